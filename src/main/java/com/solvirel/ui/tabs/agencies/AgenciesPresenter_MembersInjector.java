/*
 * Dagger members injector that fills AgenciesPresenter's fields from its providers. It sets the
 * inherited context through the superclass injector, then iAgencyApi. Each injectMembers call
 * takes a fresh get() from each provider. The static injectIAgencyApi sets only the API field.
 */
package com.solvirel.ui.tabs.agencies;

import android.content.Context;

import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgenciesPresenter_MembersInjector
    implements MembersInjector<AgenciesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IAgencyApi> iAgencyApiProvider;

  public AgenciesPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IAgencyApi> iAgencyApiProvider) {
    // These checks only run when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails with NullPointerException at get().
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
    // The superclass field is set first, then this class's own field.
    SolvirelRecyclerPresenterImpl_MembersInjector.injectContext(instance, contextProvider);
    instance.iAgencyApi = iAgencyApiProvider.get();
  }

  /**
   * Sets only iAgencyApi and leaves context untouched.
   */
  public static void injectIAgencyApi(
      AgenciesPresenter instance, Provider<IAgencyApi> iAgencyApiProvider) {
    instance.iAgencyApi = iAgencyApiProvider.get();
  }
}
