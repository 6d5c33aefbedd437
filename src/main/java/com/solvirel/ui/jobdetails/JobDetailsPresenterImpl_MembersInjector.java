/*
 * Supplies JobDetailsPresenterImpl's jobApi field from a Provider, either through injectMembers on
 * an instance or through the static injectJobApi.
 */
package com.solvirel.ui.jobdetails;

import com.solvirel.model.api.job.IJobApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailsPresenterImpl_MembersInjector
    implements MembersInjector<JobDetailsPresenterImpl> {
  private final Provider<IJobApi> jobApiProvider;

  public JobDetailsPresenterImpl_MembersInjector(Provider<IJobApi> jobApiProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert jobApiProvider != null;
    this.jobApiProvider = jobApiProvider;
  }

  public static MembersInjector<JobDetailsPresenterImpl> create(
      Provider<IJobApi> jobApiProvider) {
    return new JobDetailsPresenterImpl_MembersInjector(jobApiProvider);
  }

  @Override
  public void injectMembers(JobDetailsPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobApi = jobApiProvider.get();
  }

  /**
   * Performs the same field write without the null check on the instance.
   */
  public static void injectJobApi(
      JobDetailsPresenterImpl instance, Provider<IJobApi> jobApiProvider) {
    instance.jobApi = jobApiProvider.get();
  }
}
