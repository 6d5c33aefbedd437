/*
 * Pairs the new-post screen with its presenter: the view supplies the title and the editor content
 * and opens the next screen, and the presenter reacts to the send action.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newpost;

import android.content.Intent;

import pl.pelrania.solvirel.ui.util.BasePresenter;
import pl.pelrania.solvirel.ui.util.BaseView;

public interface NewPostContract {
    interface View extends BaseView {
        String getPostTitle();
        String getPostContent();
        void switchActivity(Intent intent, Class activity);
    }

    interface Presenter extends BasePresenter<View> {
        void onSendButtonClicked();
    }
}
