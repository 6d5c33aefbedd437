/*
 * Binds and clears the view fields of a SeaJobsHolder, including its badge view. The constructor
 * finds each id in the row's view tree and assigns the holder's fields directly. Unbind nulls them
 * all, so holder setters would throw NullPointerException afterwards.
 */
package com.solvirel.ui.adapter.seajobs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class SeaJobsHolder_ViewBinding implements Unbinder {
  private SeaJobsHolder target;

  @UiThread
  public SeaJobsHolder_ViewBinding(SeaJobsHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is absent; the
    // AsType calls also check the view's class.
    target.contentView = Utils.findRequiredView(source, R.id.item_job_content, "field 'contentView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_job_title, "field 'titleTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'areaTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'dateTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'logoImageView'", ImageView.class);
    // The badge needs only View, since setTypeColor sets just its background.
    target.badgeView = Utils.findRequiredView(source, R.id.item_job_badge, "field 'badgeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeaJobsHolder target = this.target;
    // Only one unbind is allowed; the second finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.titleTextView = null;
    target.areaTextView = null;
    target.dateTextView = null;
    target.logoImageView = null;
    target.badgeView = null;
  }
}
