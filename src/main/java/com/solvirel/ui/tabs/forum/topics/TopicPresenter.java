/*
 * Loads a forum's topics page by page and exposes them to the list adapter. Each requested offset
 * is pushed into a PublishProcessor, and setupPaginator turns that into one API call at a time.
 * Results are appended to the topics list. The category from the latest response supplies the
 * title, the total count used for paging, and the id used to open a topic. subscribe must come
 * before any load, because offsets emitted before the paginator is subscribed are lost.
 */
package com.solvirel.ui.tabs.forum.topics;

import android.content.Context;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.model.api.forum.IForumApi;
import com.solvirel.model.entity.concept.forum.ForumCategory;
import com.solvirel.model.entity.concept.forum.ForumTopic;
import com.solvirel.ui.adapter.forum.topics.TopicView;
import com.solvirel.ui.tabs.forum.newtopic.NewTopicActivity;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsActivity;
import com.solvirel.ui.util.AbstractPresenter;

import dagger.internal.Preconditions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TopicPresenter extends AbstractPresenter<TopicContract.View>
        implements TopicContract.Presenter {

    @Inject
    IForumApi api;
    @Inject
    Context context;

    private PublishProcessor<Integer> paginator = PublishProcessor.create();
    private Integer paginationOffset = 0;
    private Long forumIndex;
    private ForumCategory forumCategory;
    private List<ForumTopic> topics = new ArrayList<>();

    public TopicPresenter(TopicContract.View view, Long forumIndex) {
        // Fails at once if the activity was started without a forum index.
        this.forumIndex = Preconditions.checkNotNull(forumIndex, "Forum index cannot be null");
        // The cast ties this presenter to TopicActivity. Injection fills api and context here,
        // before any load can start.
        SolvirelApp.getComponent((TopicActivity) view).inject(this);
    }

    @Override
    public void subscribe(TopicContract.View view) {
        super.subscribe(view);
        setupPaginator();
        loadItemsIfEmpty();
    }

    @Override
    public void unsubscribe() {
        // Stops any running spinners and shows the list before the base class's unsubscribe runs.
        completeLoading();
        super.unsubscribe();
    }

    private void setupPaginator() {
        // concatMap runs one fetch at a time and keeps responses in request order, so pages are
        // appended in sequence even when the user triggers load-more quickly. A failed fetch ends
        // only itself, so later refreshes and load-mores still reach the server.
        disposables.add(
                paginator.onBackpressureBuffer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(offset -> fetchItems(offset).doOnError(this::onError).onErrorResumeNext(Flowable.empty()))
                        .subscribe(this::onTopicsFetched, this::onError));
    }

    private void loadItemsIfEmpty() {
        // When topics are already held on return to the screen, the reload is skipped and the list
        // stays as it was.
        if (topics.isEmpty()) {
            getViewOrThrow().showProgress();
            loadItems();
        }
    }

    final Flowable<ForumCategory> fetchItems(final Integer offset) {
        return api.getForum(forumIndex, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    final void onTopicsFetched(final ForumCategory category) {
        this.forumCategory = category;
        // A null topic list in the response appends nothing, but the title and spinners are still
        // updated.
        topics.addAll(category.getTopics() == null ? Collections.emptyList() : category.getTopics());
        getViewOrThrow().setCategoryTitle(category.getTitle());
        completeLoading();
    }

    private void completeLoading() {
        getViewOrThrow().hideProgress();
        getViewOrThrow().notifyAdapter();
        getViewOrThrow().completeLoadingMore();
        getViewOrThrow().completeRefresh();
    }

    @Override
    public void onRefresh() {
        // Empties the list and tells the adapter before reloading, so stale rows never mix with
        // the first new page.
        clearData();
        loadItems();
    }

    private void clearData() {
        topics.clear();
        // An in-flight page belongs to the old list: its chain is dropped and a new one set up.
        disposables.clear();
        setupPaginator();
        getViewOrThrow().notifyAdapter();
    }

    private void loadItems() {
        // Always restarts from offset 0, so a refresh after scrolling to offset 50 fetches the
        // first page again.
        paginationOffset = 0;
        paginator.onNext(paginationOffset);
    }

    @Override
    public void onLoadMore() {
        // Once every topic is loaded, the spinner is ended without a request. For example, holding
        // 50 of a total of 60 requests offset 50, while holding 60 of 60 stops.
        if (shouldLoadMore()) {
            // The next page starts after the topics held, so a page lost to a pause or an error
            // is asked for again.
            paginationOffset = topics.size();
            paginator.onNext(paginationOffset);
        } else {
            completeLoading();
        }
    }

    private boolean shouldLoadMore() {
        // Compares against the total from the most recent response.
        return topics.size() < forumCategory.getTotal();
    }

    @Override
    public void onBindTopicViewAtPosition(int position, TopicView holder) {
        ForumTopic forumTopic = topics.get(position);
        bindTopic(forumTopic, holder);
        setCardColor(position, holder);
    }

    private void bindTopic(ForumTopic topic, TopicView holder) {
        holder.setTopicTitle(topic.getTitle());
        // Clicking a row opens TopicDetailsActivity with this category's id and the topic's id.
        holder.setClickListener(v -> onTopicClicked(topic));
        holder.setAuthor(String.valueOf(topic.getPoster()), WidgetUtil.asHexColor(null));
        holder.setCreatedOn(WidgetUtil.asTimeSpan(topic.getTime().getTime()));
        holder.setLastPostDate(WidgetUtil.asTimeSpan(topic.getLastPostTime().getTime()));
        holder.setLastPoster(topic.getLastPosterName(), WidgetUtil.asHexColor(topic.getLastPosterColour()));
    }

    private void onTopicClicked(ForumTopic topic) {
        getViewOrThrow().switchActivity(
                TopicDetailsActivity.newInstance(forumCategory.getId(), topic.getId()),
                TopicDetailsActivity.class);
    }

    @Override
    public void onAddTopicClicked() {
        getViewOrThrow().switchActivity(
                NewTopicActivity.newInstance(forumIndex),
                NewTopicActivity.class);
    }

    private void setCardColor(int position, TopicView holder) {
        // Alternates row backgrounds: even positions are white and odd positions gray, so position
        // 3 is gray.
        if (position % 2 == 0) {
            holder.setWhiteBackground(context);
        } else {
            holder.setGrayBackground(context);
        }
    }

    @Override
    public int getTopicsCount() {
        return topics.size();
    }

    final void onError(Throwable throwable) {
        // Shows a fixed message, ignoring the throwable's details, and stops the indicators.
        getViewOrThrow().showMessage("Wystąpił błąd podczas ładowania forum");
        completeLoading();
    }
}
