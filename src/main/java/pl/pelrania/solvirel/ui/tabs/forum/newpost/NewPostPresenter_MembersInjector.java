/*
 * Fills NewPostPresenter's two injected fields from providers. injectMembers asks each provider
 * for a fresh value on every call and assigns api and context; the static inject methods do the
 * same for one field at a time. The constructor's null checks are Java assert statements, so they
 * take effect only when assertions are enabled.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newpost;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.forum.IForumApi;

public final class NewPostPresenter_MembersInjector implements MembersInjector<NewPostPresenter> {
  private final Provider<IForumApi> apiProvider;

  private final Provider<Context> contextProvider;

  public NewPostPresenter_MembersInjector(
      Provider<IForumApi> apiProvider, Provider<Context> contextProvider) {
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
    // A null instance is rejected explicitly, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(NewPostPresenter instance, Provider<IForumApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectContext(NewPostPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
