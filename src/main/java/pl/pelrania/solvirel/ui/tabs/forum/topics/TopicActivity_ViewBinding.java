/*
 * Wires the activity's annotated fields and its add-button handler to views found by id. The
 * constructor looks up each required view and checks its type, then stores it on the target. It
 * also installs a click listener that calls onAddTopicClicked. unbind reverses all of this and can
 * run only once.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pl.pelrania.solvirel.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  private View fabView;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field name when the id is absent. castView likewise
    // fails when the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.ft_content, "field 'mContentView'");
    target.mContentView = view;
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = Utils.castView(view, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ft_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.ft_recycler, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddTopicClicked'");
    fabView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks opens the
    // new-topic screen only once.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
