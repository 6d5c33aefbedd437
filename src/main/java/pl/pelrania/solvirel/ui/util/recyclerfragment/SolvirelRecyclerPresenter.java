/*
 * Contract the list fragment calls into: page and refresh requests from the recycler, the row
 * count and row binding for the adapter, and filter, search and clear actions.
 */
package pl.pelrania.solvirel.ui.util.recyclerfragment;

import android.support.v7.widget.RecyclerView;

import pl.pelrania.solvirel.ui.filters.CombinedPickedFilters;
import pl.pelrania.solvirel.ui.util.BasePresenter;

public interface SolvirelRecyclerPresenter extends BasePresenter<SolvirelRecyclerView> {

    void onLoadMore();
    void onRefresh();
    int getSolvirelItemsCount();
    /**
     * position is expected in the range 0 to getSolvirelItemsCount() minus 1.
     */
    void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder holder);
    void onFiltersChanged(CombinedPickedFilters filters);
    void onSearch(String searchText);
    void onClearFilter();
}
