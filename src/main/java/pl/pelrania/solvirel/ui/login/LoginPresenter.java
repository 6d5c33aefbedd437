/*
 * Login screen actions: submitting credentials with a remember flag, and opening registration.
 */
package pl.pelrania.solvirel.ui.login;

import pl.pelrania.solvirel.ui.util.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView>{

    void onLoginClick(String login, String password, Boolean rememberLogin);

    void onRegisterClick();
}
