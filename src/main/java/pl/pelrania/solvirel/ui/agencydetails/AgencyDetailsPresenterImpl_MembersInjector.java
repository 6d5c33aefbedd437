/*
 * Fills the agencyApi field of an already-built AgencyDetailsPresenterImpl from a Provider. Both
 * injectMembers and the static injectAgencyApi call get() on the provider each time they inject.
 */
package pl.pelrania.solvirel.ui.agencydetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.agency.IAgencyApi;

public final class AgencyDetailsPresenterImpl_MembersInjector implements MembersInjector<AgencyDetailsPresenterImpl> {
  private final Provider<IAgencyApi> agencyApiProvider;

  public AgencyDetailsPresenterImpl_MembersInjector(Provider<IAgencyApi> agencyApiProvider) {
    assert agencyApiProvider != null;
    this.agencyApiProvider = agencyApiProvider;
  }

  public static MembersInjector<AgencyDetailsPresenterImpl> create(Provider<IAgencyApi> agencyApiProvider) {
    return new AgencyDetailsPresenterImpl_MembersInjector(agencyApiProvider);
  }

  @Override
  public void injectMembers(AgencyDetailsPresenterImpl instance) {
    // A null instance is rejected with an explicit message; the static injectAgencyApi below has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.agencyApi = agencyApiProvider.get();
  }

  public static void injectAgencyApi(AgencyDetailsPresenterImpl instance, Provider<IAgencyApi> agencyApiProvider) {
    instance.agencyApi = agencyApiProvider.get();
  }
}
