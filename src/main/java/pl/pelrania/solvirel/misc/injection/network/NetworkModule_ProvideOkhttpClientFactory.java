/*
 * Dagger factory for OkHttpClient that passes the AuthenticationInterceptor from its provider into
 * NetworkModule.provideOkhttpClient, so the client uses whatever interceptor instance the provider
 * returns.
 */
package pl.pelrania.solvirel.misc.injection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(
      NetworkModule module, Provider<AuthenticationInterceptor> authInterceptorProvider) {
    // Only enforced when JVM assertions are on.
    assert module != null;
    this.module = module;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds a new client through the module method, and a null result throws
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
