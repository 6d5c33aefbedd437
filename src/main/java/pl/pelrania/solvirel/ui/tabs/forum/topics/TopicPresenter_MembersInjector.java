/*
 * Sets TopicPresenter's injected api and context fields from Dagger providers. The application
 * component calls injectMembers from the presenter's constructor, and the static helpers set a
 * single field each. Every call asks its provider anew, so how long the values live depends on the
 * providers' scopes.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topics;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.forum.IForumApi;

public final class TopicPresenter_MembersInjector implements MembersInjector<TopicPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public TopicPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise null providers pass
    // silently.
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
    // A null instance is rejected explicitly rather than failing on the first field write.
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
