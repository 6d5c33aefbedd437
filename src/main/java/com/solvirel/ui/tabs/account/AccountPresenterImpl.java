/*
 * Drives the account screen. On subscribe it asks the login API for the account's expiration,
 * shows progress while waiting, then writes the formatted date to the view or shows an error
 * message. Logout clears the stored credentials and user preferences, then switches to the login
 * screen. Pay opens a browser on a payment address built from the user id, session key and device
 * id held by the authentication interceptor. The constructor injects the dependencies, so they are
 * set before any other method runs.
 */
package com.solvirel.ui.tabs.account;

import android.content.SharedPreferences;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.injection.network.AuthenticationInterceptor;
import com.solvirel.misc.utils.PreferencesUtil;
import com.solvirel.model.api.login.ILoginApi;
import com.solvirel.model.api.login.LoginResponse;
import com.solvirel.ui.login.LoginActivity;
import com.solvirel.ui.util.AbstractPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountPresenterImpl extends AbstractPresenter<AccountView> implements AccountPresenter {

    /**
     * Formats as four-digit year, month and day joined by hyphens in the device's default locale;
     * subscribe's success path calls it on the main thread.
     */
    protected SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Inject
    ILoginApi loginApi;

    @Inject
    SharedPreferences sharedPrefs;

    @Inject
    AuthenticationInterceptor authInterceptor;

    public AccountPresenterImpl(AccountView view) {
        // The cast throws ClassCastException for any AccountView that is not an AccountFragment.
        // The view is not kept here; it is attached only in subscribe.
        SolvirelApp.getComponent(((AccountFragment) view).getActivity()).inject(this);
    }

    @Override
    public void subscribe(AccountView view) {
        // Called first so the view is attached before the callbacks below use getViewOrThrow.
        super.subscribe(view);
        // The request runs on the io scheduler and results arrive on the main thread.
        // doOnSubscribe sits below subscribeOn, so showProgress runs on the thread that
        // subscribes. doFinally hides progress after success, error or disposal.
        disposables.add(loginApi.checkExpiration(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getViewOrThrow().showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getViewOrThrow().hideProgress();
                    }
                })
                .subscribe(
                        new Consumer<LoginResponse>() {
                            @Override
                            public void accept(LoginResponse loginResponse) {
                                onExpirationDateFetched(loginResponse);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                onError(throwable);
                            }
                        }
                )
        );
    }

    final void onExpirationDateFetched(LoginResponse loginResponse) {
        getViewOrThrow().setAccountExpirationDate(formatter.format(loginResponse.getExpirationDate()));
    }

    @Override
    public void onLogoutClicked() {
        // Credentials are cleared before switching, so the login screen starts without them.
        clearUserData();
        getViewOrThrow().switchActivity(LoginActivity.class);
    }

    @Override
    public void onPayBtnClicked() {
      getViewOrThrow().openBrowser(buildPaymentUrl());
    }

    private String buildPaymentUrl() {
        String uid = authInterceptor.getUserId().toString();
        String sk = authInterceptor.getSessionKey();
        String did = authInterceptor.getDeviceId();
        return "https://payments.example/api/payment.php?uid=" + uid +"&sk=" + sk + "&did=" + did;
    }

    private void clearUserData() {
        authInterceptor.clearLoginCredentials();
        PreferencesUtil.removeUserPref(sharedPrefs);
    }

    final void onError(Throwable throwable) {
        // The throwable is logged separately because the message shown to the user carries no
        // detail.
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania informacji na temat konta");
        Timber.e(throwable, "Error while checking expiration");
    }
}
