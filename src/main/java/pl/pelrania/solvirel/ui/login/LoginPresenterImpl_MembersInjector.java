/*
 * Fills the four injectable fields of a LoginPresenterImpl (login API, context, shared preferences
 * and authentication interceptor) from providers fixed at construction. A component gets an
 * instance through create and then calls injectMembers on each presenter. Every call asks each
 * provider for a value again, so whether instances are shared depends on how the providers are
 * scoped. The static inject methods each set one field from a provider passed in, for callers that
 * inject fields one at a time.
 */
package pl.pelrania.solvirel.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.pelrania.solvirel.misc.injection.network.AuthenticationInterceptor;
import pl.pelrania.solvirel.model.api.login.ILoginApi;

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
    // These asserts reject null providers only when the runtime has assertions enabled; otherwise
    // a null provider shows up later as a NullPointerException inside injectMembers.
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
  }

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
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, and each get() runs here; if a provider throws, the fields
    // after it keep their previous values.
    instance.loginApi = loginApiProvider.get();
    instance.context = contextProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.authInterceptor = authInterceptorProvider.get();
  }

  /**
   * These helpers skip the null check that injectMembers does, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectLoginApi(
      LoginPresenterImpl instance, Provider<ILoginApi> loginApiProvider) {
    instance.loginApi = loginApiProvider.get();
  }

  public static void injectContext(
      LoginPresenterImpl instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSharedPrefs(
      LoginPresenterImpl instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectAuthInterceptor(
      LoginPresenterImpl instance,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    instance.authInterceptor = authInterceptorProvider.get();
  }
}
