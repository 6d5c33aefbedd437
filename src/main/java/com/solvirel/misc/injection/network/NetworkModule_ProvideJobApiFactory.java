/*
 * Supplies IJobApi on each get() by calling NetworkModule.provideJobApi with the provider's
 * current Retrofit. The factory itself holds no result.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.api.job.IJobApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideJobApiFactory implements Factory<IJobApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideJobApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These checks only run when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IJobApi get() {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJobApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IJobApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideJobApiFactory(module, retrofitProvider);
  }
}
