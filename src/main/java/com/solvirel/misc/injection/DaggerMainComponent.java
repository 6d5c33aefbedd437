/*
 * Builds the object graph that fills the injected fields of the app's presenters. The Builder
 * requires a MainModule and makes a default NetworkModule when none is given, and the constructor
 * wires every provider once through initialize. The providers form a chain: the authentication
 * interceptor feeds the OkHttp client, the client and Gson feed Retrofit, and Retrofit feeds the
 * job, agency, login and forum APIs. These, and the context and preferences from MainModule, are
 * wrapped in DoubleCheck so each yields one instance per graph. Each inject method hands its
 * argument to a members injector that pulls from those shared providers.
 */
package com.solvirel.misc.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvirel.misc.injection.network.AuthenticationInterceptor;
import com.solvirel.misc.injection.network.AuthenticationInterceptor_Factory;
import com.solvirel.misc.injection.network.NetworkModule;
import com.solvirel.misc.injection.network.NetworkModule_ProvideAgencyApiFactory;
import com.solvirel.misc.injection.network.NetworkModule_ProvideForumApiFactory;
import com.solvirel.misc.injection.network.NetworkModule_ProvideGsonFactory;
import com.solvirel.misc.injection.network.NetworkModule_ProvideJobApiFactory;
import com.solvirel.misc.injection.network.NetworkModule_ProvideLoginApiFactory;
import com.solvirel.misc.injection.network.NetworkModule_ProvideOkhttpClientFactory;
import com.solvirel.misc.injection.network.NetworkModule_ProvideRetrofitFactory;
import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.model.api.forum.IForumApi;
import com.solvirel.model.api.job.IJobApi;
import com.solvirel.model.api.login.ILoginApi;
import com.solvirel.ui.agencydetails.AgencyDetailsPresenterImpl;
import com.solvirel.ui.agencydetails.AgencyDetailsPresenterImpl_MembersInjector;
import com.solvirel.ui.filters.FiltersPresenter;
import com.solvirel.ui.filters.FiltersPresenter_MembersInjector;
import com.solvirel.ui.jobdetails.JobDetailsPresenterImpl;
import com.solvirel.ui.jobdetails.JobDetailsPresenterImpl_MembersInjector;
import com.solvirel.ui.login.LoginPresenterImpl;
import com.solvirel.ui.login.LoginPresenterImpl_MembersInjector;
import com.solvirel.ui.tabs.account.AccountPresenterImpl;
import com.solvirel.ui.tabs.account.AccountPresenterImpl_MembersInjector;
import com.solvirel.ui.tabs.agencies.AgenciesPresenter;
import com.solvirel.ui.tabs.agencies.AgenciesPresenter_MembersInjector;
import com.solvirel.ui.tabs.forum.ForumFragment;
import com.solvirel.ui.tabs.forum.ForumPresenter;
import com.solvirel.ui.tabs.forum.ForumPresenter_MembersInjector;
import com.solvirel.ui.tabs.forum.newpost.NewPostPresenter;
import com.solvirel.ui.tabs.forum.newpost.NewPostPresenter_MembersInjector;
import com.solvirel.ui.tabs.forum.newtopic.NewTopicPresenter;
import com.solvirel.ui.tabs.forum.newtopic.NewTopicPresenter_MembersInjector;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsPresenter;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsPresenter_MembersInjector;
import com.solvirel.ui.tabs.forum.topics.TopicPresenter;
import com.solvirel.ui.tabs.forum.topics.TopicPresenter_MembersInjector;
import com.solvirel.ui.tabs.landjobs.LandJobsPresenter;
import com.solvirel.ui.tabs.landjobs.LandJobsPresenter_MembersInjector;
import com.solvirel.ui.tabs.seajobs.SeaJobsPresenter;
import com.solvirel.ui.tabs.seajobs.SeaJobsPresenter_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Graph for MainComponent: one instance is held by SolvirelApp, so every DoubleCheck binding here
 * is shared by the whole app.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Application context from MainModule, cached so every presenter that takes a Context gets the
   * same object.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  /**
   * One interceptor instance per graph; the same object reaches the OkHttp client and the login
   * and account presenters, so whatever those presenters do to it is seen by the client that sends
   * the requests.
   */
  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IJobApi> provideJobApiProvider;

  /**
   * The members injectors are not wrapped in DoubleCheck; they hold no instances themselves and
   * read from the providers on each injectMembers call.
   */
  private MembersInjector<SeaJobsPresenter> seaJobsPresenterMembersInjector;

  private Provider<IAgencyApi> provideAgencyApiProvider;

  private MembersInjector<AgenciesPresenter> agenciesPresenterMembersInjector;

  private Provider<ILoginApi> provideLoginApiProvider;

  private MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private MembersInjector<LandJobsPresenter> landJobsPresenterMembersInjector;

  private MembersInjector<AccountPresenterImpl> accountPresenterImplMembersInjector;

  private MembersInjector<AgencyDetailsPresenterImpl> agencyDetailsPresenterImplMembersInjector;

  private MembersInjector<JobDetailsPresenterImpl> jobDetailsPresenterImplMembersInjector;

  private Provider<IForumApi> provideForumApiProvider;

  private MembersInjector<ForumPresenter> forumPresenterMembersInjector;

  private MembersInjector<TopicPresenter> topicPresenterMembersInjector;

  private MembersInjector<TopicDetailsPresenter> topicDetailsPresenterMembersInjector;

  private MembersInjector<NewTopicPresenter> newTopicPresenterMembersInjector;

  private MembersInjector<NewPostPresenter> newPostPresenterMembersInjector;

  private MembersInjector<FiltersPresenter> filtersPresenterMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked that mainModule is set. The assert runs
   * only when assertions are enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand at that moment.
   * Assigning Retrofit before the OkHttp client, for example, would pass null in place of the
   * client provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the first get() call the module method and returns that same instance on
    // every later call, using thread-safe double-checked locking.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            MainModule_ProvideApplicationContextFactory.create(builder.mainModule));
    this.provideSharedPrefsProvider =
        DoubleCheck.provider(MainModule_ProvideSharedPrefsFactory.create(builder.mainModule));
    // The interceptor factory takes no module, so the interceptor does not depend on MainModule or
    // NetworkModule.
    this.authenticationInterceptorProvider =
        DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkhttpClientFactory.create(
                builder.networkModule, authenticationInterceptorProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Retrofit combines the single client and the single Gson. Calling get() on this provider
    // first creates the interceptor and the client, if they do not exist yet.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkhttpClientProvider, provideGsonProvider));
    // The four API providers all build on the same cached Retrofit, so they share one client, one
    // interceptor and one Gson.
    this.provideJobApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideJobApiFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // Sea jobs and land jobs receive the same context and job API providers. This makes both tabs
    // use one IJobApi instance.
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
    this.provideLoginApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoginApiFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // The login presenter is given the shared preferences and the interceptor along with the login
    // API.
    this.loginPresenterImplMembersInjector =
        LoginPresenterImpl_MembersInjector.create(
            provideLoginApiProvider,
            provideApplicationContextProvider,
            provideSharedPrefsProvider,
            authenticationInterceptorProvider);
    this.landJobsPresenterMembersInjector =
        LandJobsPresenter_MembersInjector.create(
            provideApplicationContextProvider, provideJobApiProvider);
    // The account presenter takes the same login API, preferences and interceptor as login but no
    // context.
    this.accountPresenterImplMembersInjector =
        AccountPresenterImpl_MembersInjector.create(
            provideLoginApiProvider, provideSharedPrefsProvider, authenticationInterceptorProvider);
    this.agencyDetailsPresenterImplMembersInjector =
        AgencyDetailsPresenterImpl_MembersInjector.create(provideAgencyApiProvider);
    this.jobDetailsPresenterImplMembersInjector =
        JobDetailsPresenterImpl_MembersInjector.create(provideJobApiProvider);
    this.provideForumApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideForumApiFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.forumPresenterMembersInjector =
        ForumPresenter_MembersInjector.create(
            provideForumApiProvider, provideApplicationContextProvider);
    this.topicPresenterMembersInjector =
        TopicPresenter_MembersInjector.create(
            provideForumApiProvider, provideApplicationContextProvider);
    this.topicDetailsPresenterMembersInjector =
        TopicDetailsPresenter_MembersInjector.create(
            provideForumApiProvider, provideApplicationContextProvider);
    this.newTopicPresenterMembersInjector =
        NewTopicPresenter_MembersInjector.create(
            provideForumApiProvider, provideApplicationContextProvider);
    this.newPostPresenterMembersInjector =
        NewPostPresenter_MembersInjector.create(
            provideForumApiProvider, provideApplicationContextProvider);
    // Filters is the only presenter here that takes both the job API and the agency API.
    this.filtersPresenterMembersInjector =
        FiltersPresenter_MembersInjector.create(provideJobApiProvider, provideAgencyApiProvider);
  }

  /**
   * Each inject fills the fields of an object built elsewhere. The instances come from the cached
   * providers, so repeated calls hand the same APIs to new presenters.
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
   * ForumFragment has no members to fill, so this call leaves the fragment unchanged.
   */
  @Override
  public void inject(ForumFragment forumFragment) {
    MembersInjectors.<ForumFragment>noOp().injectMembers(forumFragment);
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
   * Collects the modules before the graph is built; only mainModule must be supplied.
   */
  public static final class Builder {
    private MainModule mainModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * A missing MainModule fails here with IllegalStateException rather than later on first use.
     * Each build() creates a new graph with its own cached instances. Two builds therefore give
     * two OkHttp clients, two interceptors and so on.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // Without an explicit NetworkModule, a default one made with its no-argument constructor
        // is used.
        this.networkModule = new NetworkModule();
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so null can never be
      // stored and later slip past the check in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null is rejected here as well; to get the default NetworkModule, skip this call instead.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
