/*
 * Binds and clears the view fields of a TopicsHolder. The constructor finds each id in the row's
 * view tree and writes the result straight into the holder's package-visible fields. Unbind nulls
 * those fields, after which any holder setter would throw NullPointerException.
 */
package com.solvirel.ui.adapter.forum.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

public class TopicsHolder_ViewBinding implements Unbinder {
  private TopicsHolder target;

  @UiThread
  public TopicsHolder_ViewBinding(TopicsHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent; the
    // AsType calls below also fail if the found view is not a TextView.
    target.contentView = Utils.findRequiredView(source, R.id.item_topic_content, "field 'contentView'");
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
    // Unbind may run once only; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mTitle = null;
    target.mAuthor = null;
    target.mCreatedOn = null;
    target.mLastPostDate = null;
    target.mLastPoster = null;
  }
}
