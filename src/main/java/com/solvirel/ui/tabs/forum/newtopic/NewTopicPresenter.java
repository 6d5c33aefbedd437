/*
 * Turns a send tap into a createTopic request on the forum API and routes the result back to the
 * view. A created topic opens the details screen for its first post, and any error shows a toast.
 * The API and context are injected in the constructor, and each request is added to disposables.
 */
package com.solvirel.ui.tabs.forum.newtopic;

import android.content.Context;
import android.text.Html;

import com.solvirel.SolvirelApp;
import com.solvirel.model.api.forum.IForumApi;
import com.solvirel.model.entity.concept.forum.ForumPost;
import com.solvirel.model.entity.concept.forum.ForumTopic;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsActivity;
import com.solvirel.ui.util.AbstractPresenter;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewTopicPresenter extends AbstractPresenter<NewTopicContract.View> implements NewTopicContract.Presenter {

    @Inject IForumApi api;
    @Inject Context context;

    private long forumIndex;

    public NewTopicPresenter(NewTopicContract.View view, Long forumIndex) {
        // Throws NullPointerException on a null index before injection runs, so a launch without
        // the forum extra fails here.
        this.forumIndex = Preconditions.checkNotNull(forumIndex, "Forum index cannot be null");

        // The cast means only a NewTopicActivity can serve as this view.
        SolvirelApp.getComponent((NewTopicActivity) view)
                .inject(this);
    }


    @Override
    public void onSendButtonClicked() {
        String title = getViewOrThrow().getTopicTitle();
        // Html.fromHtml drops the markup, so the editor's formatting is reduced to plain text
        // before upload.
        String content = Html.fromHtml(getViewOrThrow().getTopicContent()).toString();
        disposables.add(api.createTopic("add_topic", forumIndex, title, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> getViewOrThrow().showProgress())
                .doFinally(() -> getViewOrThrow().hideProgress())
                .subscribe(this::onSend, this::handleError));
    }

    final void onSend(ForumTopic topic) {
        // The forum and topic ids for the details screen come from the topic's first post.
        ForumPost post = topic.getPosts().get(0);
        getViewOrThrow().switchActivity(
                TopicDetailsActivity.newInstance(post.getForumId(), post.getTopicId()),
                TopicDetailsActivity.class
        );
    }

    final void handleError(Throwable t) {
        getViewOrThrow().showMessage("Wystąpił błąd podczas tworzenia tematu");
    }

}
