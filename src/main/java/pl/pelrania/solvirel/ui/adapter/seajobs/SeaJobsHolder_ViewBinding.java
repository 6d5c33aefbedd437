/*
 * Connects and disconnects the sea job holder's fields to views in a row layout, including the
 * section badge. The constructor finds each view by id and checks its type where one is declared.
 * unbind may run only once: it clears its reference and then nulls each field.
 */
package pl.pelrania.solvirel.ui.adapter.seajobs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class SeaJobsHolder_ViewBinding implements Unbinder {
  private SeaJobsHolder target;

  @UiThread
  public SeaJobsHolder_ViewBinding(SeaJobsHolder target, View source) {
    this.target = target;

    // A missing id throws with this field description, so layout mismatches show at bind time.
    target.contentView = Utils.findRequiredView(source, R.id.item_job_content, "field 'contentView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_job_title, "field 'titleTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'areaTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'dateTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'logoImageView'", ImageView.class);
    // The badge is found as a plain View because only its background is changed, so no type check
    // is needed.
    target.badgeView = Utils.findRequiredView(source, R.id.item_job_badge, "field 'badgeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeaJobsHolder target = this.target;
    // A second call throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor, the badge included, is reset so the holder no longer
    // holds the inflated views.
    target.contentView = null;
    target.titleTextView = null;
    target.areaTextView = null;
    target.dateTextView = null;
    target.logoImageView = null;
    target.badgeView = null;
  }
}
