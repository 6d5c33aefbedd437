package com.solvirel.ui.util.recyclerfragment;

import com.solvirel.ui.util.BaseView;

import java.io.Serializable;

/**
 * View side of a list screen driven by SolvirelRecyclerPresenter.
 */
public interface SolvirelRecyclerView extends BaseView {

    /**
     * Implement logic to handle switching activity
     * @param clazz Activity to start
     * @param serializableBundle Serializable bundle object that transfer to the activity
     *                           under {@link SolvirelRecyclerFragment#SOLVIREL_ITEM_BUNDLE} key
     */
    void switchActivity(Class clazz, Serializable serializableBundle);

    void notifyAdapter();

    void showCurrentFilters(String filtersCaption);

    void clearFilters();

    /**
     * Ends the pull to refresh indicator.
     */
    void completeRefresh();

    /**
     * Ends the load more footer indicator.
     */
    void completeLoadingMore();

    /**
     * Also sets whether the filter button is shown next to the search bar.
     */
    void showSearchBar(boolean withFilters);
}
