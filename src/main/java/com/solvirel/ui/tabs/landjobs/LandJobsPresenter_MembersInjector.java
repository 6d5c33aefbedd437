/*
 * Fills a LandJobsPresenter's injected fields from two providers. The static create method wraps
 * the constructor, and injectMembers sets the inherited context through the superclass injector
 * and then sets jobApi. injectJobApi sets jobApi on its own.
 */
package com.solvirel.ui.tabs.landjobs;

import android.content.Context;

import com.solvirel.model.api.job.IJobApi;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandJobsPresenter_MembersInjector
        implements MembersInjector<LandJobsPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<IJobApi> jobApiProvider;

    public LandJobsPresenter_MembersInjector(
            Provider<Context> contextProvider, Provider<IJobApi> jobApiProvider) {
        // These asserts only run when JVM assertions are enabled. Without them, a null provider is
        // stored and fails later at get() inside injectMembers.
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
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass field is filled before the subclass field. Each provider's get() is
        // called on every injection.
        SolvirelRecyclerPresenterImpl_MembersInjector.injectContext(instance, contextProvider);
        instance.jobApi = jobApiProvider.get();
    }

    /**
     * Sets only jobApi, and has no null check on instance, unlike injectMembers.
     */
    public static void injectJobApi(
            LandJobsPresenter instance, Provider<IJobApi> jobApiProvider) {
        instance.jobApi = jobApiProvider.get();
    }
}
