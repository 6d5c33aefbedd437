/*
 * Loads the forum's category index and feeds it to the fragment's list. subscribe fetches the
 * index on an IO thread and delivers it on the main thread, either to onForumIndexFetched, which
 * replaces the cached categories and refreshes the adapter, or to onError. Rows are bound by
 * position from that same list. Clicking a sub-forum opens TopicActivity with the sub-forum's id.
 */
package pl.pelrania.solvirel.ui.tabs.forum;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.model.api.forum.IForumApi;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumCategory;
import pl.pelrania.solvirel.ui.adapter.forum.categories.CategoryView;
import pl.pelrania.solvirel.ui.tabs.forum.topics.TopicActivity;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

public class ForumPresenter extends AbstractPresenter<ForumContract.View> implements ForumContract.Presenter {

    @Inject IForumApi api;
    @Inject Context context;

    /**
     * Empty until the first fetch completes, so getCategoriesCount returns 0 and no rows are bound
     * before then.
     */
    private List<ForumCategory> categories;

    public ForumPresenter(ForumContract.View view) {
        this.categories = new ArrayList<>();
        // The view must be a ForumFragment that is already attached, or this cast or the activity
        // lookup fails.
        SolvirelApp.getComponent(((ForumFragment) view).getActivity()).inject(this);
    }

    @Override public void subscribe(ForumContract.View view) {
        super.subscribe(view);

        // The subscription goes into disposables, which lets unsubscribe reach it. subscribeOn
        // applies to the source wherever it sits in the chain, so the request runs on IO and
        // results arrive on the main thread.
        this.disposables.add(
                this.api.getForumIndex()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                fetched -> this.onForumIndexFetched(fetched),
                                throwable -> this.onError(throwable)
                        )
        );

    }

    final void onForumIndexFetched(List<ForumCategory> categories) {
        // The old list is cleared before the new one is added, so a re-fetch on each resume
        // replaces the rows instead of duplicating them.
        this.categories.clear();
        this.categories.addAll(categories);
        this.getViewOrThrow().notifyAdapter();
        this.getViewOrThrow().hideProgress();
    }

    final void onError(Throwable throwable) {
        // On error the progress view is hidden and the message is shown.
        getViewOrThrow().hideProgress();
        getViewOrThrow().showMessage("Wystąpił błąd podczas ładowania forum");
    }

    @Override public void onBindCategoryViewAtPosition(int position, CategoryView holder) {
        ForumCategory category = this.categories.get(position);
        // Holders are recycled, so sub-forum entries from the row previously shown in this holder
        // are removed before new ones are added.
        holder.clearSubForums();
        this.bindCategory(category, holder);
    }

    private void bindCategory(ForumCategory category, CategoryView categoryView) {
        categoryView.setTitleTv(category.getTitle());
        for(ForumCategory forumCategory : category.getSubForums()) {
            // Each listener captures its own sub-forum, so a click opens the topic list of that
            // entry rather than its parent category.
            categoryView.addSubCategory(context, forumCategory, view -> onCategoryClicked(forumCategory));
        }
    }

    private void onCategoryClicked(ForumCategory category) {
        // newInstance builds the intent carrying the category id, and the fragment then points it
        // at TopicActivity.class before starting it.
        this.getViewOrThrow().switchActivity(TopicActivity.newInstance(category.getId()), TopicActivity.class);
    }

    @Override public int getCategoriesCount() {
        return categories.size();
    }
}
