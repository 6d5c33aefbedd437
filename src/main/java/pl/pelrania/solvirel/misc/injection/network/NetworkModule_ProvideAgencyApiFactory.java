/*
 * Dagger factory that obtains IAgencyApi by passing the Retrofit from its provider to
 * NetworkModule.provideAgencyApi.
 */
package pl.pelrania.solvirel.misc.injection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.pelrania.solvirel.model.api.agency.IAgencyApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAgencyApiFactory implements Factory<IAgencyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAgencyApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAgencyApi get() {
    // Each call asks the provider again, and a null result is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideAgencyApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAgencyApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAgencyApiFactory(module, retrofitProvider);
  }
}
