/*
 * Dagger members injector that sets ForumPresenter's api and context fields from providers.
 * injectMembers takes a fresh value from each provider, api first, while the static injectApi and
 * injectContext each set a single field.
 */
package com.solvirel.ui.tabs.forum;

import android.content.Context;

import com.solvirel.model.api.forum.IForumApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForumPresenter_MembersInjector implements MembersInjector<ForumPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public ForumPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // Checked only when JVM assertions are enabled; a null provider otherwise fails later at
    // get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ForumPresenter> create(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    return new ForumPresenter_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(ForumPresenter instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(ForumPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(ForumPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
