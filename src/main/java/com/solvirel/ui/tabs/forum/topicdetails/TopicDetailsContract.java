/*
 * Declares the two sides of the topic-details screen: the View that TopicDetailsActivity
 * implements and the Presenter that drives it, which the adapter also uses to count and bind rows.
 */
package com.solvirel.ui.tabs.forum.topicdetails;

import android.content.Intent;

import com.solvirel.ui.adapter.forum.topicdetails.TopicDetailsView;
import com.solvirel.ui.util.BasePresenter;
import com.solvirel.ui.util.BaseView;

public interface TopicDetailsContract {

    interface View extends BaseView{
        void switchActivity(Intent intent, Class aClass);
        void setTopicTitle(String title);
        void notifyAdapter();
        void completeLoadingMore();
        void completeRefresh();
    }

    interface Presenter extends BasePresenter<TopicDetailsContract.View>{
        /**
         * The adapter calls this with an index below getTopicsDetailsCount, so the two must agree
         * on the same list.
         */
        void onBindTopicDetailsViewAtPosition(int position, TopicDetailsView forumView);
        void onRefresh();
        void onLoadMore();
        void onAddPostClicked();
        int getTopicsDetailsCount();
    }
}
