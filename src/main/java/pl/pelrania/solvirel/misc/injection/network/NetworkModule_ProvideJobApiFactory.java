/*
 * Dagger factory producing IJobApi: get feeds the provider's Retrofit into
 * NetworkModule.provideJobApi.
 */
package pl.pelrania.solvirel.misc.injection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.job.IJobApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideJobApiFactory implements Factory<IJobApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideJobApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These null checks depend on JVM assertions being enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IJobApi get() {
    // Nothing is cached in this factory: the provider is queried and the module method invoked on
    // every get, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJobApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IJobApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideJobApiFactory(module, retrofitProvider);
  }
}
