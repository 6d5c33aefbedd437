/*
 * Runs the login flow: checks the credentials, calls the login API off the main thread and, on
 * success, stores the user, an account-state flag and the auth credentials before switching to
 * MainActivity. Dependencies are field-injected in the constructor through the activity's
 * component. Credentials come either from the form through onLoginClick, or from saved preferences
 * when subscribe finds auto-login enabled. Only onLoginClick sets mPendingUser, so a success saves
 * the user only after the form has been used at least once.
 */
package com.solvirel.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.solvirel.SolvirelApp;
import com.solvirel.misc.injection.network.AuthenticationInterceptor;
import com.solvirel.misc.utils.PreferencesUtil;
import com.solvirel.model.UserClaims;
import com.solvirel.model.api.login.ILoginApi;
import com.solvirel.model.api.login.LoginResponse;
import com.solvirel.model.entity.User;
import com.solvirel.ui.main.MainActivity;
import com.solvirel.ui.util.AbstractPresenter;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenterImpl extends AbstractPresenter<LoginView> implements LoginPresenter {

    @Inject
    ILoginApi loginApi;

    @Inject
    Context context;

    @Inject
    SharedPreferences sharedPrefs;

    @Inject
    AuthenticationInterceptor authInterceptor;

    private LoginView mLoginView;

    /** The user typed into the form, saved only once the server accepts the login. */
    private User mPendingUser;

    public LoginPresenterImpl(@NonNull LoginView loginView) {
        mLoginView = Preconditions.checkNotNull(loginView, "JobDetailsView cannot be null");
        // Injection fills the four @Inject fields here; the cast fails unless the view is a
        // LoginActivity.
        SolvirelApp.getComponent((LoginActivity) loginView).inject(this);
    }

    @Override
    public void subscribe(LoginView view) {
        super.subscribe(view);
        // This runs on each subscribe, so on every resume of the activity. If the saved login or
        // password is missing, null reaches attemptLogin, which rejects it as empty and shows the
        // error message.
        if (PreferencesUtil.getBooleanPrefs(sharedPrefs, PreferencesUtil.LOGIN_AUTOMATICALLY_PREF)) {
            String login = PreferencesUtil.getStringPrefs(sharedPrefs, PreferencesUtil.LOGIN_PREF, null);
            String password = PreferencesUtil.getStringPrefs(sharedPrefs, PreferencesUtil.PASSWORD_PREF, null);
            attemptLogin(login, password);
        }
    }

    @Override
    public void onLoginClick(String login, String password, Boolean rememberLogin) {
        mPendingUser = new User(login, password, rememberLogin);
        attemptLogin(login, password);
    }

    private void attemptLogin(String login, String password) {
        if (!areCredentialsValid(login, password)) {
            getViewOrThrow().showMessage("Wpisano niepoprawne dane");
            return;
        }

        // The request runs on the io scheduler and its results arrive on the main thread. Progress
        // is shown when the chain is subscribed and hidden in doFinally, which runs after success,
        // after error, and on disposal.
        disposables.add(
                loginApi.login(login, password, getDeviceId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mLoginView.showProgress())
                        .doFinally(() -> mLoginView.hideProgress())
                        .subscribe(response -> onLoginSuccess(response), throwable -> onError(throwable))
        );
    }

    final void onLoginSuccess(LoginResponse loginResponse) {
        // mPendingUser stays null until onLoginClick runs, so an auto-login from subscribe before
        // any form login leaves the saved preferences untouched.
        if (mPendingUser != null) PreferencesUtil.saveUserPref(sharedPrefs, mPendingUser);
        setAccountType(loginResponse.getExpirationDate());
        authInterceptor.saveLoginCredentials(loginResponse);
        mLoginView.switchActivity(MainActivity.class);
    }

    private void setAccountType(Date expirationDate) {
        // Example: an expiration date one day in the past is before now, so "expired" is set to
        // UNAUTHORIZED's string; a future date stores AUTHORIZED's string instead.
        SPUtils.getInstance().put("expired", isExpired(expirationDate) ? UserClaims.UNAUTHORIZED.toString() : UserClaims.AUTHORIZED.toString());
    }

    private boolean isExpired(Date expirationDate) {
        return expirationDate.before(new Date());
    }

    final void onError(Throwable throwable) {
        mLoginView.showMessage("Wystąpił błąd podczas logowania. Spróbuj ponownie");
        Timber.e(throwable, "Error while logging in");
    }

    private boolean areCredentialsValid(String login, String password) {
        return !TextUtils.isEmpty(login) && !TextUtils.isEmpty(password);
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onRegisterClick() {
        getViewOrThrow().openBrowser("https://jobs.example/login/?tab=sailor");
    }
}
