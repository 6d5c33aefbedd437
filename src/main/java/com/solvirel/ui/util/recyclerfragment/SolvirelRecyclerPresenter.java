/*
 * Contract that a list screen's view calls into: it supplies the row count and row binding for the
 * adapter, and receives refresh, load-more, search, filter-change and clear-filter events.
 */
package com.solvirel.ui.util.recyclerfragment;

import android.support.v7.widget.RecyclerView;

import com.solvirel.ui.filters.CombinedPickedFilters;
import com.solvirel.ui.util.BasePresenter;

public interface SolvirelRecyclerPresenter extends BasePresenter<SolvirelRecyclerView> {

    int getSolvirelItemsCount();

    void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder holder);

    void onRefresh();

    /**
     * Requests the next page of items for the RecyclerView
     */
    void onLoadMore();

    void onFiltersChanged(CombinedPickedFilters pickedFilters);

    void onSearch(String searchText);

    void onClearFilter();
}
