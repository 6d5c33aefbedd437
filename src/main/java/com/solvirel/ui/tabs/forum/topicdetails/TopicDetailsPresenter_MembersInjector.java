/*
 * Fills TopicDetailsPresenter's injected api and context fields from the providers it holds.
 * injectMembers rejects a null instance and then sets both fields, while the static helpers each
 * set a single field from a given provider. The fields are package-private, so this class has to
 * stay in the presenter's package.
 */
package com.solvirel.ui.tabs.forum.topicdetails;

import android.content.Context;

import com.solvirel.model.api.forum.IForumApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailsPresenter_MembersInjector implements MembersInjector<TopicDetailsPresenter> {
  private final Provider<IForumApi> apiProvider;
  
  private final Provider<Context> contextProvider;
  
  public TopicDetailsPresenter_MembersInjector(Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled, so a null provider otherwise fails later,
    // at injection time.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static MembersInjector<TopicDetailsPresenter> create(Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {  
      return new TopicDetailsPresenter_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(TopicDetailsPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so each presenter gets whatever instance the
    // provider returns at that moment.
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }
  
  public static void injectApi(TopicDetailsPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }
  
  public static void injectContext(TopicDetailsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
