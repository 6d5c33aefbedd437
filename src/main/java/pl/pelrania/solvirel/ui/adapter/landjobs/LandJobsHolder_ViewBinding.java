/*
 * Connects and disconnects the land job holder's fields to views in a row layout. The constructor
 * finds each view by id, checks its type and stores it in the holder. unbind may run only once: it
 * clears its reference and then nulls each field.
 */
package pl.pelrania.solvirel.ui.adapter.landjobs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class LandJobsHolder_ViewBinding implements Unbinder {
  private LandJobsHolder target;

  @UiThread
  public LandJobsHolder_ViewBinding(LandJobsHolder target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw with this field description, which shows the
    // missing view at bind time.
    target.contentView = Utils.findRequiredView(source, R.id.item_job_content, "field 'contentView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_job_title, "field 'titleTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'areaTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'dateTextView'", TextView.class);
    // The type is checked here, so a view under this id that is not an ImageView throws during
    // binding.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'logoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandJobsHolder target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are reset so the holder stops referring to the inflated views.
    target.contentView = null;
    target.titleTextView = null;
    target.areaTextView = null;
    target.dateTextView = null;
    target.logoImageView = null;
  }
}
