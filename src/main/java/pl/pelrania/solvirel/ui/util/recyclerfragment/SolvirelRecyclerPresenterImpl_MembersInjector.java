/*
 * Sets the Context field of a SolvirelRecyclerPresenterImpl from a Provider, either through an
 * injector instance or through the static injectContext helper. Each injection calls the
 * provider's get once, so the provider decides whether instances share a Context.
 */
package pl.pelrania.solvirel.ui.util.recyclerfragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolvirelRecyclerPresenterImpl_MembersInjector<T> implements MembersInjector<SolvirelRecyclerPresenterImpl<T>> {
  private final Provider<Context> contextProvider;

  public SolvirelRecyclerPresenterImpl_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The type argument is only carried through; injection ignores what T is.
   */
  public static <T> MembersInjector<SolvirelRecyclerPresenterImpl<T>> create(Provider<Context> contextProvider) {
    return new SolvirelRecyclerPresenterImpl_MembersInjector<T>(contextProvider);
  }

  @Override
  public void injectMembers(SolvirelRecyclerPresenterImpl<T> instance) {
    // A null instance fails before the provider is asked for a Context.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static <T> void injectContext(SolvirelRecyclerPresenterImpl<T> instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
