/*
 * Looks up ForumFragment's list, content view and progress bar in the given view tree and stores
 * them in the fragment's fields. unbind() clears them again, and it works only once.
 */
package pl.pelrania.solvirel.ui.tabs.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.pelrania.solvirel.R;

/**
 * Links ForumFragment's list, content and progress bar to its layout.
 */
public class ForumFragment_ViewBinding implements Unbinder {
  private ForumFragment target;

  @UiThread
  public ForumFragment_ViewBinding(ForumFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fc_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // These two are found as plain Views, so only their presence is checked, not their class.
    target.mContent = Utils.findRequiredView(source, R.id.fc_content, "field 'mContent'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContent = null;
    target.mProgressBar = null;
  }
}
