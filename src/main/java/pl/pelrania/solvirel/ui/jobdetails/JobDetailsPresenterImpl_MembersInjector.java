/*
 * Sets the presenter's package-visible jobApi field from a provider. It does this either per
 * instance through injectMembers, or through the static helper, which skips the null check.
 */
package pl.pelrania.solvirel.ui.jobdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.job.IJobApi;

/**
 * A {@link MembersInjector} implementation for {@link JobDetailsPresenterImpl}.
 */
public final class JobDetailsPresenterImpl_MembersInjector implements MembersInjector<JobDetailsPresenterImpl> {
  private final Provider<IJobApi> jobApiProvider;

  public JobDetailsPresenterImpl_MembersInjector(Provider<IJobApi> jobApiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert jobApiProvider != null;
    this.jobApiProvider = jobApiProvider;
  }

  public static MembersInjector<JobDetailsPresenterImpl> create(Provider<IJobApi> jobApiProvider) {
    return new JobDetailsPresenterImpl_MembersInjector(jobApiProvider);
  }

  @Override
  public void injectMembers(JobDetailsPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether the same instance comes back depends on the
    // provider.
    instance.jobApi = jobApiProvider.get();
  }

  public static void injectJobApi(JobDetailsPresenterImpl instance, Provider<IJobApi> jobApiProvider) {
    instance.jobApi = jobApiProvider.get();
  }
}
