/*
 * Defines the filter screen's view and presenter roles. Beyond the base view, the view only has to
 * display the downloaded available filters.
 */
package com.solvirel.ui.filters;

import com.solvirel.ui.util.BasePresenter;
import com.solvirel.ui.util.BaseView;

public interface FiltersContract {

    interface View extends BaseView {

        void showFilters(CombinedAvailableFilters filters);
    }

    interface Presenter extends BasePresenter<FiltersContract.View> {

    }

}
