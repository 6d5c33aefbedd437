/*
 * Connects an AccountFragment's progress bar, expiration date text and content layout from a root
 * view, and sends clicks on the logout and pay buttons to the fragment's handlers. The constructor
 * does every lookup at once. unbind reverses it by clearing the fragment's fields and both click
 * listeners, and it can run only once.
 */
package pl.pelrania.solvirel.ui.tabs.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * Holds the logout button so unbind can detach its listener; the next field holds the pay button
   * for the same reason.
   */
  private View view2131558698;

  private View view2131558697;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or has the wrong type, and the
    // quoted description goes into the error message.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    target.mExpirationDateTextView = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'mExpirationDateTextView'", TextView.class);
    target.mContentLayout = Utils.findRequiredView(source, R.id.fragment_account_content, "field 'mContentLayout'");
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onLogoutClicked'");
    view2131558698 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls the handler once.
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
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // again.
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
