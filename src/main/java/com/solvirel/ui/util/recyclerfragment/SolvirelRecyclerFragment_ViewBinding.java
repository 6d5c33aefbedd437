/*
 * ButterKnife binding for SolvirelRecyclerFragment. The constructor looks up each annotated view
 * in the inflated layout, casts it to the field's type, stores it on the fragment and wires the
 * two click handlers; unbind reverses all of this.
 */
package com.solvirel.ui.util.recyclerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirel.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and click handlers that SolvirelRecyclerFragment declares with BindView and
 * OnClick.
 */
public class SolvirelRecyclerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private SolvirelRecyclerFragment target;

  /**
   * Kept so unbind can detach the clear-filter click listener.
   */
  private View view2131558712;

  /**
   * Kept so unbind can detach the filter button's click listener.
   */
  private View view2131558710;

  @UiThread
  public SolvirelRecyclerFragment_ViewBinding(final SolvirelRecyclerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the typed lookups also
    // throw if the view has another class; the string names the field in that error.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    target.mFilteredInfoTv = Utils.findRequiredViewAsType(source, R.id.filtered_info, "field 'mFilteredInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_filter_btn, "field 'mClearFilterBtn' and method 'onClearFilterBtnClicked'");
    target.mClearFilterBtn = Utils.castView(view, R.id.clear_filter_btn, "field 'mClearFilterBtn'", Button.class);
    view2131558712 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot clear the filters
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearFilterBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'mFilterBtn' and method 'onFilterBtnClicked'");
    target.mFilterBtn = Utils.castView(view, R.id.filter_btn, "field 'mFilterBtn'", ImageButton.class);
    view2131558710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterBtnClicked();
      }
    });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mItemsLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mItemsLayout'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mSolvirelRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSolvirelRecycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolvirelRecyclerFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mFilteredInfoTv = null;
    target.mClearFilterBtn = null;
    target.mFilterBtn = null;
    target.mSearchView = null;
    target.mItemsLayout = null;
    target.mEmptyView = null;
    target.mSolvirelRecycler = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    view2131558712.setOnClickListener(null);
    view2131558712 = null;
    view2131558710.setOnClickListener(null);
    view2131558710 = null;
  }
}
