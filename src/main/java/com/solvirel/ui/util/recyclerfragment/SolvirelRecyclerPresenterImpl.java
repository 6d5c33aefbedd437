package com.solvirel.ui.util.recyclerfragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.solvirel.model.entity.concept.SolvirelItem;
import com.solvirel.model.entity.search.SearchFilter;
import com.solvirel.ui.filters.CombinedPickedFilters;
import com.solvirel.ui.util.AbstractPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Capture similarities of any item lists (like radios, solvirelItems, aks etc)
 *
 * @param <T> Type of Flowable object to handle items fetching
 */
public abstract class SolvirelRecyclerPresenterImpl<T>
        extends AbstractPresenter<SolvirelRecyclerView>
        implements SolvirelRecyclerPresenter {

    @Inject
    protected Context context;

    protected SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    protected List<SolvirelItem> solvirelItems = new ArrayList<>();
    protected SearchFilter currentFilters = new SearchFilter();
    private PublishProcessor<Integer> paginator = PublishProcessor.create();
    /**
     * Offset of the last requested page; reset to 0 on refresh or on any filter change.
     */
    private Integer paginationOffset = 0;

    //--- Lifecycle ---

    @Override
    public void subscribe(SolvirelRecyclerView view) {
        super.subscribe(view);

        // A new stream is built on each attach because unsubscribe disposed the previous one.
        setupPaginator();
        updateFiltersInfo();
        // Items kept from an earlier attach are reused instead of being fetched again.
        loadItemsIfEmpty();
    }

    @Override
    public void unsubscribe() {
        // Must run before the base unsubscribe, which drops the view that completeLoading needs.
        completeLoading();

        super.unsubscribe();
    }

    //--- Initialization ---

    private void setupPaginator() {
        disposables.add(paginator
                // buffer offsets that cannot be delivered yet instead of dropping them
                .onBackpressureBuffer()
                // list output op executed on main thread
                .observeOn(AndroidSchedulers.mainThread())
                // fetch pages one after another, in offset order; a failed fetch ends only itself
                .concatMap(offset -> fetchItems(offset).doOnError(error -> handleError(error)).onErrorResumeNext(Flowable.empty()))
                .subscribe(
                        items -> onItemsFetched(items),
                        error -> handleError(error))
        );
    }

    private void loadItemsIfEmpty() {
        // Only an empty list triggers a load, with the full screen progress shown.
        if (solvirelItems.isEmpty()) {
            getViewOrThrow().showProgress();
            loadItems();
        }
    }

    private void updateFiltersInfo() {
        if (currentFilters.areAnyFiltersSet()) {
            getViewOrThrow().showCurrentFilters(currentFilters.buildFiltersInfo());
        } else {
            getViewOrThrow().clearFilters();
        }
    }

    //--- RV base ops ---

    /* todo
     * Implement shouldRefresh() and do refresh only if applicable:
     * if data is outdated or probably was updated
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        clearData();
        loadItems();
    }

    private void clearData() {
        solvirelItems.clear();
        // An in-flight page belongs to the old list: its chain is dropped and a new one set up.
        disposables.clear();
        setupPaginator();
    }

    private void loadItems() {
        // Resets the offset and requests the first page in one step.
        paginator.onNext(paginationOffset = 0);
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the items held, so a page lost to a pause or an error is
        // asked for again.
        paginationOffset = solvirelItems.size();
        paginator.onNext(paginationOffset);
    }

    protected void completeLoading() {
        getViewOrThrow().hideProgress();
        getViewOrThrow().notifyAdapter();
        getViewOrThrow().completeLoadingMore();
        getViewOrThrow().completeRefresh();
    }

    @Override
    public int getSolvirelItemsCount() {
        return solvirelItems.size();
    }

    @Override
    public void onFiltersChanged(CombinedPickedFilters pickedFilters) {
        currentFilters.setFilters(pickedFilters);
        // Only clears the data; loading happens on the next attach when the list is found empty.
        resetDataLoader();
    }

    @Override
    public void onSearch(String searchText) {
        currentFilters.setTextQuery(searchText);
        resetDataLoader();
        updateFiltersInfo();
        // Loads right away because resetDataLoader has just emptied the list.
        loadItemsIfEmpty();
    }

    @Override
    public void onClearFilter() {
        // The view is reset first so the search text and caption match the cleared filters.
        getViewOrThrow().clearFilters();
        currentFilters.setTextQuery("");
        currentFilters.setFilters(new CombinedPickedFilters());
        resetDataLoader();
        loadItemsIfEmpty();
    }

    private void resetDataLoader() {
        solvirelItems.clear();
        paginationOffset = 0;
    }

    /**
     * Hook for error handling when download data
     *
     * @param throwable streamed data exception
     */
    final void handleError(Throwable throwable) {
        // Only the failed fetch ends; the paginator stream goes on and the indicators are stopped.
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania ofert. Spróbuj ponownie");
        completeLoading();
        Timber.e(throwable, "Error while downloading solvirelItems");
    }

    //--- Abstraction ---

    public abstract Flowable<T> fetchItems(Integer paginiationOffset);

    /**
     * Called on the main thread for each page, in the order the offsets were requested.
     */
    public abstract void onItemsFetched(T items);

    @Override
    public abstract void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder holder);

    public abstract void onSolvirelItemClicked(SolvirelItem solvirelItem);
}
