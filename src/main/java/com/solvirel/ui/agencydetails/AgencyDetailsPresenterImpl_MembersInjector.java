/*
 * Fills AgencyDetailsPresenterImpl's injected agencyApi field from a Provider. injectMembers
 * rejects a null instance with NullPointerException and takes a fresh get() from the provider on
 * each call; the static injectAgencyApi does the same assignment without the null check.
 */
package com.solvirel.ui.agencydetails;

import com.solvirel.model.api.agency.IAgencyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyDetailsPresenterImpl_MembersInjector implements MembersInjector<AgencyDetailsPresenterImpl> {
  private final Provider<IAgencyApi> agencyApiProvider;

  public AgencyDetailsPresenterImpl_MembersInjector(Provider<IAgencyApi> agencyApiProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider fails later,
    // at the first injection.
    assert agencyApiProvider != null;
    this.agencyApiProvider = agencyApiProvider;
  }

  public static MembersInjector<AgencyDetailsPresenterImpl> create(Provider<IAgencyApi> agencyApiProvider) {
    return new AgencyDetailsPresenterImpl_MembersInjector(agencyApiProvider);
  }

  @Override
  public void injectMembers(AgencyDetailsPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.agencyApi = agencyApiProvider.get();
  }

  public static void injectAgencyApi(AgencyDetailsPresenterImpl instance, Provider<IAgencyApi> agencyApiProvider) {
    instance.agencyApi = agencyApiProvider.get();
  }
}
