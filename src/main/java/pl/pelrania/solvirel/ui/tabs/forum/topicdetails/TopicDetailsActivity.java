/*
 * Shows one forum topic's posts in a pull-to-refresh, load-more list and leaves every decision to
 * TopicDetailsPresenter. The activity reads the forum and topic indices from its Intent and builds
 * the presenter with them. It then hands the presenter to the list adapter, and the presenter
 * drives the screen back through the View methods. The presenter is subscribed in onResume and
 * unsubscribed in onPause, so it reaches this view only while the screen is resumed.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topicdetails;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.ui.adapter.forum.topicdetails.TopicDetailsAdapter;

public class TopicDetailsActivity extends AppCompatActivity implements TopicDetailsContract.View {

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.ftd_content)
    View mContentView;

    @BindView(R.id.ftd_recycler)
    XRecyclerView mRecyclerView;

    private TopicDetailsPresenter mPresenter;
    private TopicDetailsAdapter mTopicDetailsAdapter;

    public static final String TOPIC_INDEX_BUNDLE = "topicIndex";
    public static final String FORUM_INDEX_BUNDLE = "forumIndex";

    /**
     * The returned Intent carries only the two indices and no target class, so the caller must set
     * the class before starting it, as switchActivity does with setClass.
     */
    public static Intent newInstance(long forumIndex, long topicIndex) {
        Intent intent = new Intent();
        intent.putExtra(TOPIC_INDEX_BUNDLE, topicIndex);
        intent.putExtra(FORUM_INDEX_BUNDLE, forumIndex);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_topic_details_activity);
        ButterKnife.bind(this);

        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binding must run first, and the presenter must exist before initRecyclerView because the
        // adapter is built around mPresenter.
        mPresenter = new TopicDetailsPresenter(this, getBundle(FORUM_INDEX_BUNDLE), getBundle(TOPIC_INDEX_BUNDLE));

        initRecyclerView();
    }

    /**
     * A long put by newInstance comes back boxed as a Long, and an absent extra yields null, which
     * is passed to the presenter as is.
     */
    private Long getBundle(String bundleId) {
        final Intent intent = getIntent();

        if(intent.hasExtra(bundleId)) {
            return (Long) intent.getSerializableExtra(bundleId);
        }

        return null;
    }

    private void initRecyclerView() {
        final LinearLayoutManager llm = new LinearLayoutManager(this);
        mTopicDetailsAdapter = new TopicDetailsAdapter(mPresenter);

        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mTopicDetailsAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The listener field is set up when the activity object is built, before onCreate runs, so
        // it is never null here.
        mRecyclerView.setLoadingListener(xRecyclerLoadingListener);
    }

    @OnClick(R.id.fab)
    public void onAddPostClicked() {
        mPresenter.onAddPostClicked();
    }

    @Override
    public void switchActivity(Intent intent, Class clazz) {
        // setClass fills in the target on an Intent the presenter built, such as the one from
        // NewPostActivity.newInstance.
        startActivity(intent.setClass(this, clazz));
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
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up simply closes this screen and returns to whichever activity started it.
                this.finish();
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
        // The content and the spinner are shown one at a time: showProgress hides the list and
        // hideProgress brings it back.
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
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void completeRefresh() {
        mRecyclerView.refreshComplete();
    }

    /**
     * The listener reads mPresenter when a gesture fires, not when the field is created, so it
     * sees the presenter made in onCreate.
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
