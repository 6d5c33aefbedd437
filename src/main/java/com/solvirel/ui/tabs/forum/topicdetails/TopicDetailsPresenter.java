/*
 * Loads a forum topic's posts page by page and serves them to the list adapter. Offsets are pushed
 * into a PublishProcessor, and the chain built in subscribe concatMaps each one into an
 * api.getTopic call on the io scheduler, so requests run one at a time and in order. Each result's
 * posts are converted from BBCode to HTML and appended. Refresh clears the list and restarts at
 * offset 0, and load-more asks for the page after the posts held while fewer are held than the
 * topic's total.
 */
package com.solvirel.ui.tabs.forum.topicdetails;

import android.content.Context;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.model.api.forum.IForumApi;
import com.solvirel.model.entity.concept.forum.ForumPost;
import com.solvirel.model.entity.concept.forum.ForumTopic;
import com.solvirel.ui.adapter.forum.topicdetails.TopicDetailsView;
import com.solvirel.ui.tabs.forum.newpost.NewPostActivity;
import com.solvirel.ui.util.AbstractPresenter;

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

public class TopicDetailsPresenter extends AbstractPresenter<TopicDetailsContract.View> implements TopicDetailsContract.Presenter {

    private PublishProcessor<Integer> paginator;
    private Integer paginationOffset;
    private Long forumIndex;
    private Long topicIndex;

    private ForumTopic forumTopic;
    private List<ForumPost> posts;

    @Inject
    Context context;

    @Inject
    IForumApi api;

    public TopicDetailsPresenter(TopicDetailsContract.View view, Long forumIndex, Long topicIndex) {
        this.paginator = PublishProcessor.create();
        this.paginationOffset = 0;
        this.posts = new ArrayList<>();
        this.forumIndex = forumIndex;
        this.topicIndex = topicIndex;

        // The view is cast to TopicDetailsActivity to obtain the injection component, so any other
        // View implementation throws ClassCastException.
        SolvirelApp.getComponent((TopicDetailsActivity) view).inject(this);
    }

    @Override
    public void subscribe(TopicDetailsContract.View view) {
        super.subscribe(view);
        // The chain has to be subscribed before loadItems emits, because a PublishProcessor drops
        // items sent while it has no subscriber.
        setupPaginator();
        // When posts are already held, for example on resume after a pause, nothing is reloaded
        // and the existing list is kept.
        loadItemsIfEmpty();
    }

    @Override
    public void unsubscribe() {
        completeLoading();
        super.unsubscribe();
    }

    private void setupPaginator() {
        // onBackpressureBuffer keeps offsets emitted while a fetch is still running, and concatMap
        // starts the next fetch only after the previous one completes. A failed fetch ends only
        // itself, so later refreshes and load-mores still reach the server.
        disposables.add(paginator
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(offset -> fetchItems(offset).doOnError(this::onError).onErrorResumeNext(Flowable.empty()))
                .subscribe(this::onTopicDetailsFetched,
                        this::onError));
    }

    private void loadItemsIfEmpty() {
        if (posts.isEmpty()) {
            getViewOrThrow().showProgress();
            loadItems();
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread,
     * converted to a Flowable so that concatMap can chain it.
     */
    final Flowable<ForumTopic> fetchItems(Integer offset) {
        return api.getTopic(forumIndex, topicIndex, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    final void onTopicDetailsFetched(ForumTopic forumTopic) {
        // The latest topic is kept because shouldLoadMore reads its total.
        this.forumTopic = forumTopic;

        collectPosts(forumTopic);
        getViewOrThrow().setTopicTitle(forumTopic.getTitle());
        completeLoading();
    }

    private void collectPosts(ForumTopic forumTopic) {
        for(ForumPost forumPost : forumTopic.getPosts()) {
            // Content is replaced in place with HTML before the post is appended, so each post is
            // converted exactly once.
            forumPost.setContent(convertToHtml(forumPost.getContent()));
            posts.add(forumPost);
        }
    }

    /**
     * Every end state is signalled whichever load finished, so the progress bar, refresh header
     * and load-more footer are all reset together.
     */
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
        // The adapter is told straight away so that it does not bind positions from the cleared
        // list while the new request is running.
        getViewOrThrow().notifyAdapter();
    }

    private void loadItems() {
        // Resets the offset to 0, so the next load-more requests offset 10.
        paginator.onNext(paginationOffset = 0);
    }

    @Override
    public void onLoadMore() {
        // Example with a total of 25: after offsets 0, 10 and 20 there are 25 posts, and 25 < 25
        // is false, so only the indicators are stopped. This relies on a topic having been fetched
        // first.
        if (shouldLoadMore()) {
            // The next page starts after the posts held, so a page lost to a pause or an error is
            // asked for again.
            paginationOffset = posts.size();
            paginator.onNext(paginationOffset);
        } else {
            completeLoading();
        }
    }

    private boolean shouldLoadMore() {
        return posts.size() < forumTopic.getTotal();
    }

    @Override
    public void onBindTopicDetailsViewAtPosition(int position, TopicDetailsView detailsView) {
        // The position indexes posts directly, and it is always below the size returned by
        // getTopicsDetailsCount.
        ForumPost post = posts.get(position);

        detailsView.setPostTitle(post.getTitle());
        detailsView.setContent(post.getContent());
        detailsView.setAvatar(context, post.getPosterAvatar(), WidgetUtil.asHexColor(null));
        detailsView.setPoster(String.valueOf(post.getPosterName()), WidgetUtil.asHexColor(null));
        detailsView.setDatePosted(WidgetUtil.asTimeSpan(post.getTime().getTime()));
    }

    // Converts BBCode post content into HTML
    private String convertToHtml(String rawText) {
        // A new processor is created for every post. The text passes through
        // WidgetUtil.asFormattedText before the BBCode conversion.
        TextProcessor processor = BBProcessorFactory.getInstance().create();
        return processor.process(WidgetUtil.asFormattedText(rawText)).toString();
    }

    @Override
    public void onAddPostClicked() {
        // Builds the new-post Intent with this topic's indices, and the view attaches the target
        // class.
        getViewOrThrow().switchActivity(NewPostActivity.newInstance(forumIndex, topicIndex), NewPostActivity.class);
    }

    @Override
    public int getTopicsDetailsCount() {
        return posts.size();
    }

    final void onError(Throwable error) {
        // Any failure in the loading chain shows this fixed message and stops the indicators.
        getViewOrThrow().showMessage("Wystąpił błąd podczas ładowania forum");
        completeLoading();
    }
}
