/*
 * Sends a new post for a fixed forum and topic. On send it reads the title and content from the
 * view, posts them on an IO thread, and shows progress while the request runs. On success it opens
 * the topic details screen for the returned post; any failure shows one fixed message.
 */
package com.solvirel.ui.tabs.forum.newpost;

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

public class NewPostPresenter extends AbstractPresenter<NewPostContract.View> implements NewPostContract.Presenter {

    @Inject
    IForumApi api;
    @Inject
    Context context;

    private long forumId;
    private long topicId;

    /**
     * Both ids are required, and a null throws NullPointerException. The view must be a
     * NewPostActivity, because it is cast to reach the injection component.
     */
    public NewPostPresenter(NewPostContract.View view, Long forumIndex, Long topicIndex) {
        forumId = Preconditions.checkNotNull(forumIndex, "Forum index cannot be null");
        topicId = Preconditions.checkNotNull(topicIndex, "Post index cannot be null");
        SolvirelApp.getComponent((NewPostActivity) view).inject(this);
    }

    @Override
    public void onSendButtonClicked() {
        String title = getViewOrThrow().getPostTitle();
        // Html.fromHtml strips the editor's markup, so only plain text is sent and any formatting
        // is lost.
        String message = Html.fromHtml(getViewOrThrow().getPostContent()).toString();

        disposables.add(
                api.createPost("add_reply", forumId, topicId, title, message)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> getViewOrThrow().showProgress())
                    .doFinally(() -> getViewOrThrow().hideProgress())
                    .subscribe(this::onSend, this::handleError));
    }

    final void onSend(ForumTopic forumTopic) {
        // The response must hold at least one post. That post's own ids, not the stored ones,
        // choose which topic opens next.
        ForumPost reply = forumTopic.getPosts().get(0);
        getViewOrThrow().switchActivity(TopicDetailsActivity.newInstance(reply.getForumId(), reply.getTopicId()), TopicDetailsActivity.class);
    }

    final void handleError(Throwable e) {
        getViewOrThrow().showMessage("Wystąpił błąd podczas tworzenia tematu");
    }
}
