/*
 * Attaches the fragment's content container from an inflated view and detaches it again on unbind.
 */
package com.solvirel.ui.filters.filters.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class AgenciesFilterFragment_ViewBinding implements Unbinder {
  private AgenciesFilterFragment target;

  @UiThread
  public AgenciesFilterFragment_ViewBinding(AgenciesFilterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout has no agency_filters_content view,
    // rather than leaving the field null.
    target.content = Utils.findRequiredViewAsType(source, R.id.agency_filters_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgenciesFilterFragment target = this.target;
    // Unbinding a second time throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
