/*
 * Attaches the deck section layout of a JobSlotsFilterFragment from an inflated view and later
 * detaches it. The constructor looks the view up by id and stores it in the fragment. unbind
 * clears that reference and may be called only once.
 */
package pl.pelrania.solvirel.ui.filters.filters.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class JobSlotsFilterFragment_ViewBinding implements Unbinder {
  private JobSlotsFilterFragment target;

  @UiThread
  public JobSlotsFilterFragment_ViewBinding(JobSlotsFilterFragment target, View source) {
    this.target = target;

    target.mDeckSection = Utils.findRequiredViewAsType(source, R.id.deck, "field 'mDeckSection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSlotsFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeckSection = null;
  }
}
