/*
 * Fills an AgenciesPresenter's injected fields from two providers. injectMembers sets the context
 * through the base presenter's static helper and then the agency API from its own provider. The
 * presenter's constructor requests injection, so both fields are set before fetchItems or
 * setAgencyLogo read them.
 */
package pl.pelrania.solvirel.ui.tabs.agencies;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl_MembersInjector;

public final class AgenciesPresenter_MembersInjector
    implements MembersInjector<AgenciesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IAgencyApi> iAgencyApiProvider;

  public AgenciesPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IAgencyApi> iAgencyApiProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // here and fails only later, at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert iAgencyApiProvider != null;
    this.iAgencyApiProvider = iAgencyApiProvider;
  }

  public static MembersInjector<AgenciesPresenter> create(
      Provider<Context> contextProvider, Provider<IAgencyApi> iAgencyApiProvider) {
    return new AgenciesPresenter_MembersInjector(contextProvider, iAgencyApiProvider);
  }

  @Override
  public void injectMembers(AgenciesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context field belongs to SolvirelRecyclerPresenterImpl, so it is set by that class's
    // injector helper rather than assigned here.
    SolvirelRecyclerPresenterImpl_MembersInjector.injectContext(instance, contextProvider);
    instance.iAgencyApi = iAgencyApiProvider.get();
  }

  /**
   * Sets only the API field and leaves the inherited context untouched.
   */
  public static void injectIAgencyApi(AgenciesPresenter instance, Provider<IAgencyApi> iAgencyApiProvider) {
    instance.iAgencyApi = iAgencyApiProvider.get();
  }
}
