/*
 * Fills the presenter's injected fields from two providers. injectMembers sets both api and
 * context and calls each provider once per injection. The static helpers each set a single field
 * from the provider they are given.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newtopic;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.forum.IForumApi;

public final class NewTopicPresenter_MembersInjector implements MembersInjector<NewTopicPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public NewTopicPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is accepted
    // here and fails later, when injectMembers calls get on it.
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
    // Rejects null with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // api is set before context; whether each get returns a new or shared instance depends on the
    // provider.
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(NewTopicPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(NewTopicPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
