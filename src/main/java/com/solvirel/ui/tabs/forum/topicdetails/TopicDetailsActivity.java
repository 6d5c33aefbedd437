/*
 * Runs the topic-details screen. It reads the forum and topic indices from the launching Intent,
 * builds a presenter with them, and wires an XRecyclerView so that pull-to-refresh, load-more and
 * the add-post button are all passed on to that presenter. The presenter then drives the screen
 * back through the View methods: progress toggling, title, snackbar messages, adapter refresh and
 * ending the list's loading indicators. The presenter is subscribed in onResume and unsubscribed
 * in onPause, so it is attached to the view only while the activity is resumed.
 */
package com.solvirel.ui.tabs.forum.topicdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solvirel.ui.adapter.forum.topicdetails.TopicDetailsAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopicDetailsActivity extends AppCompatActivity implements TopicDetailsContract.View {

    /**
     * Extra keys shared by newInstance, which writes them, and getBundle, which reads them;
     * changing one without the other makes the presenter receive null indices.
     */
    public final static String TOPIC_INDEX_BUNDLE = "topicIndex";
    public final static String FORUM_INDEX_BUNDLE = "forumIndex";

    @BindView(R.id.ftd_content)
    View mContentView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.ftd_recycler)
    XRecyclerView mRecyclerView;

    private TopicDetailsAdapter mTopicDetailsAdapter;
    private TopicDetailsPresenter mPresenter;

    /**
     * Returns an Intent with no target component, so the caller must set the class before starting
     * it, as switchActivity does with setClass.
     */
    public static Intent newInstance(long forumIndex, long topicIndex){
        Intent intent = new Intent();
        intent.putExtra(TOPIC_INDEX_BUNDLE, topicIndex);
        intent.putExtra(FORUM_INDEX_BUNDLE, forumIndex);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_topic_details_activity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; before this line the @BindView fields are null.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The presenter must exist before initRecyclerView, because the adapter is constructed
        // with it.
        mPresenter = new TopicDetailsPresenter(this,
                getBundle(FORUM_INDEX_BUNDLE),
                getBundle(TOPIC_INDEX_BUNDLE));

        initRecyclerView();
    }

    /**
     * Returns null when the extra is absent. A value stored with putExtra(String, long) comes back
     * boxed, so the cast to Long holds.
     */
    private Long getBundle(String bundleId){
        Intent intent = getIntent();
        return intent.hasExtra(bundleId) ?
                (Long) intent.getSerializableExtra(bundleId) : null;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTopicDetailsAdapter = new TopicDetailsAdapter(mPresenter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mTopicDetailsAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Passes fixed style values through to XRecyclerView's refresh and load-more indicators.
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The listener field is set by its initializer when the activity is constructed, so it is
        // non-null here, and it reads mPresenter only when a gesture fires.
        mRecyclerView.setLoadingListener(xRecyclerLoadingListener);
    }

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

    @OnClick(R.id.fab)
    public void onAddPostClicked(){
        mPresenter.onAddPostClicked();
    }

    @Override
    public void switchActivity(Intent intent, Class aClass) {
        // Completes an Intent built without a component, such as the one from
        // NewPostActivity.newInstance, by pointing it at aClass within this context.
        startActivity(intent.setClass(this, aClass));
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The action-bar up arrow closes this screen instead of navigating to a parent
                // activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setTopicTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showProgress() {
        // Progress and content are mutually exclusive: one is GONE whenever the other is VISIBLE,
        // and hideProgress reverses both.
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
       // The snackbar is anchored to the content view and stays on screen for the long duration.
       SnackbarUtils.with(mContentView)
                .setMessage(message)
                .setDuration(SnackbarUtils.LENGTH_LONG)
                .show();
    }

    @Override
    public void notifyAdapter() {
        mTopicDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeLoadingMore() {
        // Stops XRecyclerView's load-more footer; the presenter calls this together with
        // completeRefresh after every finished load.
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void completeRefresh() {
        mRecyclerView.refreshComplete();
    }
}
