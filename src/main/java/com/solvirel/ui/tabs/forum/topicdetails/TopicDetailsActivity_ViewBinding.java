/*
 * Connects TopicDetailsActivity's annotated fields and its fab click handler to views found by id,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the root for lookups. Clicks go through a DebouncingOnClickListener to onAddPostClicked.
 * unbind may run once only; a second call throws.
 */
package com.solvirel.ui.tabs.forum.topicdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirel.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  private TopicDetailsActivity target;

  private View viewFab;

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted text names the field or method in that error message.
    target.mContentView = Utils.findRequiredView(source, R.id.ftd_content, "field 'mContentView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ftd_recycler, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddPostClicked'");
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPostClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;

    // Removing the listener drops the click handler's reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
