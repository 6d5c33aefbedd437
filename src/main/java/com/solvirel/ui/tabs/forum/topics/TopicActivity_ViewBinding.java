/*
 * Connects TopicActivity's annotated fields and its fab click handler to views found in a layout,
 * and undoes that in unbind. The single-argument constructor searches the window's decor view, so
 * it works only after setContentView. Each lookup fails if the id is absent or the view has the
 * wrong type.
 */
package com.solvirel.ui.tabs.forum.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirel.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * Kept so that unbind can detach the click listener from the fab.
   */
  private View view2131558693;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.findRequiredView(source, R.id.ft_content, "field 'mContentView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ft_recycler, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddTopicClicked'");
    view2131558693 = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a double tap
    // does not open the new-topic screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTopicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    // Because target is set to null on the first call, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;

    view2131558693.setOnClickListener(null);
    view2131558693 = null;
  }
}
