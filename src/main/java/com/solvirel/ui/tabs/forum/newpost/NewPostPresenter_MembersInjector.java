/*
 * Fills NewPostPresenter's two injected fields from providers, calling each provider's get once
 * for every injection.
 */
package com.solvirel.ui.tabs.forum.newpost;

import android.content.Context;

import com.solvirel.model.api.forum.IForumApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPostPresenter_MembersInjector implements MembersInjector<NewPostPresenter> {
  private final Provider<IForumApi> apiProvider;
  private final Provider<Context> contextProvider;

  public NewPostPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These are assert statements, checked only when Java assertions are enabled at runtime.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewPostPresenter> create(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    return new NewPostPresenter_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(NewPostPresenter instance) {
    // A null instance fails here, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * The static helpers set one field each and skip the null check that injectMembers performs.
   */
  public static void injectApi(NewPostPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(NewPostPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
