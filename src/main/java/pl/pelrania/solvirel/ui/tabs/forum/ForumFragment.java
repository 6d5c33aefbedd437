/*
 * Shows the forum categories in a RecyclerView driven by ForumPresenter. onCreateView binds the
 * views, creates the presenter and builds the adapter on it. onResume subscribes the presenter,
 * which loads the forum index and calls back into notifyAdapter, hideProgress or showMessage.
 * onPause unsubscribes it. The presenter starts topic screens through switchActivity.
 */
package pl.pelrania.solvirel.ui.tabs.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SnackbarUtils;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.ui.adapter.forum.categories.CategoriesAdapter;

public class ForumFragment extends Fragment implements ForumContract.View {

    private ViewGroup rootView;
    /**
     * Created in onCreateView, so onResume, onPause and initRecyclerView depend on that method
     * having run first.
     */
    private ForumPresenter mPresenter;

    @BindView(R.id.fc_content) View mContent;
    @BindView(R.id.progress_bar) View mProgressBar;
    @BindView(R.id.fc_recycler) RecyclerView mRecyclerView;

    private CategoriesAdapter mCategoriesAdapter;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view fields are bound and the presenter and list created before the presenter is
        // subscribed in onResume.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_forum_placeholder, container, false);
        ButterKnife.bind(this, rootView);
        mPresenter = new ForumPresenter(this);
        initRecyclerView();
        return rootView;
    }

    @Override public void onResume() {
        super.onResume();
        // ForumPresenter.subscribe starts a new index fetch, so every return to this screen
        // reloads the categories.
        mPresenter.subscribe(this);
    }

    @Override public void onPause() {
        super.onPause();
        // Pairs with the subscribe in onResume, so the presenter is attached only while the
        // fragment is resumed.
        mPresenter.unsubscribe();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        // The adapter takes mPresenter, so this must run after the presenter is created in
        // onCreateView.
        this.mCategoriesAdapter = new CategoriesAdapter(mPresenter);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.mRecyclerView.setAdapter(this.mCategoriesAdapter);
        // Tells RecyclerView that adapter content changes do not alter its own size, which lets it
        // skip relayout of the parent.
        this.mRecyclerView.setHasFixedSize(true);
    }

    @Override public void switchActivity(Intent intent, Class cls) {
        // setClass replaces whatever component the intent carried with cls in this fragment's
        // activity, and it returns the same intent, which keeps any extras already put on it.
        startActivity(intent.setClass(getActivity(), cls));
    }

    @Override public void notifyAdapter() {
        this.mCategoriesAdapter.notifyDataSetChanged();
    }

    @Override public void showProgress() {
        // The list and the progress bar are never visible together; hideProgress applies the
        // opposite pair of visibilities.
        this.mContent.setVisibility(View.GONE);
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        this.mContent.setVisibility(View.VISIBLE);
        this.mProgressBar.setVisibility(View.GONE);
    }

    @Override public void showMessage(String message) {
        // The snackbar is attached to the fragment's root view and uses the long display duration.
        SnackbarUtils.with(rootView).setMessage(message).setDuration(Snackbar.LENGTH_LONG).show();
    }
}
