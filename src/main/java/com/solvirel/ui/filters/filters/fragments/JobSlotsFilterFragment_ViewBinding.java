/*
 * Attaches the deck container to the fragment from an inflated view and clears it on unbind.
 */
package com.solvirel.ui.filters.filters.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class JobSlotsFilterFragment_ViewBinding implements Unbinder {
  private JobSlotsFilterFragment target;

  @UiThread
  public JobSlotsFilterFragment_ViewBinding(JobSlotsFilterFragment target, View source) {
    this.target = target;

    // Throws at once if the layout lacks the deck view, instead of leaving the field null.
    target.mDeckSection = Utils.findRequiredViewAsType(source, R.id.deck, "field 'mDeckSection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSlotsFilterFragment target = this.target;
    // Unbinding a second time throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeckSection = null;
  }
}
