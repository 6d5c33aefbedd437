/*
 * Sends a forum reply and routes the outcome back to the screen. The constructor fixes the forum
 * and topic ids and injects the API and context through the application component.
 * onSendButtonClicked then reads the title and content from the attached view, strips the
 * content's HTML, and posts the reply on an IO thread. Results come back on the main thread:
 * success opens the topic through switchActivity, failure shows a toast message, and the progress
 * indicator wraps the whole request.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newpost;

import android.content.Context;
import android.text.Html;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.model.api.forum.IForumApi;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumPost;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumTopic;
import pl.pelrania.solvirel.ui.tabs.forum.topicdetails.TopicDetailsActivity;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

public class NewPostPresenter extends AbstractPresenter<NewPostContract.View> implements NewPostContract.Presenter {

    @Inject
    IForumApi api;

    @Inject
    Context context;
    private long forumId;
    private long topicId;

    public NewPostPresenter(NewPostContract.View view, Long forumId, Long topicId) {
        // Unboxing to long happens only after the not-null check, so a missing intent extra fails
        // here with the given message rather than with an unboxing error.
        this.forumId = Preconditions.checkNotNull(forumId, "Forum index cannot be null");
        this.topicId = Preconditions.checkNotNull(topicId, "Post index cannot be null");
        // The cast requires the view to be a NewPostActivity, and injection fills api and context,
        // which must happen before any send.
        SolvirelApp.getComponent((NewPostActivity) view).inject(this);
    }

    @Override
    public void onSendButtonClicked() {
        String postTitle = getViewOrThrow().getPostTitle();
        // Html.fromHtml renders the editor's markup to styled text and toString drops the styling,
        // so for example <b>Hi</b> is sent as Hi.
        String postContent = Html.fromHtml(getViewOrThrow().getPostContent()).toString();
        // The subscription joins disposables so it can be cancelled along with the presenter's
        // other work. doOnSubscribe shows progress when the call starts, and doFinally hides it
        // after success, error or disposal.
        disposables.add(api.createPost("add_reply", forumId, topicId, postTitle, postContent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(d -> getViewOrThrow().showProgress())
                        .doFinally(() -> getViewOrThrow().hideProgress())
                        .subscribe( topic -> onSend(topic), error -> handleError(error))
        );
    }

    final void onSend(ForumTopic forumTopic) {
        // The forum and topic ids for the next screen are read from the first post in the returned
        // topic, not from this presenter's own fields.
        ForumPost post = forumTopic.getPosts().get(0);
        getViewOrThrow().switchActivity(TopicDetailsActivity.newInstance(post.getForumId(), post.getTopicId()), TopicDetailsActivity.class);
    }

    final void handleError(Throwable throwable) {
        getViewOrThrow().showMessage("Wystąpił błąd podczas tworzenia tematu");
    }

}
