/*
 * Actions the login screen forwards, alongside the subscribe/unsubscribe lifecycle.
 */
package com.solvirel.ui.login;

import com.solvirel.ui.util.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {

    void onLoginClick(String login, String password, Boolean rememberLogin);

    void onRegisterClick();
}
