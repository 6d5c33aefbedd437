/*
 * Fills a LandJobsPresenter's injectable fields from two providers: the base presenter's context,
 * through the base class injector, and the presenter's own jobApi.
 */
package pl.pelrania.solvirel.ui.tabs.landjobs;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl_MembersInjector;

public final class LandJobsPresenter_MembersInjector implements MembersInjector<LandJobsPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<IJobApi> jobApiProvider;

  public LandJobsPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IJobApi> jobApiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at its first get() call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jobApiProvider != null;
    this.jobApiProvider = jobApiProvider;
  }

  public static MembersInjector<LandJobsPresenter> create(
      Provider<Context> contextProvider, Provider<IJobApi> jobApiProvider) {
    return new LandJobsPresenter_MembersInjector(contextProvider, jobApiProvider);
  }

  @Override
  public void injectMembers(LandJobsPresenter instance) {
    // Rejects a null instance explicitly, with a clear message, instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is filled before the subclass field, so base state is set before the
    // presenter's own state.
    SolvirelRecyclerPresenterImpl_MembersInjector.injectContext(instance, contextProvider);
    // Each call asks the provider again, so whether presenters share one API instance depends on
    // how the provider is scoped.
    instance.jobApi = jobApiProvider.get();
  }

  /**
   * Sets only jobApi and leaves the context untouched.
   */
  public static void injectJobApi(LandJobsPresenter instance, Provider<IJobApi> jobApiProvider) {
    instance.jobApi = jobApiProvider.get();
  }
}
