/*
 * Binds the three @BindView fields of CategoriesHolder. The constructor looks up each id in the
 * source view, failing at once if one is missing or has the wrong type, and unbind sets every
 * field back to null.
 */
package com.solvirel.ui.adapter.forum.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class CategoriesHolder_ViewBinding implements Unbinder {
  private CategoriesHolder target;

  @UiThread
  public CategoriesHolder_ViewBinding(CategoriesHolder target, View source) {
    this.target = target;

    target.categoryHeader = Utils.findRequiredView(source, R.id.item_category_header, "field 'categoryHeader'");
    target.subCategoriesView = Utils.findRequiredViewAsType(source, R.id.item_category_subcategories, "field 'subCategoriesView'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_category_title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesHolder target = this.target;
    // Once the first unbind has cleared target, a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryHeader = null;
    target.subCategoriesView = null;
    target.titleTv = null;
  }
}
