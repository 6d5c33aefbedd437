/*
 * Sets a ForumPresenter's API and context fields from two providers. injectMembers fills both
 * fields, and each static helper fills only one of them.
 */
package pl.pelrania.solvirel.ui.tabs.forum;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.forum.IForumApi;

public final class ForumPresenter_MembersInjector
    implements MembersInjector<ForumPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public ForumPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These asserts only run with Java assertions enabled; otherwise a null provider is kept and
    // fails at its first get().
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
    // A null instance is rejected before any provider is called, so no provider's get() runs for
    // it.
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
