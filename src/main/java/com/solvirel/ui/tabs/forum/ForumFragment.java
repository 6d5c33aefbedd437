/*
 * Fragment that shows forum categories in a vertical list, with a progress view swapped against
 * the content. onCreateView builds a ForumPresenter and gives it to the CategoriesAdapter, which
 * asks it for the count and for row binding. The presenter subscribes on every resume and
 * unsubscribes on pause. Because subscribe starts a fetch each time, the forum index is requested
 * again whenever the fragment returns to the foreground.
 */
package com.solvirel.ui.tabs.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SnackbarUtils;
import com.solvirel.R;
import com.solvirel.ui.adapter.forum.categories.CategoriesAdapter;

public class ForumFragment extends Fragment implements ForumContract.View {

    private ViewGroup rootView;

    @BindView(R.id.fc_recycler) RecyclerView mRecyclerView;
    @BindView(R.id.fc_content) View mContent;
    @BindView(R.id.progress_bar) View mProgressBar;

    private ForumPresenter mPresenter;
    private CategoriesAdapter mCategoriesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                                          @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (ViewGroup)inflater.inflate(
                R.layout.fragment_forum_placeholder, container, false);
        ButterKnife.bind(this, rootView);
        // Must come before initRecyclerView, because the adapter takes the presenter. Its
        // constructor casts this view to ForumFragment and uses getActivity().
        mPresenter = new ForumPresenter(this);
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new forum index fetch; it is paired with unsubscribe in onPause.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mCategoriesAdapter = new CategoriesAdapter(mPresenter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCategoriesAdapter);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void switchActivity(Intent intent, Class clazz) {
        // setClass replaces any component already on the intent with clazz, resolved against the
        // host activity.
        startActivity(intent.setClass(getActivity(), clazz));
    }

    @Override
    public void notifyAdapter() {
        // A full refresh: every visible row is rebound through the presenter.
        mCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // Content and progress are kept mutually exclusive: one is VISIBLE while the other is
        // GONE.
        mContent.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mContent.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on the fragment's root view and shown for a long duration.
        SnackbarUtils.with(rootView)
                .setMessage(message)
                .setDuration(SnackbarUtils.LENGTH_LONG)
                .show();
    }
}
