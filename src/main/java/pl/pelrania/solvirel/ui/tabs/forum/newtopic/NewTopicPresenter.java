/*
 * Sends a new forum topic and opens it on success. The forum index is fixed at construction, and
 * the context and forum API are injected through the component obtained from the activity. On send
 * it reads the title and content from the view and makes the API call off the main thread, with
 * progress shown while the call runs. It then opens the first post's topic, or shows a fixed error
 * message.
 */
package pl.pelrania.solvirel.ui.tabs.forum.newtopic;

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

public class NewTopicPresenter
        extends AbstractPresenter<NewTopicContract.View>
        implements NewTopicContract.Presenter {

    @Inject
    Context context;

    @Inject
    IForumApi api;

    private long forumIndex;

    public NewTopicPresenter(NewTopicContract.View view, Long forumIndex) {

        // A null index throws NullPointerException with this message, so the activity fails at
        // creation when the extra is missing.
        this.forumIndex = Preconditions.checkNotNull(forumIndex, "Forum index cannot be null");
        // The cast requires the view to be a NewTopicActivity; any other View implementation
        // throws ClassCastException.
        SolvirelApp.getComponent((NewTopicActivity) view).inject(this);
    }

    @Override
    public void onSendButtonClicked(){
        String title =  getViewOrThrow().getTopicTitle();
        // Turns the editor's HTML into plain text, so formatting is lost: for example "<b>Hi</b>"
        // is sent as "Hi".
        String content = Html.fromHtml(getViewOrThrow().getTopicContent()).toString();
        // The request runs on an IO thread and its result comes back on the main thread. Progress
        // is shown on subscribe and hidden by doFinally after either success or error. The
        // subscription is added to disposables with the presenter's other work.
        disposables.add(api.createTopic("add_topic", forumIndex, title, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewOrThrow().showProgress())
                .doFinally(() -> getViewOrThrow().hideProgress())
                .subscribe(this::onSend, this::handleError));
    }

    final void onSend(ForumTopic result){
        // Relies on the response holding at least one post; an empty list throws
        // IndexOutOfBoundsException. The first post's forum and topic ids pick the topic to open.
        ForumPost firstPost = result.getPosts().get(0);
        getViewOrThrow().switchActivity(TopicDetailsActivity
                .newInstance(firstPost.getForumId(), firstPost.getTopicId()), TopicDetailsActivity.class);
    }

    final void handleError(Throwable error){
        // The error itself is ignored; the user always sees the same message.
        getViewOrThrow().showMessage("Wystąpił błąd podczas tworzenia tematu");
    }
}
