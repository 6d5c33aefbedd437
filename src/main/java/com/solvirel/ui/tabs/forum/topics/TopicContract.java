/*
 * Pairs the topic list screen with its presenter. The Presenter side answers the adapter's count
 * and bind calls and reacts to user actions. The View side is what the presenter calls back to
 * update the screen or to navigate.
 */
package com.solvirel.ui.tabs.forum.topics;

import android.content.Intent;

import com.solvirel.ui.adapter.forum.topics.TopicView;
import com.solvirel.ui.util.BasePresenter;
import com.solvirel.ui.util.BaseView;

public interface TopicContract {

    interface Presenter extends BasePresenter<TopicContract.View> {

        int getTopicsCount();

        void onLoadMore();

        void onRefresh();

        void onAddTopicClicked();

        void onBindTopicViewAtPosition(int position, TopicView holder);
    }

    interface View extends BaseView {
        void setCategoryTitle(String title);
        void notifyAdapter();
        void completeLoadingMore();
        void completeRefresh();
        void switchActivity(Intent intent, Class activityClass);
    }
}
