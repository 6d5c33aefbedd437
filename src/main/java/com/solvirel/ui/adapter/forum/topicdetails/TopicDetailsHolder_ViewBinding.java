/*
 * Binds the five @BindView fields of TopicDetailsHolder. The constructor looks up each id in the
 * source view and casts it to the field's type, so a bad layout fails when the holder is built
 * rather than later. unbind sets every field back to null and releases the target.
 */
package com.solvirel.ui.adapter.forum.topicdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicDetailsHolder_ViewBinding implements Unbinder {
  private TopicDetailsHolder target;

  @UiThread
  public TopicDetailsHolder_ViewBinding(TopicDetailsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing,
    // so a layout lacking any of these ids fails inside the holder constructor.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_topic_det_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_topic_det_content, "field 'mContent'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.item_topic_det_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mDatePosted = Utils.findRequiredViewAsType(source, R.id.item_topic_det_date, "field 'mDatePosted'", TextView.class);
    target.mPoster = Utils.findRequiredViewAsType(source, R.id.item_topic_det_poster, "field 'mPoster'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailsHolder target = this.target;
    // Once the first unbind has cleared target, a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mAvatar = null;
    target.mDatePosted = null;
    target.mPoster = null;
  }
}
