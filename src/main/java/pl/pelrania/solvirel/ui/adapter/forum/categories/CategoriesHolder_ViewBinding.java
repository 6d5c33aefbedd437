/*
 * Connects CategoriesHolder's annotated fields to views found by id in the item view, and clears
 * them again on unbind. The constructor fails if a required view is missing or has the wrong type.
 */
package pl.pelrania.solvirel.ui.adapter.forum.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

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
    // unbind may run only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryHeader = null;
    target.subCategoriesView = null;
    target.titleTv = null;
  }
}
