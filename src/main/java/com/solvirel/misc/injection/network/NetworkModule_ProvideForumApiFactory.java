/*
 * Supplies IForumApi by passing the Retrofit from its provider to NetworkModule.provideForumApi on
 * every get(). No result is cached here.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.api.forum.IForumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideForumApiFactory implements Factory<IForumApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideForumApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The null checks are asserts, so without assertions enabled a null argument is stored
    // silently.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IForumApi get() {
    // A null API from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideForumApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IForumApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideForumApiFactory(module, retrofitProvider);
  }
}
