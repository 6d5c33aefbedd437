/*
 * Declares the two sides of the new-topic screen: the view exposes the typed title and HTML body
 * and can navigate away, and the presenter reacts to send.
 */
package com.solvirel.ui.tabs.forum.newtopic;

import android.content.Intent;

import com.solvirel.ui.util.BasePresenter;
import com.solvirel.ui.util.BaseView;

/**
 * Contract specifying MVP pattern for new topic creation.
 */
public interface NewTopicContract {

    interface View extends BaseView {
        String getTopicTitle();
        String getTopicContent();
        void switchActivity(Intent intent, Class klass);
    }

    interface Presenter extends BasePresenter<View> {
        void onSendButtonClicked();
    }
}
