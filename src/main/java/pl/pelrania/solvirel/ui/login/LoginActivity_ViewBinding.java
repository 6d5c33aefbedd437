/*
 * Wires the login activity to its layout. The constructor looks up each required view by id, casts
 * it to the field's type, assigns it, and attaches debounced click listeners that call the
 * activity's button handlers. Each description string names the field and method, and appears in
 * the error raised when a view is missing or has the wrong type. unbind reverses all of this
 * exactly once: it clears the target reference, nulls every field and detaches both listeners.
 */
package pl.pelrania.solvirel.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131558642;

  private View view2131558643;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.findRequiredView(source, R.id.login_content, "field 'mContentView'");
    target.mLoginText = Utils.findRequiredViewAsType(source, R.id.loginText, "field 'mLoginText'", EditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'mPasswordText'", EditText.class);
    // The plain lookup is used first because the same view is kept for its listener and is cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'mLoginButton' and method 'onLoginBtnClicked'");
    target.mLoginButton = Utils.castView(view, R.id.loginButton, "field 'mLoginButton'", Button.class);
    // Kept so that unbind can detach the listener after the target's fields are cleared.
    view2131558642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'mRegisterButton' and method 'onRegisterBtnClicked'");
    target.mRegisterButton = Utils.castView(view, R.id.registerButton, "field 'mRegisterButton'", Button.class);
    view2131558643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnClicked();
      }
    });
    target.mRememberLoginChk = Utils.findRequiredViewAsType(source, R.id.rememberLogin, "field 'mRememberLoginChk'", CheckBox.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mLoginText = null;
    target.mPasswordText = null;
    target.mLoginButton = null;
    target.mRegisterButton = null;
    target.mRememberLoginChk = null;
    target.mProgressBar = null;

    view2131558642.setOnClickListener(null);
    view2131558642 = null;
    view2131558643.setOnClickListener(null);
    view2131558643 = null;
  }
}
