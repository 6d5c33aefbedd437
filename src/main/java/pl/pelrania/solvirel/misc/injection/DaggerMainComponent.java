/*
 * Implements MainComponent by wiring every dependency the presenters need. The Builder takes a
 * required MainModule and an optional NetworkModule, and build passes the Builder to the
 * constructor. initialize then turns module methods into providers in dependency order: the
 * authentication interceptor feeds the OkHttpClient, which together with Gson feeds Retrofit,
 * which creates the job, agency, login and forum APIs. Providers wrapped in DoubleCheck build
 * their value on first use and return that same instance afterwards, so all presenters share one
 * client, one set of APIs, one preferences object and one context. Each inject method forwards its
 * presenter to a member injector built from those providers.
 */
package pl.pelrania.solvirel.misc.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solvirel.misc.injection.MainModule;
import com.solvirel.misc.injection.MainModule_ProvideApplicationContextFactory;
import com.solvirel.misc.injection.MainModule_ProvideSharedPrefsFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.pelrania.solvirel.misc.injection.network.AuthenticationInterceptor;
import pl.pelrania.solvirel.misc.injection.network.AuthenticationInterceptor_Factory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideAgencyApiFactory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideForumApiFactory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideGsonFactory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideJobApiFactory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideLoginApiFactory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideOkhttpClientFactory;
import pl.pelrania.solvirel.misc.injection.network.NetworkModule_ProvideRetrofitFactory;
import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.model.api.forum.IForumApi;
import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.model.api.login.ILoginApi;
import pl.pelrania.solvirel.ui.agencydetails.AgencyDetailsPresenterImpl;
import pl.pelrania.solvirel.ui.agencydetails.AgencyDetailsPresenterImpl_MembersInjector;
import pl.pelrania.solvirel.ui.filters.FiltersPresenter;
import pl.pelrania.solvirel.ui.filters.FiltersPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.jobdetails.JobDetailsPresenterImpl;
import pl.pelrania.solvirel.ui.jobdetails.JobDetailsPresenterImpl_MembersInjector;
import pl.pelrania.solvirel.ui.login.LoginPresenterImpl;
import pl.pelrania.solvirel.ui.login.LoginPresenterImpl_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.account.AccountPresenterImpl;
import pl.pelrania.solvirel.ui.tabs.account.AccountPresenterImpl_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.agencies.AgenciesPresenter;
import pl.pelrania.solvirel.ui.tabs.agencies.AgenciesPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.forum.ForumFragment;
import pl.pelrania.solvirel.ui.tabs.forum.ForumPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.ForumPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.forum.newpost.NewPostPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.newpost.NewPostPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.forum.newtopic.NewTopicPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.newtopic.NewTopicPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.forum.topicdetails.TopicDetailsPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.topicdetails.TopicDetailsPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.forum.topics.TopicPresenter;
import pl.pelrania.solvirel.ui.tabs.forum.topics.TopicPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.landjobs.LandJobsPresenter;
import pl.pelrania.solvirel.ui.tabs.landjobs.LandJobsPresenter_MembersInjector;
import pl.pelrania.solvirel.ui.tabs.seajobs.SeaJobsPresenter;
import pl.pelrania.solvirel.ui.tabs.seajobs.SeaJobsPresenter_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerMainComponent implements MainComponent {
    /**
     * Wrapped in DoubleCheck, so the OkHttpClient and the login and account presenters all hold
     * the same interceptor instance.
     */
    private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    private Provider<OkHttpClient> provideOkhttpClientProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<IJobApi> provideJobApiProvider;

    private Provider<IAgencyApi> provideAgencyApiProvider;

    private Provider<ILoginApi> provideLoginApiProvider;

    private Provider<SharedPreferences> provideSharedPrefsProvider;

    private Provider<IForumApi> provideForumApiProvider;

    /**
     * Member injectors are not cached values themselves. Each keeps the providers it was created
     * with and reads them on every injection, so cached singletons still come out as the same
     * instances.
     */
    private MembersInjector<SeaJobsPresenter> seaJobsPresenterMembersInjector;

    private MembersInjector<AgenciesPresenter> agenciesPresenterMembersInjector;

    private MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

    private MembersInjector<LandJobsPresenter> landJobsPresenterMembersInjector;

    private MembersInjector<AccountPresenterImpl> accountPresenterImplMembersInjector;

    private MembersInjector<AgencyDetailsPresenterImpl> agencyDetailsPresenterImplMembersInjector;

    private MembersInjector<JobDetailsPresenterImpl> jobDetailsPresenterImplMembersInjector;

    private MembersInjector<ForumPresenter> forumPresenterMembersInjector;

    private MembersInjector<TopicPresenter> topicPresenterMembersInjector;

    private MembersInjector<TopicDetailsPresenter> topicDetailsPresenterMembersInjector;

    private MembersInjector<NewTopicPresenter> newTopicPresenterMembersInjector;

    private MembersInjector<NewPostPresenter> newPostPresenterMembersInjector;

    private MembersInjector<FiltersPresenter> filtersPresenterMembersInjector;

    /**
     * Private so that only Builder.build creates the component, after it has checked mainModule
     * and filled in networkModule. The assert only runs when assertions are enabled.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starting point for construction: SolvirelApp calls mainModule on the result and then build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. Each factory receives provider fields as arguments when it
     * is created, so a field must be assigned before any factory that takes it; otherwise that
     * factory keeps null. For example, Retrofit is set up only after the OkHttp and Gson providers
     * exist, and every API provider only after Retrofit.
     */
    private void initialize(final Builder builder) {
        // The Context comes from MainModule, and DoubleCheck caches the first value, so every
        // later request gives the same Context.
        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        MainModule_ProvideApplicationContextFactory.create(builder.mainModule));

        // No module argument is passed here: the interceptor comes from its own factory and is
        // then cached like the other singletons.
        this.authenticationInterceptorProvider =
                DoubleCheck.provider(AuthenticationInterceptor_Factory.create());

        // The client factory captures the cached interceptor provider, so the client and the
        // presenters below share one interceptor.
        this.provideOkhttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkhttpClientFactory.create(
                                builder.networkModule, authenticationInterceptorProvider));

        // Gson is created once from NetworkModule and handed to the Retrofit factory below.
        this.provideGsonProvider =
                DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

        // Retrofit receives providers rather than values, so the client and Gson are only built
        // when Retrofit itself is first requested.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule, provideOkhttpClientProvider, provideGsonProvider));

        // The job API is shared by the sea jobs, land jobs, job details and filters presenters.
        this.provideJobApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideJobApiFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        // Each call to inject sets the context and job API on the presenter passed in; the
        // injector creates no presenter itself.
        this.seaJobsPresenterMembersInjector =
                SeaJobsPresenter_MembersInjector.create(
                        provideApplicationContextProvider, provideJobApiProvider);

        this.provideAgencyApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideAgencyApiFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        this.agenciesPresenterMembersInjector =
                AgenciesPresenter_MembersInjector.create(
                        provideApplicationContextProvider, provideAgencyApiProvider);

        // The login API comes from the same Retrofit instance as every other API here.
        this.provideLoginApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideLoginApiFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        // Preferences come from MainModule and are created once, so the login and account
        // presenters read the same instance.
        this.provideSharedPrefsProvider =
                DoubleCheck.provider(MainModule_ProvideSharedPrefsFactory.create(builder.mainModule));

        // The four providers are passed in the order the login presenter's member injector expects
        // in its create signature.
        this.loginPresenterImplMembersInjector =
                LoginPresenterImpl_MembersInjector.create(
                        provideLoginApiProvider,
                        provideApplicationContextProvider,
                        provideSharedPrefsProvider,
                        authenticationInterceptorProvider);

        this.landJobsPresenterMembersInjector =
                LandJobsPresenter_MembersInjector.create(
                        provideApplicationContextProvider, provideJobApiProvider);

        // The account presenter shares the login API, preferences and interceptor instances with
        // the login presenter.
        this.accountPresenterImplMembersInjector =
                AccountPresenterImpl_MembersInjector.create(
                        provideLoginApiProvider, provideSharedPrefsProvider, authenticationInterceptorProvider);

        // The details presenters get only their API and no Context.
        this.agencyDetailsPresenterImplMembersInjector =
                AgencyDetailsPresenterImpl_MembersInjector.create(provideAgencyApiProvider);

        this.jobDetailsPresenterImplMembersInjector =
                JobDetailsPresenterImpl_MembersInjector.create(provideJobApiProvider);

        // The forum API serves the five forum presenters below, and each of them also gets the
        // application context.
        this.provideForumApiProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideForumApiFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        this.forumPresenterMembersInjector =
                ForumPresenter_MembersInjector.create(provideForumApiProvider, provideApplicationContextProvider);

        this.topicPresenterMembersInjector =
                TopicPresenter_MembersInjector.create(provideForumApiProvider, provideApplicationContextProvider);

        this.topicDetailsPresenterMembersInjector =
                TopicDetailsPresenter_MembersInjector.create(provideForumApiProvider, provideApplicationContextProvider);

        this.newTopicPresenterMembersInjector =
                NewTopicPresenter_MembersInjector.create(provideForumApiProvider, provideApplicationContextProvider);

        this.newPostPresenterMembersInjector =
                NewPostPresenter_MembersInjector.create(provideForumApiProvider, provideApplicationContextProvider);

        // The filters presenter draws on both the job and agency APIs, so both providers must
        // already be assigned at this point.
        this.filtersPresenterMembersInjector =
                FiltersPresenter_MembersInjector.create(provideJobApiProvider, provideAgencyApiProvider);
    }

    /**
     * Each inject fills the members of an already constructed presenter, using the providers wired
     * in initialize.
     */
    @Override
    public void inject(SeaJobsPresenter seaJobsPresenter) {
        seaJobsPresenterMembersInjector.injectMembers(seaJobsPresenter);
    }

    @Override
    public void inject(AgenciesPresenter agenciesPresenter) {
        agenciesPresenterMembersInjector.injectMembers(agenciesPresenter);
    }

    @Override
    public void inject(LoginPresenterImpl loginPresenter) {
        loginPresenterImplMembersInjector.injectMembers(loginPresenter);
    }

    @Override
    public void inject(LandJobsPresenter landJobsPresenter) {
        landJobsPresenterMembersInjector.injectMembers(landJobsPresenter);
    }

    @Override
    public void inject(AccountPresenterImpl accountPresenter) {
        accountPresenterImplMembersInjector.injectMembers(accountPresenter);
    }

    @Override
    public void inject(AgencyDetailsPresenterImpl agencyDetailsPresenter) {
        agencyDetailsPresenterImplMembersInjector.injectMembers(agencyDetailsPresenter);
    }

    @Override
    public void inject(JobDetailsPresenterImpl jobDetailsPresenter) {
        jobDetailsPresenterImplMembersInjector.injectMembers(jobDetailsPresenter);
    }

    @Override
    public void inject(ForumPresenter forumPresenter) {
        forumPresenterMembersInjector.injectMembers(forumPresenter);
    }

    /**
     * ForumFragment has no members to fill, so a no-op injector is used and the fragment is left
     * unchanged.
     */
    @Override
    public void inject(ForumFragment forumFragment) {
        MembersInjectors.noOp().injectMembers(forumFragment);
    }

    @Override
    public void inject(TopicPresenter topicPresenter) {
        topicPresenterMembersInjector.injectMembers(topicPresenter);
    }

    @Override
    public void inject(TopicDetailsPresenter topicDetailsPresenter) {
        topicDetailsPresenterMembersInjector.injectMembers(topicDetailsPresenter);
    }

    @Override
    public void inject(NewTopicPresenter newTopicPresenter) {
        newTopicPresenterMembersInjector.injectMembers(newTopicPresenter);
    }

    @Override
    public void inject(NewPostPresenter newPostPresenter) {
        newPostPresenterMembersInjector.injectMembers(newPostPresenter);
    }

    @Override
    public void inject(FiltersPresenter filtersPresenter) {
        filtersPresenterMembersInjector.injectMembers(filtersPresenter);
    }

    /**
     * Nothing stops build being called twice; each call gives a separate component with its own
     * separate set of cached singletons.
     */
    public static final class Builder {
        private MainModule mainModule;
        private NetworkModule networkModule;
        private Builder() {
        }

        /**
         * Fails with IllegalStateException when no MainModule was set, since context and
         * preferences come from it. A missing NetworkModule is replaced by a new one from its
         * no-argument constructor.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }

            return new DaggerMainComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null right away rather than at
         * build time. Calling this again replaces the earlier module.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * Optional; it has the same null check. A custom NetworkModule changes how the client,
         * Gson, Retrofit and APIs are created.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
