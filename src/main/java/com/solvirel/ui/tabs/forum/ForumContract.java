/*
 * Pairs the forum category screen with its presenter: the presenter supplies the row count and
 * binds category rows, and asks the view to refresh the list or open another activity.
 */
package com.solvirel.ui.tabs.forum;

import android.content.Intent;

import com.solvirel.ui.adapter.forum.categories.CategoryView;
import com.solvirel.ui.util.BasePresenter;
import com.solvirel.ui.util.BaseView;

public interface ForumContract {

    interface View extends BaseView {
        void switchActivity(Intent intent, Class clazz);
        void notifyAdapter();
    }

    interface Presenter extends BasePresenter<View> {
        void onBindCategoryViewAtPosition(int position, CategoryView holder);
        int getCategoriesCount();
    }
}
