/*
 * Fills TopicPresenter's api and context fields from Dagger providers and fetches a fresh value
 * from each provider on every injection. The static helpers each set a single field, for callers
 * that inject members one at a time.
 */
package com.solvirel.ui.tabs.forum.topics;

import android.content.Context;

import com.solvirel.model.api.forum.IForumApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicPresenter_MembersInjector implements MembersInjector<TopicPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public TopicPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These asserts check the providers only when Java assertions are enabled. Otherwise null
    // providers are accepted until injectMembers uses them.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TopicPresenter> create(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    return new TopicPresenter_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(TopicPresenter instance) {
    // A null instance is rejected with an explicit exception instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(TopicPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(TopicPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
