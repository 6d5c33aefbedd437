/*
 * Runs the account tab. On subscribe it fetches the account's expiration date through the login
 * API and shows it as a year-month-day string, with a progress indicator while the request runs.
 * Logout clears the stored credentials and the user preference, then sends the view to the login
 * activity. Pay opens a browser on a payment address built from the interceptor's user id, session
 * key and device id. Every view call goes through getViewOrThrow, so these methods expect a view
 * to be subscribed.
 */
package pl.pelrania.solvirel.ui.tabs.account;

import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.injection.network.AuthenticationInterceptor;
import pl.pelrania.solvirel.misc.utils.PreferencesUtil;
import pl.pelrania.solvirel.model.api.login.ILoginApi;
import pl.pelrania.solvirel.model.api.login.LoginResponse;
import pl.pelrania.solvirel.ui.login.LoginActivity;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

import timber.log.Timber;

public class AccountPresenterImpl extends AbstractPresenter<AccountView> implements AccountPresenter {

    @Inject
    ILoginApi loginApi;
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    AuthenticationInterceptor authInterceptor;
    /**
     * SimpleDateFormat is not thread-safe; here it is used only in onExpirationDateFetched, which
     * runs on the main thread.
     */
    protected SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public AccountPresenterImpl(AccountView view) {
        // The view is cast to AccountFragment to reach its activity, so any other AccountView
        // implementation throws ClassCastException here. The view is not kept here; subscribe
        // supplies it.
        SolvirelApp.getComponent(((AccountFragment) view).getActivity()).inject(this);
    }

    @Override
    public void subscribe(AccountView view) {
        super.subscribe(view);

        // subscribeOn runs the request on the io scheduler and observeOn delivers the result to
        // the main thread. Because doOnSubscribe comes after subscribeOn, showProgress runs on the
        // thread that calls subscribe. doFinally hides the progress after success, after an error,
        // or on dispose.
        disposables.add(
                loginApi
                        .checkExpiration(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewOrThrow().showProgress())
                        .doFinally(() -> getViewOrThrow().hideProgress())
                        .subscribe(this::onExpirationDateFetched, this::onError)
        );
    }

    final void onExpirationDateFetched(LoginResponse loginResponse) {
        getViewOrThrow().setAccountExpirationDate(formatter.format(loginResponse.getExpirationDate()));
    }

    @Override
    public void onLogoutClicked() {
        clearUserData();
        getViewOrThrow().switchActivity(LoginActivity.class);
    }

    @Override
    public void onPayBtnClicked() {
        getViewOrThrow().openBrowser(buildPaymentUrl());
    }

    private String buildPaymentUrl() {
        // toString is called on the user id, so a null id throws NullPointerException before the
        // address is built.
        String uid = authInterceptor.getUserId().toString();
        String sk = authInterceptor.getSessionKey();
        String did = authInterceptor.getDeviceId();

        return "https://app.example/api/payment.php?" + "uid=" + uid + "&sk=" + sk + "&did=" + did;
    }

    private void clearUserData() {
        authInterceptor.clearLoginCredentials();
        PreferencesUtil.removeUserPref(sharedPrefs);
    }

    final void onError(Throwable error) {
        // The error details go only to the log; the view shows a fixed message.
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania informacji na temat konta");
        Timber.e(error, "Error while checking expiration");
    }
}
