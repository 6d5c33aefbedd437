/*
 * Supplies AuthenticationInterceptor through its no-argument constructor; create always returns
 * the one stateless INSTANCE, while each get builds a new interceptor.
 */
package pl.pelrania.solvirel.misc.injection.network;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private static final AuthenticationInterceptor_Factory INSTANCE =
      new AuthenticationInterceptor_Factory();

  @Override
  public AuthenticationInterceptor get() {
    return new AuthenticationInterceptor();
  }

  public static Factory<AuthenticationInterceptor> create() {
    return INSTANCE;
  }
}
