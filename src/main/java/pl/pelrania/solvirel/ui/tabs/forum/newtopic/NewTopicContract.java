/*
 * Pairs the new-topic screen's view operations with its presenter, whose only action of its own is
 * sending the topic.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newtopic;

import android.content.Intent;

import pl.pelrania.solvirel.ui.util.BasePresenter;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface NewTopicContract {

    interface View extends BaseView {

        String getTopicTitle();

        /**
         * Returns the editor's HTML; the presenter converts it to text.
         */
        String getTopicContent();

        void switchActivity(Intent intent, Class klass);
    }

    interface Presenter extends BasePresenter<View> {

        void onSendButtonClicked();
    }
}
