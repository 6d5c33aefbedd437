/*
 * Hosts the paginated list of topics in one forum category. The forum index comes in through an
 * intent extra and goes to a TopicPresenter, which holds the topic list and answers the
 * TopicContract.View callbacks implemented here. The XRecyclerView's refresh and load-more
 * gestures, the floating add button and the lifecycle hooks are all forwarded to that presenter.
 * The presenter is attached in onResume and detached in onPause. It is created once in onCreate,
 * and the adapter is built from it.
 */
package pl.pelrania.solvirel.ui.tabs.forum.topics;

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
import pl.pelrania.solvirel.ui.adapter.forum.topics.TopicsAdapter;

public class TopicActivity extends AppCompatActivity implements TopicContract.View {

    /**
     * Extra key for the forum index. The value is written as a boxed Long and read back with
     * getSerializableExtra, so both sides must keep that type.
     */
    public static final String FORUM_INDEX_BUNDLE = "forumIndex";

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.ft_content)
    View mContentView;

    @BindView(R.id.ft_recycler)
    XRecyclerView mRecyclerView;

    private TopicPresenter mPresenter;
    private TopicsAdapter mTopicsAdapter;
    /**
     * Pull-to-refresh restarts loading from the first page. Scrolling to the end asks for the next
     * page. The presenter decides whether another page exists.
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

    /**
     * The intent has no target class here. switchActivity, or whoever starts it, must call
     * setClass before the intent can launch this activity.
     */
    public static Intent newInstance(Long forumIndex) {
        final Intent intent = new Intent();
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
        // The presenter must exist before initRecyclerView, because the adapter is built from it.
        // Binding comes first, since the presenter drives the bound views.
        mPresenter = new TopicPresenter(this, getForumBundle());
        initRecyclerView();
    }

    private Long getForumBundle() {
        final Intent intent = getIntent();
        // A missing extra yields null, and the presenter constructor rejects null. So this screen
        // cannot start without a forum index.
        return intent.hasExtra(FORUM_INDEX_BUNDLE) ? (Long) intent.getSerializableExtra(FORUM_INDEX_BUNDLE) : null;
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTopicsAdapter = new TopicsAdapter(mPresenter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mTopicsAdapter);
        // Fixed size lets the RecyclerView skip relayout when only its contents change. Here the
        // list always fills the same bound view.
        mRecyclerView.setHasFixedSize(true);
        // XRecyclerView progress indicator style ids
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
        // Runs on every resume. The presenter fetches only when its list is empty, so coming back
        // from another screen keeps the topics already loaded.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with subscribe in onResume, so the presenter never updates a paused activity.
        mPresenter.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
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
    public void switchActivity(Intent intent, Class clazz) {
        // Gives the presenter-built intent its concrete target, so the presenter never has to
        // reference this activity's context.
        startActivity(intent.setClass(this, clazz));
    }

    @Override
    public void showProgress() {
        // The content and the spinner are shown exclusively: while loading, the whole list area is
        // hidden, not overlaid.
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
        // Anchored to the content view, so the message appears within this screen's layout.
        SnackbarUtils.with(mContentView)
                .setMessage(message)
                .setDuration(SnackbarUtils.LENGTH_LONG)
                .show();
    }
}
