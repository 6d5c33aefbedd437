/*
 * Sets an AccountPresenterImpl's login API, shared preferences and authentication interceptor from
 * providers fixed at construction. create builds the injector. injectMembers asks each provider
 * for a value on every call, and the static helpers each set one field from a provider passed in.
 */
package pl.pelrania.solvirel.ui.tabs.account;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.misc.injection.network.AuthenticationInterceptor;
import pl.pelrania.solvirel.model.api.login.ILoginApi;

public final class AccountPresenterImpl_MembersInjector implements MembersInjector<AccountPresenterImpl> {
  private final Provider<ILoginApi> loginApiProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public AccountPresenterImpl_MembersInjector(
      Provider<ILoginApi> loginApiProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first injectMembers call.
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static MembersInjector<AccountPresenterImpl> create(
      Provider<ILoginApi> loginApiProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    return new AccountPresenterImpl_MembersInjector(
        loginApiProvider, sharedPrefsProvider, authInterceptorProvider);
  }

  @Override
  public void injectMembers(AccountPresenterImpl instance) {
    // A null target fails with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields after it keep their previous values.
    instance.loginApi = loginApiProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.authInterceptor = authInterceptorProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectLoginApi(
      AccountPresenterImpl instance, Provider<ILoginApi> loginApiProvider) {
    instance.loginApi = loginApiProvider.get();
  }

  public static void injectSharedPrefs(
      AccountPresenterImpl instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectAuthInterceptor(
      AccountPresenterImpl instance,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    instance.authInterceptor = authInterceptorProvider.get();
  }
}
