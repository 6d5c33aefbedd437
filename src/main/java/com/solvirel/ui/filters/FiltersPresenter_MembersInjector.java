/*
 * Fills the jobApi and agencyApi fields of a FiltersPresenter from two providers, either both at
 * once through injectMembers or one at a time through the static inject methods; the provider
 * references are kept from construction and read on each injection.
 */
package com.solvirel.ui.filters;

import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.model.api.job.IJobApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersPresenter_MembersInjector implements MembersInjector<FiltersPresenter> {

  private final Provider<IJobApi> jobApiProvider;

  private final Provider<IAgencyApi> agencyApiProvider;

  public FiltersPresenter_MembersInjector(
      Provider<IJobApi> jobApiProvider,
      Provider<IAgencyApi> agencyApiProvider) {

    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert jobApiProvider != null;
    this.jobApiProvider = jobApiProvider;

    assert agencyApiProvider != null;
    this.agencyApiProvider = agencyApiProvider;
  }

  public static MembersInjector<FiltersPresenter> create(
      Provider<IJobApi> jobApiProvider,
      Provider<IAgencyApi> agencyApiProvider) {

    return new FiltersPresenter_MembersInjector(
      jobApiProvider,
      agencyApiProvider
      );
  }

  @Override
  public void injectMembers(FiltersPresenter instance) {

    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Each provider is asked again on every call, so whether two injections share an instance is
    // up to the provider.
    instance.jobApi = jobApiProvider.get();
    instance.agencyApi = agencyApiProvider.get();
  }

  public static void injectJobApi(
      FiltersPresenter instance,
      Provider<IJobApi> jobApiProvider) {

    instance.jobApi = jobApiProvider.get();
  }

  public static void injectAgencyApi(
      FiltersPresenter instance,
      Provider<IAgencyApi> agencyApiProvider) {

    instance.agencyApi = agencyApiProvider.get();
  }
}
