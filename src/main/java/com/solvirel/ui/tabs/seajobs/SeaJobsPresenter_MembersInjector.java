/*
 * Fills a SeaJobsPresenter's injected fields: the inherited context through the superclass
 * injector, then jobApi, then the class's own context field. Both context fields come from the
 * same provider. The static helpers set one field each without the null check that injectMembers
 * makes.
 */
package com.solvirel.ui.tabs.seajobs;

import android.content.Context;

import com.solvirel.model.api.job.IJobApi;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeaJobsPresenter_MembersInjector implements MembersInjector<SeaJobsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IJobApi> jobApiProvider;

  public SeaJobsPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<IJobApi> jobApiProvider) {
    // The asserts only check when assertions are enabled; otherwise null providers are accepted
    // here.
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
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // contextProvider.get() is called twice per injection, once for each context field. A provider
    // that returns a fresh instance on each call would leave the two fields holding different
    // objects.
    SolvirelRecyclerPresenterImpl_MembersInjector.injectContext(instance, contextProvider);
    instance.jobApi = jobApiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectJobApi(SeaJobsPresenter instance, Provider<IJobApi> jobApiProvider) {
    instance.jobApi = jobApiProvider.get();
  }

  /**
   * Sets only this class's own context field. The superclass field is set by the superclass
   * injector's injectContext, which has the same name.
   */
  public static void injectContext(SeaJobsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
