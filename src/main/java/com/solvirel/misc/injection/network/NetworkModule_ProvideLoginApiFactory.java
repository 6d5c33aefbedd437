/*
 * Supplies ILoginApi by calling NetworkModule.provideLoginApi with the Retrofit its provider
 * returns. This happens again on every get(), with nothing cached.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.api.login.ILoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoginApiFactory implements Factory<ILoginApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts guard against null arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILoginApi get() {
    // A null API from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoginApiFactory(module, retrofitProvider);
  }
}
