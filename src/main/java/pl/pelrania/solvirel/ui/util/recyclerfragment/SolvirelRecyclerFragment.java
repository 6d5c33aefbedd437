/*
 * List screen that shows items in a pull-to-refresh, load-more recycler and forwards user actions
 * to a presenter that the subclass supplies along with the adapter. onCreateView binds the views,
 * takes the presenter and wires up the recycler and the search box. onResume subscribes the
 * presenter with this fragment as its view, and onPause unsubscribes it. Search submits, results
 * from the filters screen, clear-filter clicks, and refresh and load-more gestures all go to the
 * presenter, which answers through the view methods here.
 */
package pl.pelrania.solvirel.ui.util.recyclerfragment;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.ui.adapter.SolvirelItemsAdapter;
import pl.pelrania.solvirel.ui.filters.CombinedPickedFilters;
import pl.pelrania.solvirel.ui.filters.FiltersActivity;

public abstract class SolvirelRecyclerFragment extends Fragment implements SolvirelRecyclerView {

    @BindView(R.id.progress_bar)
    ProgressBar mProgress;

    @BindView(R.id.recycler_view)
    XRecyclerView mSolvirelRecycler;

    @BindView(R.id.filtered_info)
    TextView mFilteredInfoTv;

    @BindView(R.id.content_layout)
    View mItemsLayout;

    @BindView(R.id.clear_filter_btn)
    Button mClearFilterBtn;

    @BindView(R.id.filter_btn)
    ImageButton mFilterBtn;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Extra keys shared with the filters screen's result and with activities started through
     * switchActivity.
     */
    public static final String FILTERS_BUNDLE               = "filters";
    public static final String SOLVIREL_ITEM_BUNDLE          = "solvirelItem";

    /**
     * Request code that onActivityResult matches to recognise the filters screen's reply.
     */
    public static final int FILTERS_REQUEST_CODE            = 69;

