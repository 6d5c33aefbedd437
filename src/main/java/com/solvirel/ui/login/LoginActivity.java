/*
 * Login screen that sends form input and button taps to a LoginPresenterImpl and carries out the
 * LoginView callbacks that presenter calls. Views are bound in onCreate before the presenter is
 * built. The presenter is subscribed on every resume and unsubscribed on every pause, so its
 * auto-login check in subscribe runs again each time the screen returns to the foreground.
 */
package com.solvirel.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;

public class LoginActivity extends Activity implements LoginView {

    @BindView(R.id.login_content)
    View mContentView;

    @BindView(R.id.loginText)
    EditText mLoginText;

    @BindView(R.id.passwordText)
    EditText mPasswordText;

    @BindView(R.id.loginButton)
    Button mLoginButton;

    @BindView(R.id.registerButton)
    Button mRegisterButton;

    @BindView(R.id.rememberLogin)
    CheckBox mRememberLoginChk;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        // The presenter casts the view it receives to LoginActivity to reach the injection
        // component, so only this activity can be passed here.
        mPresenter = new LoginPresenterImpl(this);
    }

    @OnClick(R.id.loginButton)
    public void onLoginBtnClicked() {
        // The checkbox state is passed along so the presenter can store it with the credentials
        // once the server accepts the login.
        mPresenter.onLoginClick(
                WidgetUtil.asText(mLoginText),
                WidgetUtil.asText(mPasswordText),
                mRememberLoginChk.isChecked()
        );
    }

    @OnClick(R.id.registerButton)
    public void onRegisterBtnClicked() {
        mPresenter.onRegisterClick();
    }

    @Override
    public void showProgress() {
        // Content and spinner swap visibility, so the form cannot be edited or resubmitted while a
        // request runs.
        mContentView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mContentView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void switchActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        // NEW_TASK together with CLEAR_TASK empties the existing task, so Back from the new screen
        // does not return here; finish() ends this activity too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void showMessage(String msg) {
        Snackbar.make(mContentView, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

}
