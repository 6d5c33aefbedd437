/*
 * Binds an AccountFragment's views and click handlers to a layout. The constructor looks up the
 * progress bar, expiration date text, content layout and two buttons in the source view, and
 * routes each button's clicks to a fragment method. unbind reverses this and may run only once,
 * since it nulls the target.
 */
package com.solvirel.ui.tabs.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirel.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * Held so unbind can remove the logout button's listener; the next field does the same for the
   * pay button.
   */
  private View view2131558698;

  private View view2131558697;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    target.mExpirationDateTextView = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'mExpirationDateTextView'", TextView.class);
    target.mContentLayout = Utils.findRequiredView(source, R.id.fragment_account_content, "field 'mContentLayout'");
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onLogoutClicked'");
    view2131558698 = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onPayBtnClicked'");
    view2131558697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mExpirationDateTextView = null;
    target.mContentLayout = null;

    view2131558698.setOnClickListener(null);
    view2131558698 = null;
    view2131558697.setOnClickListener(null);
    view2131558697 = null;
  }
}
