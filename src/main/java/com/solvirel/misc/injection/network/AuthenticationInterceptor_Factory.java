/*
 * Hands Dagger AuthenticationInterceptor instances through one shared, stateless factory. Each
 * get() builds a new interceptor, and this class keeps no instance of its own.
 */
package com.solvirel.misc.injection.network;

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
