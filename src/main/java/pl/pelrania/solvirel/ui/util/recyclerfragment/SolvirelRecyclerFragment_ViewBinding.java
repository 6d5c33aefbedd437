/*
 * Connects a SolvirelRecyclerFragment to its inflated layout. The constructor looks up each id in
 * source, checks its type, stores it in the fragment's field and attaches click handlers to the
 * two buttons; unbind reverses all of this. A missing id or a view of the wrong type fails at
 * construction with a message naming the field. unbind may run only once per binding.
 */
package pl.pelrania.solvirel.ui.util.recyclerfragment;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pl.pelrania.solvirel.R;

/**
 * Binds the annotated fields and click handlers of SolvirelRecyclerFragment to views found in
 * source.
 */
public class SolvirelRecyclerFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null means the bindings are already gone.
     */
    private SolvirelRecyclerFragment target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131558712;
    private View view2131558710;

    @UiThread
    public SolvirelRecyclerFragment_ViewBinding(final SolvirelRecyclerFragment target, View source) {
        this.target = target;

        View view;
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
        target.mFilteredInfoTv = Utils.findRequiredViewAsType(source, R.id.filtered_info, "field 'mFilteredInfoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_filter_btn, "field 'mClearFilterBtn' and method 'onClearFilterBtnClicked'");
        target.mClearFilterBtn = Utils.castView(view, R.id.clear_filter_btn, "field 'mClearFilterBtn'", Button.class);
        view2131558712 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, then calls
        // the fragment's handler.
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
        // A second unbind fails here instead of clearing the fields again.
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

        // Removing the listeners releases their reference to the fragment.
        view2131558712.setOnClickListener(null);
        view2131558712 = null;
        view2131558710.setOnClickListener(null);
        view2131558710 = null;
    }
}
