/*
 * Shared list screen that inflates a recycler layout, asks its subclass for the adapter and
 * presenter, and forwards user actions to the presenter: pull to refresh, load more, search
 * submit, and the filter and clear-filter taps. The presenter is attached in onResume and detached
 * in onPause, so it only drives the view while the fragment is resumed. Results from the filters
 * activity come back through onActivityResult as a CombinedPickedFilters extra. The presenter in
 * turn calls the SolvirelRecyclerView methods here to toggle progress, stop the pull indicators,
 * refresh the adapter and show or hide the filter caption and search controls.
 */
package com.solvirel.ui.util.recyclerfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.ui.adapter.SolvirelItemsAdapter;
import com.solvirel.ui.filters.CombinedPickedFilters;
import com.solvirel.ui.filters.FiltersActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;

/**
 * Fragment implementation of {@link SolvirelRecyclerView}
 * You should implement {@link SolvirelRecyclerFragment#getSolvirelAdapter()}
 * and {@link SolvirelRecyclerFragment#getSolvirelRecyclerPresenter()} in your subclass
 */
public abstract class SolvirelRecyclerFragment extends Fragment implements SolvirelRecyclerView {

    /**
     * Extra key for the item handed to the next activity in switchActivity.
     */
    public static final String SOLVIREL_ITEM_BUNDLE = "solvirelItem";

    /**
     * Tags the filters activity launch so onActivityResult can tell its result apart from others.
     */
    public static final int FILTERS_REQUEST_CODE = 69;
    /**
     * Extra key under which the filters activity must return a CombinedPickedFilters.
     */
    public static final String FILTERS_BUNDLE = "filters";

    @BindView(R.id.progress_bar)
    ProgressBar mProgress;

    @BindView(R.id.filtered_info)
    TextView mFilteredInfoTv;

    @BindView(R.id.clear_filter_btn)
    Button mClearFilterBtn;

