/*
 * Fetches the forum index and feeds it to the category list. subscribe starts the request on the
 * io scheduler and delivers on the main thread. A result replaces the categories, then the view
 * refreshes and hides progress; an error hides progress and shows a message. The adapter reads the
 * count and binds rows from that same list, and each sub-forum entry opens TopicActivity for its
 * id.
 */
package com.solvirel.ui.tabs.forum;

import android.content.Context;

import com.solvirel.SolvirelApp;
import com.solvirel.model.api.forum.IForumApi;
import com.solvirel.model.entity.concept.forum.ForumCategory;
import com.solvirel.ui.adapter.forum.categories.CategoryView;
import com.solvirel.ui.tabs.forum.topics.TopicActivity;
import com.solvirel.ui.util.AbstractPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ForumPresenter
        extends AbstractPresenter<ForumContract.View>
        implements ForumContract.Presenter {

    @Inject IForumApi api;
    @Inject Context context;

    private List<ForumCategory> categories = new ArrayList<>();

    public ForumPresenter(ForumContract.View view) {
        SolvirelApp.getComponent(((ForumFragment)view).getActivity()).inject(this);
    }

    @Override
    public void subscribe(ForumContract.View view) {
        super.subscribe(view);
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // even though it follows observeOn. Each subscribe adds one more disposable to the
        // inherited container.
        disposables.add(api.getForumIndex()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> onForumIndexFetched(result),
                        throwable -> onError(throwable))
        );
    }

    final void onForumIndexFetched(List<ForumCategory> categories) {
        // Clearing before adding replaces the contents, so repeated resumes do not duplicate
        // categories.
        this.categories.clear();
        this.categories.addAll(categories);
        getViewOrThrow().notifyAdapter();
        getViewOrThrow().hideProgress();
    }

    final void onError(Throwable throwable) {
        // On error the progress bar is hidden and a message appears.
        getViewOrThrow().hideProgress();
        getViewOrThrow().showMessage("Wystąpił błąd podczas ładowania forum");
    }

    @Override
    public void onBindCategoryViewAtPosition(int position, CategoryView holder) {
        ForumCategory category = categories.get(position);
        // Holders are recycled, so sub-forum entries left from an earlier category are removed
        // first; otherwise they would pile up.
        holder.clearSubForums();
        bindCategory(category, holder);
    }

    @Override
    public int getCategoriesCount() {
        return categories.size();
    }

    private void bindCategory(ForumCategory category, CategoryView categoryView) {
        categoryView.setTitleTv(category.getTitle());

        for (ForumCategory forumCategory : category.getSubForums()) {
            // Each sub-forum gets its own listener that captures that sub-forum; context is the
            // injected one.
            categoryView.addSubCategory(context, forumCategory, v -> onCategoryClicked(forumCategory));
        }
    }

    private void onCategoryClicked(ForumCategory category) {
        // TopicActivity.newInstance builds the intent from the category id; the view then sets its
        // target class.
        getViewOrThrow().switchActivity(TopicActivity.newInstance(category.getId()), TopicActivity.class);

    }
}
