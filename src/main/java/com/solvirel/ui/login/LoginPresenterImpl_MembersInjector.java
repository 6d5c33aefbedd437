/*
 * Fills LoginPresenterImpl's four injected fields from providers. Each instance holds one provider
 * per dependency, and injectMembers calls each provider's get() once per injection, so the objects
 * received depend on how each provider is scoped. The static methods each set a single field from
 * a provider they are given.
 */
package com.solvirel.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvirel.misc.injection.network.AuthenticationInterceptor;
import com.solvirel.model.api.login.ILoginApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<ILoginApi> loginApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public LoginPresenterImpl_MembersInjector(
      Provider<ILoginApi> loginApiProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later in injectMembers.
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  /**
   * Factory equivalent to the constructor that returns the interface type.
   */
  public static MembersInjector<LoginPresenterImpl> create(
      Provider<ILoginApi> loginApiProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    return new LoginPresenterImpl_MembersInjector(
        loginApiProvider, contextProvider, sharedPrefsProvider, authInterceptorProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // A null instance is rejected up front with an explicit message, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginApi = loginApiProvider.get();
    instance.context = contextProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.authInterceptor = authInterceptorProvider.get();
  }

  /**
   * A null instance here raises NullPointerException at the field assignment, after the provider
   * has already been called.
   */
  public static void injectLoginApi(LoginPresenterImpl instance, Provider<ILoginApi> loginApiProvider) {
    instance.loginApi = loginApiProvider.get();
  }

  public static void injectContext(LoginPresenterImpl instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSharedPrefs(LoginPresenterImpl instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectAuthInterceptor(LoginPresenterImpl instance,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    instance.authInterceptor = authInterceptorProvider.get();
  }
}
