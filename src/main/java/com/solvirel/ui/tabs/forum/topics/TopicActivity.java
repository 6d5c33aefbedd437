/*
 * Shows a paged, pull-to-refresh list of forum topics for the forum index passed in the launching
 * Intent, and leaves all data and navigation decisions to a TopicPresenter. onCreate binds the
 * views, builds the presenter from the intent extra and wires the recycler to an adapter that
 * reads from that same presenter. onResume subscribes the presenter and onPause unsubscribes it,
 * so loading runs only while the screen is in the foreground. The presenter calls back through the
 * View methods to toggle the progress bar, refresh the adapter, stop the recycler's refresh or
 * load-more spinners and start other screens.
 */
package com.solvirel.ui.tabs.forum.topics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SnackbarUtils;
import com.solvirel.R;
import com.solvirel.ui.adapter.forum.topics.TopicsAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopicActivity extends AppCompatActivity implements TopicContract.View {

    public static final String FORUM_INDEX_BUNDLE = "forumIndex";

    private TopicPresenter mPresenter;

    @BindView(R.id.ft_content)
    View mContentView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.ft_recycler)
    XRecyclerView mRecyclerView;

    private TopicsAdapter mTopicsAdapter;

    /**
     * Returns an Intent that carries only the forum index extra and no target component, so the
     * caller must still set the class, as switchActivity does with setClass.
     */
    public static Intent newInstance(Long forumIndex) {
        Intent intent = new Intent();
        intent.putExtra(FORUM_INDEX_BUNDLE, forumIndex);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_topic_activity);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter must exist before initRecyclerView runs, because the adapter is
        // constructed with it. The presenter's constructor throws if getForumBundle returned null.
        mPresenter = new TopicPresenter(this, getForumBundle());
        initRecyclerView();
    }

    /**
     * Yields null when the extra is absent, and the presenter constructor rejects that.
     */
    private Long getForumBundle() {
        Intent intent = getIntent();
        return intent.hasExtra(FORUM_INDEX_BUNDLE) ? (Long) intent.getSerializableExtra(FORUM_INDEX_BUNDLE)
                : null;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTopicsAdapter = new TopicsAdapter(mPresenter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mTopicsAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(xRecyclerLoadingListener);
    }

    @OnClick(R.id.fab)
    public void onAddTopicClicked() {
        mPresenter.onAddTopicClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here rather than in onCreate re-creates the paginator subscription on every
        // return to the screen; a reload happens only if no topics are held yet.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow enabled in onCreate just closes this screen instead of navigating
                // to a parent.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setCategoryTitle(String title) {
        setTitle(title);
    }

    @Override
    public void notifyAdapter() {
        mTopicsAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeLoadingMore() {
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void completeRefresh() {
        mRecyclerView.refreshComplete();
    }

    @Override
    public void switchActivity(Intent intent, Class activityClass) {
        startActivity(intent.setClass(this, activityClass));
    }

    @Override
    public void showProgress() {
        // The content and the progress bar are always shown one at a time: showProgress hides the
        // list and hideProgress reverses it.
        mContentView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mContentView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.with(mContentView).setMessage(message).setDuration(Snackbar.LENGTH_LONG).show();
    }

    /**
     * Forwards the recycler's pull-to-refresh and scroll-to-end events to the presenter, which
     * answers through completeRefresh and completeLoadingMore.
     */
    private XRecyclerView.LoadingListener xRecyclerLoadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            mPresenter.onRefresh();
        }

        @Override
        public void onLoadMore() {
            mPresenter.onLoadMore();
        }
    };
}
