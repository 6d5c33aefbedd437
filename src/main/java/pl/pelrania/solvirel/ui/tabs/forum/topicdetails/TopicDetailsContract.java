/*
 * Defines the two sides of the topic screen: the presenter, which owns the post data and answers
 * list gestures, and the view it updates.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topicdetails;

import android.content.Intent;

import pl.pelrania.solvirel.ui.adapter.forum.topicdetails.TopicDetailsView;
import pl.pelrania.solvirel.ui.util.BasePresenter;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface TopicDetailsContract {

    interface Presenter extends BasePresenter<View> {

        void onAddPostClicked();

        void onLoadMore();

        void onRefresh();

        /**
         * These two let a list ask how many posts exist and fill the row at each position below
         * that count.
         */
        int getTopicsDetailsCount();

        void onBindTopicDetailsViewAtPosition(int position, TopicDetailsView topicView);

    }

    interface View extends BaseView {

        void switchActivity(Intent intent, Class clazz);

        void setTopicTitle(String title);

        void notifyAdapter();

        void completeLoadingMore();

        void completeRefresh();

    }

}