    protected SolvirelRecyclerPresenter mPresenter;
    private SolvirelItemsAdapter mSolvirelItemsAdapter;
    /**
     * When false, showCurrentFilters does nothing, so the filter caption and the clear button stay
     * hidden.
     */
    private boolean searchBarVisible = true;
    /**
     * Set only by showSearchBar, and read by showFilterBtn to decide whether the filter button is
     * shown.
     */
    private boolean shouldShowFilterBtn = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_recycler, container, false);
        // Binding must come first, because initRecyclerView and initSearchBar dereference the
        // annotated fields.
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        // The presenter must be set before any listener can forward to it and before onResume
        // subscribes it.
        mPresenter = getSolvirelRecyclerPresenter();
        initRecyclerView();
        initSearchBar();


        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The subclass supplies the adapter, and notifyAdapter later refreshes this same instance.
        mSolvirelItemsAdapter = getSolvirelAdapter();

        mSolvirelRecycler.setLayoutManager(layoutManager);
        // The cast is needed because setAdapter takes a RecyclerView.Adapter while the field is
        // typed as SolvirelItemsAdapter.
        mSolvirelRecycler.setAdapter((RecyclerView.Adapter) mSolvirelItemsAdapter);
        mSolvirelRecycler.setHasFixedSize(true);

        mSolvirelRecycler.setRefreshProgressStyle(22);
        mSolvirelRecycler.setLoadingMoreProgressStyle(0);
        mSolvirelRecycler.setArrowImageView(R.drawable.iconfont_downgrey);
        // The empty text view is handed to the recycler to stand in for a list with no rows.
        mSolvirelRecycler.setEmptyView(mEmptyView);
        // Pull-to-refresh reaches the presenter's onRefresh, and scrolling to the end reaches
        // onLoadMore.
        mSolvirelRecycler.setLoadingListener(xRecyclerLoadingListener);
    }

    private void initSearchBar() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mPresenter.onSearch(query);
                // Drops focus from the box once a query is submitted; returning false leaves the
                // SearchView's own submit handling in place.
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
        // Binds this fragment as the presenter's view each time it resumes; onPause undoes this
        // with unsubscribe.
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
        newIntent.putExtra(SOLVIREL_ITEM_BUNDLE, bundle);
        startActivity(newIntent);
    }

    @Override
    public void notifyAdapter() {
        mSolvirelItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.filter_btn)
    public void onFilterBtnClicked() {
        // The reply comes back to onActivityResult under FILTERS_REQUEST_CODE.
        startActivityForResult(new Intent(getActivity(), FiltersActivity.class), FILTERS_REQUEST_CODE);
    }

    @OnClick(R.id.clear_filter_btn)
    public void onClearFilterBtnClicked() {
        mPresenter.onClearFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. For this one, RESULT_OK with a filters extra updates
        // the presenter, RESULT_CANCELED keeps the current filters, and any other result code
        // shows an error message.
        if (requestCode == FILTERS_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    parseBundle(data);
                    break;
                case Activity.RESULT_CANCELED:
                    break;
                default:
                    showMessage("Błąd podczas ustawiania filtrów");
                    break;
            }
        }
    }

    private void parseBundle(Intent data) {
        // Only a non-null filters extra reaches the presenter, so an OK result without one changes
        // nothing.
        if (data.getExtras().getSerializable(FILTERS_BUNDLE) != null) {
            CombinedPickedFilters filters = (CombinedPickedFilters) data.getExtras().getSerializable(FILTERS_BUNDLE);
            mPresenter.onFiltersChanged(filters);
        }
    }

    @Override
    public void completeRefresh() {
        // Stops the recycler's refresh indicator; completeLoadingMore does the same for the
        // load-more footer.
        mSolvirelRecycler.refreshComplete();
    }

    @Override
    public void completeLoadingMore() {
        mSolvirelRecycler.loadMoreComplete();
    }

    @Override
    public void showProgress() {
        // Progress bar and content swap visibility, so only one of them shows at a time;
        // hideProgress reverses the swap.
        mProgress.setVisibility(View.VISIBLE);
        mItemsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
        mItemsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called once per onCreateView, and must not return null.
     */
    @NonNull
    public abstract SolvirelItemsAdapter getSolvirelAdapter();

    @NonNull
    public abstract SolvirelRecyclerPresenter getSolvirelRecyclerPresenter();

    @Override
    public void clearFilters() {
        // Hides the caption and the clear button, empties the caption and collapses the search
        // box.
        mClearFilterBtn.setVisibility(View.GONE);
        mFilteredInfoTv.setVisibility(View.GONE);
        mFilteredInfoTv.setText("");
        mSearchView.onActionViewCollapsed();
    }

    @Override
    public void showCurrentFilters(String filtersCaption) {
        // If setSearchBarVisible(false) was called, the caption and the clear button stay hidden.
        if (searchBarVisible) {
            mClearFilterBtn.setVisibility(View.VISIBLE);
            mFilteredInfoTv.setVisibility(View.VISIBLE);
            mFilteredInfoTv.setText(WidgetUtil.asFormattedText(filtersCaption));
        }
    }

    @Override
    public void showSearchBar(boolean withFilters) {
        // The flag is stored before showFilterBtn reads it.
        shouldShowFilterBtn = withFilters;
        mSearchView.setVisibility(View.VISIBLE);
        showFilterBtn();
    }

    private void showFilterBtn() {
        mFilterBtn.setVisibility(shouldShowFilterBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * Created with the fragment, so it exists before initRecyclerView registers it; it reads
     * mPresenter only when a gesture fires.
     */
    private XRecyclerView.LoadingListener xRecyclerLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPresenter.onRefresh();
        }

        @Override
        public void onLoadMore() {
            mPresenter.onLoadMore();
        }
    };

    /**
     * Affects only later showCurrentFilters calls; a caption already on screen stays.
     */
    public void setSearchBarVisible(boolean searchBarVisible) {
        this.searchBarVisible = searchBarVisible;
    }

    @Override
    public void showMessage(String message) {
        // The Snackbar is anchored to the content layout.
        Snackbar.make(mItemsLayout, message, Snackbar.LENGTH_LONG).show();
    }
}
