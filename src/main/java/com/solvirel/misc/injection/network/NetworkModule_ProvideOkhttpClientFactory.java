/*
 * Supplies the OkHttpClient by passing the provider's AuthenticationInterceptor to
 * NetworkModule.provideOkhttpClient. Every get() builds a new client through the module, and this
 * class keeps none.
 */
package com.solvirel.misc.injection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(
      NetworkModule module, Provider<AuthenticationInterceptor> authInterceptorProvider) {
    // These asserts reject null arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider is asked for the interceptor on each call, and a null client throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(authInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<AuthenticationInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(module, authInterceptorProvider);
  }
}
