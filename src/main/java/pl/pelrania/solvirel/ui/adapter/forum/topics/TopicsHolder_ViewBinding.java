/*
 * Connects and disconnects the topic holder's fields to views in a row layout. The constructor
 * looks up each view by resource id, checks its type and stores it in the holder. unbind reverses
 * this once: it drops its own reference and then nulls every field it set.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

public class TopicsHolder_ViewBinding implements Unbinder {
  private TopicsHolder target;

  @UiThread
  public TopicsHolder_ViewBinding(TopicsHolder target, View source) {
    this.target = target;

    // findRequiredView throws with this field description if the id is absent, so a layout that
    // lacks the view fails at bind time, not at first use.
    target.contentView = Utils.findRequiredView(source, R.id.item_topic_content, "field 'contentView'");
    // The AsType variant also checks the class, so a view of another type under this id throws
    // instead of failing later with a ClassCastException.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_topic_title, "field 'mTitle'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.item_topic_author, "field 'mAuthor'", TextView.class);
    target.mCreatedOn = Utils.findRequiredViewAsType(source, R.id.item_topic_created, "field 'mCreatedOn'", TextView.class);
    target.mLastPostDate = Utils.findRequiredViewAsType(source, R.id.item_topic_last_post_date, "field 'mLastPostDate'", TextView.class);
    target.mLastPoster = Utils.findRequiredViewAsType(source, R.id.item_topic_last_poster, "field 'mLastPoster'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsHolder target = this.target;
    // A second unbind finds target already cleared and throws, because the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call sees null even though the fields
    // are still being reset.
    this.target = null;

    // Every field set in the constructor is reset here, so the holder no longer holds references
    // to the inflated views.
    target.contentView = null;
    target.mTitle = null;
    target.mAuthor = null;
    target.mCreatedOn = null;
    target.mLastPostDate = null;
    target.mLastPoster = null;
  }
}
