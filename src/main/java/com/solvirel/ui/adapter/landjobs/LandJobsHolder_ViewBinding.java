/*
 * Binds and clears the view fields of a LandJobsHolder. The constructor looks up each id in the
 * row's view tree and assigns the holder's package-visible fields directly. Unbind nulls them, so
 * holder setters cannot be used afterwards.
 */
package com.solvirel.ui.adapter.landjobs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class LandJobsHolder_ViewBinding implements Unbinder {
  private LandJobsHolder target;

  @UiThread
  public LandJobsHolder_ViewBinding(LandJobsHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent; the AsType
    // calls also throw when the view has the wrong class, such as a non-ImageView logo.
    target.contentView = Utils.findRequiredView(source, R.id.item_job_content, "field 'contentView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_job_title, "field 'titleTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'areaTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'dateTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'logoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandJobsHolder target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.titleTextView = null;
    target.areaTextView = null;
    target.dateTextView = null;
    target.logoImageView = null;
  }
}
