/*
 * Binds the job-category and ship-type content layouts of a ShipAndJobCategoriesFilterFragment
 * from its inflated view, failing if either id is missing or is not a LinearLayout. unbind
 * releases them and throws if the bindings were already cleared.
 */
package pl.pelrania.solvirel.ui.filters.filters.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class ShipAndJobCategoriesFilterFragment_ViewBinding implements Unbinder {
  private ShipAndJobCategoriesFilterFragment target;

  @UiThread
  public ShipAndJobCategoriesFilterFragment_ViewBinding(ShipAndJobCategoriesFilterFragment target,
      View source) {
    this.target = target;

    target.mJobCategoriesContent = Utils.findRequiredViewAsType(source, R.id.job_types_content, "field 'mJobCategoriesContent'", LinearLayout.class);
    target.mShipTypesContent = Utils.findRequiredViewAsType(source, R.id.ship_types_content, "field 'mShipTypesContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAndJobCategoriesFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    this.target = null;

    target.mJobCategoriesContent = null;
    target.mShipTypesContent = null;
  }
}
