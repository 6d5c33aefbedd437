package pl.pelrania.solvirel.ui.util.recyclerfragment;

import java.io.Serializable;

import pl.pelrania.solvirel.ui.util.BaseView;

/**
 * Operations a presenter uses to update the list screen beyond BaseView.
 */
public interface SolvirelRecyclerView extends BaseView {

    void notifyAdapter();
    void completeRefresh();
    void completeLoadingMore();
    /**
     * bundle is passed under the fragment's solvirel item key to the started activity.
     */
    void switchActivity(Class clazz, Serializable bundle);
    void clearFilters();
    void showCurrentFilters(String filtersCaption);
    void showSearchBar(boolean withFilters);
}
