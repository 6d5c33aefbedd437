package pl.pelrania.solvirel.ui.filters;

import pl.pelrania.solvirel.ui.util.BasePresenter;
import pl.pelrania.solvirel.ui.util.BaseView;

/**
 * Pairs the filter screen's view, which adds showFilters for loaded options, with a presenter
 * typed to that view.
 */
public interface FiltersContract {

    interface View extends BaseView {
        void showFilters(CombinedAvailableFilters filters);
    }

    interface Presenter extends BasePresenter<View> {
    }
}
