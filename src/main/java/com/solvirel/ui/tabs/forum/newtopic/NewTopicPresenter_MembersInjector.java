/*
 * Fills NewTopicPresenter's injected api and context fields from two providers, taking a fresh
 * get() from each provider on every injection.
 */
package com.solvirel.ui.tabs.forum.newtopic;

import android.content.Context;

import com.solvirel.model.api.forum.IForumApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTopicPresenter_MembersInjector implements MembersInjector<NewTopicPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public NewTopicPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These null checks are Java assertions and run only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewTopicPresenter> create(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    return new NewTopicPresenter_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(NewTopicPresenter instance) {
    // Unlike the constructor checks, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * The static helpers each set a single field and do not check instance for null.
   */
  public static void injectApi(NewTopicPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(NewTopicPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
