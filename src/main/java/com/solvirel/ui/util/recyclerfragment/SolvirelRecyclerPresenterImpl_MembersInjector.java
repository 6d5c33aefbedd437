/*
 * Dagger members injector that fills the context field of a SolvirelRecyclerPresenterImpl from a
 * Provider, calling get() afresh on each injection.
 */
package com.solvirel.ui.util.recyclerfragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected context field on SolvirelRecyclerPresenterImpl.
 */
public final class SolvirelRecyclerPresenterImpl_MembersInjector<T>
    implements MembersInjector<SolvirelRecyclerPresenterImpl<T>> {
  private final Provider<Context> contextProvider;

  public SolvirelRecyclerPresenterImpl_MembersInjector(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static <T> MembersInjector<SolvirelRecyclerPresenterImpl<T>> create(
      Provider<Context> contextProvider) {
    return new SolvirelRecyclerPresenterImpl_MembersInjector<T>(contextProvider);
  }

  @Override
  public void injectMembers(SolvirelRecyclerPresenterImpl<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the instance for null.
   */
  public static <T> void injectContext(
      SolvirelRecyclerPresenterImpl<T> instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
