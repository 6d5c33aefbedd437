/*
 * Fills the three injected fields of AccountPresenterImpl from providers. The constructor stores
 * the providers, create wraps the constructor, and injectMembers calls each provider once per call
 * and assigns the results. Each static inject method sets one field and does not check the
 * instance for null.
 */
package com.solvirel.ui.tabs.account;

import android.content.SharedPreferences;

import com.solvirel.misc.injection.network.AuthenticationInterceptor;
import com.solvirel.model.api.login.ILoginApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPresenterImpl_MembersInjector implements MembersInjector<AccountPresenterImpl> {

    private final Provider<ILoginApi> loginApiProvider;
    private final Provider<SharedPreferences> sharedPrefsProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;

    public AccountPresenterImpl_MembersInjector(Provider<ILoginApi> loginApiProvider,
                                                Provider<SharedPreferences> sharedPrefsProvider,
                                                Provider<AuthenticationInterceptor> authInterceptorProvider) {
        // These asserts run only when assertions are enabled, so a null provider can otherwise be
        // stored and fail later when get is called.
        assert loginApiProvider != null;
        this.loginApiProvider = loginApiProvider;
        assert sharedPrefsProvider != null;
        this.sharedPrefsProvider = sharedPrefsProvider;
        assert authInterceptorProvider != null;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    public static MembersInjector<AccountPresenterImpl> create(Provider<ILoginApi> loginApiProvider,
                                                                      Provider<SharedPreferences> sharedPrefsProvider,
                                                                      Provider<AuthenticationInterceptor> authInterceptorProvider) {
        return new AccountPresenterImpl_MembersInjector(loginApiProvider, sharedPrefsProvider, authInterceptorProvider);
    }

    @Override
    public void injectMembers(AccountPresenterImpl instance) {
        // A null instance is rejected with a NullPointerException that carries a message, instead
        // of failing on the first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called on every injection, so whether instances are shared depends on each
            // provider's scope.
            instance.loginApi = loginApiProvider.get();
            instance.sharedPrefs = sharedPrefsProvider.get();
            instance.authInterceptor = authInterceptorProvider.get();
        }
    }

    /**
     * Sets a single field; a null instance throws a NullPointerException on the assignment.
     */
    public static void injectLoginApi(AccountPresenterImpl instance, Provider<ILoginApi> loginApiProvider) {
        instance.loginApi = loginApiProvider.get();
    }

    public static void injectSharedPrefs(AccountPresenterImpl instance, Provider<SharedPreferences> sharedPrefsProvider) {
        instance.sharedPrefs = sharedPrefsProvider.get();
    }

    public static void injectAuthInterceptor(AccountPresenterImpl instance, Provider<AuthenticationInterceptor> authInterceptorProvider) {
        instance.authInterceptor = authInterceptorProvider.get();
    }
}
