package pl.pelrania.solvirel.ui.util.recyclerfragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.pelrania.solvirel.model.entity.concept.SolvirelItem;
import pl.pelrania.solvirel.model.entity.search.SearchFilter;
import pl.pelrania.solvirel.ui.filters.CombinedPickedFilters;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

import timber.log.Timber;

/**
 * T is the result type of one fetched page; subclasses turn it into solvirelItems in
 * onItemsFetched.
 */
public abstract class SolvirelRecyclerPresenterImpl<T> extends AbstractPresenter<SolvirelRecyclerView> implements SolvirelRecyclerPresenter {

    protected SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    protected List<SolvirelItem> solvirelItems = new ArrayList<>();

    protected SearchFilter currentFilters = new SearchFilter();

    private PublishProcessor<Integer> paginator = PublishProcessor.create();
    private Integer paginationOffset = 0;

    @Inject
    protected Context context;

    @Override
    public void subscribe(SolvirelRecyclerView view) {
        super.subscribe(view);
        // A new paginator subscription is made on every subscribe, because unsubscribe clears the
        // previous one.
        setupPaginator();
        updateFiltersInfo();
        // Items are loaded only when the list is empty, so resuming with data kept shows it
        // without a reload.
        loadItemsIfEmpty();
    }

    @Override
    public void unsubscribe() {
        // Runs before super.unsubscribe, which nulls the view that completeLoading needs.
        completeLoading();
        super.unsubscribe();
    }

    private void setupPaginator() {
        // concatMap fetches pages one after another and keeps results in request order; buffering
        // holds offsets sent while a fetch is still running. A failed fetch ends only itself.
        disposables.add(paginator
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap((Integer offset) -> fetchItems(offset).doOnError(throwable -> handleError(throwable)).onErrorResumeNext(Flowable.empty()))
                .subscribe(
                        items -> onItemsFetched(items),
                        throwable -> handleError(throwable)
                ));
    }

    private void loadItemsIfEmpty() {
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
        // The next page starts after the items held, so from one full page the first call requests
        // 10, and a page lost to a pause or an error is asked for again.
        paginator.onNext(paginationOffset = solvirelItems.size());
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
    public void onFiltersChanged(CombinedPickedFilters filters) {
        // Resets the list but loads nothing; the next subscribe after the filter screen closes
        // reloads through loadItemsIfEmpty.
        currentFilters.setFilters(filters);
        resetDataLoader();
    }

    @Override
    public void onSearch(String searchText) {
        currentFilters.setTextQuery(searchText);
        resetDataLoader();
        updateFiltersInfo();
        loadItemsIfEmpty();
    }

    @Override
    public void onClearFilter() {
        getViewOrThrow().clearFilters();
        // An empty query together with an empty CombinedPickedFilters is the cleared state.
        currentFilters.setTextQuery("");
        currentFilters.setFilters(new CombinedPickedFilters());
        resetDataLoader();
        loadItemsIfEmpty();
    }

    private void resetDataLoader() {
        // Empties the list so loadItemsIfEmpty will reload, with paging starting again at offset
        // 0.
        solvirelItems.clear();
        paginationOffset = 0;
    }

    /**
     * One failed fetch ends only itself, so later page requests still load; the indicators stop.
     */
    final void handleError(Throwable throwable) {
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania ofert. Spróbuj ponownie");
        completeLoading();
        Timber.e(throwable, "Error while downloading solvirelItems");
    }

    @Override
    public abstract void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder holder);

    public abstract void onSolvirelItemClicked(SolvirelItem item);
    public abstract void onItemsFetched(T items);
    public abstract Flowable<T> fetchItems(Integer offset);
}
