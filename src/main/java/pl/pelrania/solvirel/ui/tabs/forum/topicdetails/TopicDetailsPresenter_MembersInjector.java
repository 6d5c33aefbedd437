/*
 * Fills TopicDetailsPresenter's api and context fields from two providers. The fields are
 * package-private so this class, in the same package, can assign them directly. injectMembers
 * takes a fresh value from each provider on every call, while each static helper sets a single
 * field.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topicdetails;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.forum.IForumApi;

public final class TopicDetailsPresenter_MembersInjector implements MembersInjector<TopicDetailsPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public TopicDetailsPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TopicDetailsPresenter> create(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    return new TopicDetailsPresenter_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(TopicDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(TopicDetailsPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(
      TopicDetailsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
