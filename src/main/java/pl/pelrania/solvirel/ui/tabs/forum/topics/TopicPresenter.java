/*
 * Loads a forum category's topics page by page and feeds them to the view and the list rows.
 * Offset requests go into a PublishProcessor. concatMap turns each one into an API call, run one
 * at a time and in request order. Each result is appended to the shared topics list, after which
 * the view is told to redraw and stop its spinners. The view must be subscribed before any load
 * starts, because requests are only consumed after setupPaginator has subscribed.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topics;

import android.content.Context;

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

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.model.api.forum.IForumApi;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumCategory;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumTopic;
import pl.pelrania.solvirel.ui.adapter.forum.topics.TopicView;
import pl.pelrania.solvirel.ui.tabs.forum.newtopic.NewTopicActivity;
import pl.pelrania.solvirel.ui.tabs.forum.topicdetails.TopicDetailsActivity;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

public class TopicPresenter extends AbstractPresenter<TopicContract.View> implements TopicContract.Presenter {

    @Inject
    IForumApi api;

    @Inject
    Context context;

    /**
     * PublishProcessor drops values emitted while nothing is subscribed. Loads therefore start
     * only after setupPaginator has run in subscribe.
     */
    private PublishProcessor<Integer> paginator = PublishProcessor.create();
    private Integer paginationOffset = 0;

    private List<ForumTopic> topics = new ArrayList<>();
    private ForumCategory forumCategory;
    private Long forumIndex;

    public TopicPresenter(TopicContract.View view, Long forumIndex) {
        // A null index fails here, so a screen launched without one cannot be built.
        this.forumIndex = Preconditions.checkNotNull(forumIndex, "Forum index cannot be null");
        // The view must be a TopicActivity, or the cast throws before injection.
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
        completeLoading();
        super.unsubscribe();
    }

    private void setupPaginator() {
        // Results are handled on the main thread, so topics and the view are touched only there.
        disposables.add(paginator
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(offset -> fetchItems(offset).doOnError(this::onError).onErrorResumeNext(Flowable.empty()))
                .subscribe(this::onTopicsFetched, this::onError)
        );
    }

    private void loadItemsIfEmpty() {
        if (topics.isEmpty()) {
            getViewOrThrow().showProgress();
            loadItems();
        }
    }

    /**
     * The network call runs on the io scheduler and delivers on the main thread. It is made a
     * Flowable so concatMap can chain it.
     */
    final Flowable<ForumCategory> fetchItems(Integer offset) {
        return api.getForum(forumIndex, offset).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).toFlowable(BackpressureStrategy.BUFFER);
    }

    final void onTopicsFetched(ForumCategory category) {
        forumCategory = category;
        // A page with no topic list adds nothing instead of failing. Pages accumulate, so the list
        // grows with each load-more.
        topics.addAll(category.getTopics() == null ? Collections.emptyList() : category.getTopics());
        getViewOrThrow().setCategoryTitle(category.getTitle());
        completeLoading();
    }

    /**
     * Resets every loading indicator at once, whether the load came from the first fetch, a
     * refresh or load-more.
     */
    private void completeLoading() {
        getViewOrThrow().hideProgress();
        getViewOrThrow().notifyAdapter();
        getViewOrThrow().completeLoadingMore();
        getViewOrThrow().completeRefresh();
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the view notified before the fetch, so stale rows are not shown
        // alongside the new first page.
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
        // Always restarts at offset 0. Callers must clear or expect an empty list, or the first
        // page would be appended twice.
        paginationOffset = 0;
        paginator.onNext(paginationOffset);
    }

    @Override
    public void onLoadMore() {
        // Example: total 60, first page gives 25, so offset 25 is requested. Then 50 < 60, so
        // offset 50 is requested. Then 60 is not < 60, so the spinners are simply stopped. The
        // offset is the count of topics held, so a page lost to a pause or an error is asked again.
        if (shouldLoadMore()) {
            paginationOffset = topics.size();
            paginator.onNext(paginationOffset);
        } else {
            completeLoading();
        }
    }

    private boolean shouldLoadMore() {
        // Needs forumCategory, so it holds only after at least one page has arrived.
        return topics.size() < forumCategory.getTotal();
    }

    @Override
    public void onBindTopicViewAtPosition(int position, TopicView holder) {
        ForumTopic topic = topics.get(position);
        bindTopic(topic, holder);
        setCardColor(position, holder);
    }

    private void bindTopic(ForumTopic topic, TopicView holder) {
        holder.setTopicTitle(topic.getTitle());
        // The listener captures this row's topic, so a recycled row opens whichever topic it was
        // last bound to.
        holder.setClickListener((event)-> onTopicClicked(topic));
        holder.setAuthor(String.valueOf(topic.getPoster()), WidgetUtil.asHexColor(null));
        holder.setCreatedOn(WidgetUtil.asTimeSpan(topic.getTime().getTime()));
        holder.setLastPostDate(WidgetUtil.asTimeSpan(topic.getLastPostTime().getTime()));
        holder.setLastPoster(topic.getLastPosterName(), WidgetUtil.asHexColor(topic.getLastPosterColour()));
    }

    private void onTopicClicked(ForumTopic topic) {
        getViewOrThrow().switchActivity(
                TopicDetailsActivity.newInstance(forumCategory.getId(), topic.getId()),
                TopicDetailsActivity.class
        );
    }

    @Override
    public void onAddTopicClicked() {
        getViewOrThrow().switchActivity(
                NewTopicActivity.newInstance(forumIndex),
                NewTopicActivity.class
        );
    }

    private void setCardColor(int position, TopicView holder) {
        // Rows alternate: position 0 is white, 1 gray, 2 white.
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
        // Any failure in the paginator chain shows one fixed message, whatever the cause, and stops
        // the indicators.
        getViewOrThrow().showMessage("Wystąpił błąd podczas ładowania forum");
        completeLoading();
    }
}
