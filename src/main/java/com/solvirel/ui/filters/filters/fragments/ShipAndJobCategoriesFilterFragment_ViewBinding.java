/*
 * Attaches the two section containers of the ship and job page from an inflated view and clears
 * both on unbind.
 */
package com.solvirel.ui.filters.filters.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class ShipAndJobCategoriesFilterFragment_ViewBinding implements Unbinder {
  private ShipAndJobCategoriesFilterFragment target;

  @UiThread
  public ShipAndJobCategoriesFilterFragment_ViewBinding(
      ShipAndJobCategoriesFilterFragment target,
      View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing from the layout, so the fragment never sees
    // a null container after binding.
    target.mJobCategoriesContent = Utils.findRequiredViewAsType(source, R.id.job_types_content, "field 'mJobCategoriesContent'", LinearLayout.class);
    target.mShipTypesContent = Utils.findRequiredViewAsType(source, R.id.ship_types_content, "field 'mShipTypesContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAndJobCategoriesFilterFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJobCategoriesContent = null;
    target.mShipTypesContent = null;
  }
}
