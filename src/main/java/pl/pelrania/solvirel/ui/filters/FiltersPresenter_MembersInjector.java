/*
 * Sets the two injected API fields of FiltersPresenter from providers. injectMembers sets both
 * fields, and each static helper sets one. The fields are package-visible, so this class has to be
 * in the same package to assign them.
 */
package pl.pelrania.solvirel.ui.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.model.api.job.IJobApi;

public final class FiltersPresenter_MembersInjector implements MembersInjector<FiltersPresenter> {
  private final Provider<IJobApi> jobApiProvider;

  private final Provider<IAgencyApi> agencyApiProvider;

  public FiltersPresenter_MembersInjector(
      Provider<IJobApi> jobApiProvider, Provider<IAgencyApi> agencyApiProvider) {
    // These asserts check only when assertions are enabled. Without them, a null provider is
    // stored and fails with a NullPointerException on its first get call.
    assert jobApiProvider != null;
    this.jobApiProvider = jobApiProvider;
    assert agencyApiProvider != null;
    this.agencyApiProvider = agencyApiProvider;
  }

  public static MembersInjector<FiltersPresenter> create(
      Provider<IJobApi> jobApiProvider, Provider<IAgencyApi> agencyApiProvider) {
    return new FiltersPresenter_MembersInjector(jobApiProvider, agencyApiProvider);
  }

  @Override
  public void injectMembers(FiltersPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether presenters share an API instance depends on the
    // provider's scope.
    instance.jobApi = jobApiProvider.get();
    instance.agencyApi = agencyApiProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null.
   */
  public static void injectJobApi(FiltersPresenter instance, Provider<IJobApi> jobApiProvider) {
    instance.jobApi = jobApiProvider.get();
  }

  public static void injectAgencyApi(
      FiltersPresenter instance, Provider<IAgencyApi> agencyApiProvider) {
    instance.agencyApi = agencyApiProvider.get();
  }
}
