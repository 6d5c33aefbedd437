/*
 * Pairs a forum view that starts activities and refreshes its category list with a presenter that
 * binds each category row by position and reports how many rows there are.
 */
package pl.pelrania.solvirel.ui.tabs.forum;

import android.content.Intent;

import pl.pelrania.solvirel.ui.adapter.forum.categories.CategoryView;
import pl.pelrania.solvirel.ui.util.BasePresenter;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface ForumContract {

    interface View extends BaseView {

        void switchActivity(Intent intent, Class cls);

        void notifyAdapter();
    }

    interface Presenter extends BasePresenter<View> {

        void onBindCategoryViewAtPosition(int position, CategoryView holder);

        int getCategoriesCount();
    }
}