    @BindView(R.id.filter_btn)
    ImageButton mFilterBtn;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.content_layout)
    View mItemsLayout;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    @BindView(R.id.recycler_view)
    XRecyclerView mSolvirelRecycler;

    /**
     * Set in onCreateView from the subclass; the lifecycle callbacks and the list and search
     * listeners all dereference it.
     */
    protected SolvirelRecyclerPresenter mPresenter;
    private SolvirelItemsAdapter mSolvirelItemsAdapter;

    // -------------------------------------------------
    private boolean searchBarVisible = true;
    /**
     * Applied to the filter button only through showSearchBar.
     */
    private boolean shouldShowFilterBtn = false;
    // -------------------------------------------------

    public void setSearchBarVisible(boolean searchBarVisible) {
        // Only gates showCurrentFilters; it does not change the search view's own visibility.
        this.searchBarVisible = searchBarVisible;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_recycler,
                container, false);
        // Binding has to come before the init calls, which use the bound views.
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        // Taken before the list and search listeners are installed, so any callback they fire has
        // a presenter to forward to.
        mPresenter = getSolvirelRecyclerPresenter();
        initRecyclerView();
        initSearchBar();

        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mSolvirelItemsAdapter = getSolvirelAdapter();

        mSolvirelRecycler.setLayoutManager(layoutManager);
        // The cast requires the subclass adapter to be a RecyclerView.Adapter, otherwise it throws
        // ClassCastException.
        mSolvirelRecycler.setAdapter((RecyclerView.Adapter) mSolvirelItemsAdapter);
        // Tells the recycler that adapter changes do not resize the list itself, so it can skip a
        // full layout for them.
        mSolvirelRecycler.setHasFixedSize(true);
        mSolvirelRecycler.setRefreshProgressStyle(22);
        mSolvirelRecycler.setLoadingMoreProgressStyle(0);
        mSolvirelRecycler.setArrowImageView(R.drawable.iconfont_downgrey);
        // Hands mEmptyView to the recycler for the state with no rows.
        mSolvirelRecycler.setEmptyView(mEmptyView);
        mSolvirelRecycler.setLoadingListener(xRecyclerLoadingListener);
    }

    private void initSearchBar() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting sends the whole query to the presenter, and clearing focus hides the
                // keyboard; returning false leaves SearchView its default submit handling.
                mPresenter.onSearch(query);
                mSearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone starts no search; only a submit does.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unsubscribe in onPause, so the presenter is reattached on each resume and
        // detached on each pause.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void switchActivity(Class clazz, Serializable bundle) {
        Intent newIntent = new Intent(getActivity(), clazz);
        // The bundle is put under SOLVIREL_ITEM_BUNDLE, the key SolvirelRecyclerView documents.
        newIntent.putExtra(SOLVIREL_ITEM_BUNDLE, bundle);
        startActivity(newIntent);
    }

    @Override
    public void notifyAdapter() {
        // Redraws every row from the presenter's current list; no finer change events are sent.
        mSolvirelItemsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @NonNull
    public abstract SolvirelItemsAdapter getSolvirelAdapter();

    @NonNull
    public abstract SolvirelRecyclerPresenter getSolvirelRecyclerPresenter();

    // -------------------------------------------------
    // Click listeners
    // -------------------------------------------------
    @OnClick(R.id.filter_btn)
    public void onFilterBtnClicked() {
        // The result comes back in onActivityResult under FILTERS_REQUEST_CODE.
        startActivityForResult(
                new Intent(getActivity(), FiltersActivity.class), FILTERS_REQUEST_CODE);
    }

    @OnClick(R.id.clear_filter_btn)
    public void onClearFilterBtnClicked() {
        mPresenter.onClearFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        if (requestCode == FILTERS_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    parseBundle(data);
                    break;

                case Activity.RESULT_CANCELED:
                    break;

                // Any result code other than OK or canceled is treated as a failure and shown to
                // the user.
                default:
                    showMessage("Błąd podczas ustawiania filtrów");
                    break;
            }
        }
    }

    private void parseBundle(Intent data) {
        Serializable filters = data.getExtras().getSerializable(FILTERS_BUNDLE);
        // A result without the filters extra leaves the current filters unchanged.
        if (filters == null) return;

        // The extra must be a CombinedPickedFilters; any other Serializable makes this cast throw.
        CombinedPickedFilters pickedFilters = (CombinedPickedFilters) filters;
        mPresenter.onFiltersChanged(pickedFilters);
    }


    // Pull handling
    private XRecyclerView.LoadingListener xRecyclerLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Pull to refresh and reaching the list end are both delegated; the presenter ends the
            // indicators through completeRefresh and completeLoadingMore.
            mPresenter.onRefresh();
        }

        @Override
        public void onLoadMore() {
            mPresenter.onLoadMore();
        }
    };

    @Override
    public void completeRefresh() {
        mSolvirelRecycler.refreshComplete();
    }

    @Override
    public void completeLoadingMore() {
        mSolvirelRecycler.loadMoreComplete();
    }

    @Override
    public void showProgress() {
        // The spinner and the content swap visibility so only one is on screen; hideProgress does
        // the reverse.
        mProgress.setVisibility(View.VISIBLE);
        mItemsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
        mItemsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearFilters() {
        mClearFilterBtn.setVisibility(View.GONE);
        mFilteredInfoTv.setVisibility(View.GONE);
        mFilteredInfoTv.setText("");
        // Collapsing the search view also clears its query text.
        mSearchView.onActionViewCollapsed();
    }

    @Override
    public void showCurrentFilters(String filtersCaption) {
        // When the search bar is marked hidden, the caption and clear button are left as they are.
        if (searchBarVisible) {
            mClearFilterBtn.setVisibility(View.VISIBLE);
            mFilteredInfoTv.setVisibility(View.VISIBLE);
            mFilteredInfoTv.setText(WidgetUtil.asFormattedText(filtersCaption));
        }
    }

    @Override
    public void showSearchBar(boolean withFilters) {
        // Stored first because showFilterBtn reads the field rather than taking a parameter.
        shouldShowFilterBtn = withFilters;
        mSearchView.setVisibility(View.VISIBLE);
        showFilterBtn();
    }

    private void showFilterBtn() {
        mFilterBtn.setVisibility(shouldShowFilterBtn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Snackbar searches up from the content layout for a parent to show in.
        Snackbar.make(mItemsLayout, message, Snackbar.LENGTH_LONG).show();
    }
}
