/*
 * Defines the two sides of the topic-list screen. View holds what the presenter may tell the
 * activity to do. Presenter holds the actions the activity and the list adapter call back into,
 * including the count and per-row binding the list needs.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topics;

import android.content.Intent;

import pl.pelrania.solvirel.ui.adapter.forum.topics.TopicView;
import pl.pelrania.solvirel.ui.util.BasePresenter;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface TopicContract {
    interface View extends BaseView {

        void setCategoryTitle(String title);

        void notifyAdapter();

        void completeLoadingMore();

        void completeRefresh();

        /**
         * The intent passed in may lack a class, and the implementation supplies it.
         */
        void switchActivity(Intent intent, Class clazz);
    }

    interface Presenter extends BasePresenter<View> {

        void onRefresh();

        void onLoadMore();

        void onAddTopicClicked();

        /**
         * Fills one row from the topic at that position. The position must be below
         * getTopicsCount.
         */
        void onBindTopicViewAtPosition(int position, TopicView topicView);

        int getTopicsCount();
    }
}
