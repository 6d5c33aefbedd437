/*
 * Contract between the post-writing screen and its presenter: the view supplies the title and
 * content, shows progress and navigates, and the presenter reacts to send.
 */
package com.solvirel.ui.tabs.forum.newpost;

import android.content.Intent;

import com.solvirel.ui.util.BasePresenter;
import com.solvirel.ui.util.BaseView;

public interface NewPostContract {

    interface View extends BaseView {

        void switchActivity(Intent intent, Class activity);

        String getPostTitle();

        String getPostContent();
    }

    interface Presenter extends BasePresenter<NewPostContract.View> {
        void onSendButtonClicked();
    }
}
