/*
 * Fills a SeaJobsPresenter's injectable fields: the base presenter's context, through the base
 * class injector, then jobApi, then the subclass's own context field. The two context fields are
 * separate fields, and each is filled by its own get() call on the same provider. The static
 * helpers set one field each, for callers that inject fields one at a time.
 */
package pl.pelrania.solvirel.ui.tabs.seajobs;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl_MembersInjector;

public final class SeaJobsPresenter_MembersInjector implements MembersInjector<SeaJobsPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<IJobApi> jobApiProvider;

  public SeaJobsPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IJobApi> jobApiProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider surfaces later, at
    // its first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jobApiProvider != null;
    this.jobApiProvider = jobApiProvider;
  }

  public static MembersInjector<SeaJobsPresenter> create(
      Provider<Context> contextProvider, Provider<IJobApi> jobApiProvider) {
    return new SeaJobsPresenter_MembersInjector(contextProvider, jobApiProvider);
  }

  @Override
  public void injectMembers(SeaJobsPresenter instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    SolvirelRecyclerPresenterImpl_MembersInjector.injectContext(instance, contextProvider);
    instance.jobApi = jobApiProvider.get();
    // A second get() on the same provider fills the hiding subclass field; whether it holds the
    // same object as the base field depends on the provider's scope.
    instance.context = contextProvider.get();
  }

  public static void injectJobApi(SeaJobsPresenter instance, Provider<IJobApi> jobApiProvider) {
    instance.jobApi = jobApiProvider.get();
  }

  /**
   * Sets only the subclass's own context field; the inherited context field is not touched here.
   */
  public static void injectContext(SeaJobsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
