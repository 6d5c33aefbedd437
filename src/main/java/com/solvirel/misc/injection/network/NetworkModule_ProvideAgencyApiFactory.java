/*
 * Supplies IAgencyApi by calling NetworkModule.provideAgencyApi with whatever Retrofit its
 * provider returns. Each get() calls the module again and keeps nothing.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.api.agency.IAgencyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAgencyApiFactory implements Factory<IAgencyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAgencyApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when assertions are enabled for the JVM.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAgencyApi get() {
    // A null from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAgencyApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAgencyApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAgencyApiFactory(module, retrofitProvider);
  }
}
