/*
 * Assigns TopicDetailsHolder's five annotated view fields from the item view by id, checking that
 * each is present and of the declared type, and sets them to null on unbind. The mAvatar lookup
 * expects a CircleImageView, so the layout must use that class for the avatar.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topicdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.pelrania.solvirel.R;

public class TopicDetailsHolder_ViewBinding implements Unbinder {
  private TopicDetailsHolder target;

  @UiThread
  public TopicDetailsHolder_ViewBinding(TopicDetailsHolder target, View source) {
    this.target = target;

    // Each lookup's message names its field, so a failure reports which binding broke.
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
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mAvatar = null;
    target.mDatePosted = null;
    target.mPoster = null;
  }
}
