/*
 * Loads a forum topic page by page and keeps its posts for the list. Each offset pushed into a
 * PublishProcessor triggers a fetch through IForumApi, and results arrive on the main thread.
 * There the BBCode is turned into HTML and the posts are appended to one shared list, which is
 * read through the count and bind methods. Refresh clears the list and restarts at offset 0, and
 * load-more asks for the page after the posts held while fewer are held than the topic's total.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topicdetails;

import android.content.Context;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.kefirsf.bb.BBProcessorFactory;
import org.kefirsf.bb.TextProcessor;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.model.api.forum.IForumApi;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumPost;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumTopic;
import pl.pelrania.solvirel.ui.adapter.forum.topicdetails.TopicDetailsView;
import pl.pelrania.solvirel.ui.tabs.forum.newpost.NewPostActivity;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

public class TopicDetailsPresenter extends AbstractPresenter<TopicDetailsContract.View> implements TopicDetailsContract.Presenter {

    @Inject
    IForumApi api;

    @Inject
    Context context;

    private PublishProcessor<Integer> paginator = PublishProcessor.create();
    private Integer paginationOffset = 0;
    private ForumTopic forumTopic;
    /**
     * The list survives onPause and onResume because the presenter lives as long as the activity
     * holding it.
     */
    private List<ForumPost> posts = new ArrayList<>();
    private Long forumIndex;
    private Long topicIndex;

    public TopicDetailsPresenter(TopicDetailsContract.View view, Long forumIndex, Long topicIndex) {
        this.forumIndex = forumIndex;
        this.topicIndex = topicIndex;
        SolvirelApp.getComponent((TopicDetailsActivity) view).inject(this);
    }

    @Override
    public void subscribe(TopicDetailsContract.View view) {
        super.subscribe(view);

        // The chain is built before the first offset is pushed, because a PublishProcessor drops
        // items sent while nobody is subscribed.
        setupPaginator();
        loadItemsIfEmpty();
    }

    @Override
    public void unsubscribe() {
        // Stops the spinners before detaching, so none is left running.
        completeLoading();
        super.unsubscribe();
    }

    // Each offset pushed into the paginator fetches one page of posts, in order
    private void setupPaginator() {
        // concatMap waits for one page to finish before fetching the next, so pages land in offset
        // order, and offsets pushed meanwhile wait in the buffer. A failed fetch ends only itself,
        // so later refreshes and load-mores still reach the server.
        disposables.add(
            paginator
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(offset -> fetchItems(offset).doOnError(throwable -> onError(throwable)).onErrorResumeNext(Flowable.empty()))
                .subscribe(
                    topic -> onTopicDetailsFetched(topic),
                    throwable -> onError(throwable)
                )
        );
    }

    private void loadItemsIfEmpty() {
        // On returning with posts already loaded, nothing is fetched again, and only a refresh
        // reloads them.
        if(posts.isEmpty()) {
            getViewOrThrow().showProgress();
            loadItems();
        }
    }

    final Flowable<ForumTopic> fetchItems(Integer offset) {
        return api.getTopic(forumIndex, topicIndex, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    final void onTopicDetailsFetched(ForumTopic topic) {
        // The topic is kept for its total, which shouldLoadMore compares against.
        forumTopic = topic;

        collectPosts(topic);
        getViewOrThrow().setTopicTitle(topic.getTitle());
        completeLoading();
    }

    private void collectPosts(ForumTopic topic) {
        // Each post's content is replaced in place with HTML, and the post is then added after
        // those already held.
        for(ForumPost forumPost : topic.getPosts()) {
            forumPost.setContent(convertToHtml(forumPost.getContent()));
            posts.add(forumPost);
        }
    }

    private void completeLoading() {
        getViewOrThrow().hideProgress();
        getViewOrThrow().notifyAdapter();
        getViewOrThrow().completeLoadingMore();
        getViewOrThrow().completeRefresh();
    }

    @Override
    public void onRefresh() {
        clearData();
        loadItems();
    }

    private void clearData() {
        posts.clear();
        // An in-flight page belongs to the old list: its chain is dropped and a new one set up.
        disposables.clear();
        setupPaginator();
        // The list is emptied and redrawn before the new first page arrives.
        getViewOrThrow().notifyAdapter();
    }

    private void loadItems() {
        paginationOffset = 0;
        paginator.onNext(paginationOffset);
    }

    @Override
    public void onLoadMore() {
        if(shouldLoadMore()) {
            // Example with a topic total of 25: the first page leaves 10 posts, so offset 10 is
            // requested, then 20 are held, so offset 20 follows. With 25 held, the else branch
            // only stops the indicators.
            paginationOffset = posts.size();
            paginator.onNext(paginationOffset);
        }
        else {
            completeLoading();
        }
    }

    private boolean shouldLoadMore() {
        return posts.size() < forumTopic.getTotal();
    }

    @Override
    public void onBindTopicDetailsViewAtPosition(int position, TopicDetailsView topicView) {
        // position must be below getTopicsDetailsCount(), or posts.get throws
        // IndexOutOfBoundsException.
        ForumPost post = posts.get(position);

        topicView.setPostTitle(post.getTitle());
        topicView.setContent(post.getContent());
        topicView.setAvatar(context, post.getPosterAvatar(), WidgetUtil.asHexColor(null));
        topicView.setPoster(String.valueOf(post.getPosterName()), WidgetUtil.asHexColor(null));
        topicView.setDatePosted(WidgetUtil.asTimeSpan(post.getTime().getTime()));
    }

    // Converts BBCode post content to HTML
    private String convertToHtml(String content) {
        // A new processor is created for every post that is converted.
        TextProcessor processor = BBProcessorFactory.getInstance().create();
        return processor.process(
            WidgetUtil.asFormattedText(content)
        ).toString();
    }

    @Override
    public void onAddPostClicked() {
        getViewOrThrow().switchActivity(
            NewPostActivity.newInstance(forumIndex, topicIndex),
            NewPostActivity.class
        );
    }

    @Override
    public int getTopicsDetailsCount() {
        return posts.size();
    }

    final void onError(Throwable throwable) {
        getViewOrThrow().showMessage("Wystąpił błąd podczas ładowania forum");
        completeLoading();
    }

}
