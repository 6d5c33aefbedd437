/*
 * Land jobs tab on the shared recycler fragment. It only supplies a land jobs presenter and an
 * adapter bound to it, and since onCreateView is not overridden, the search bar keeps whatever the
 * base sets.
 */
package com.solvirel.ui.tabs.landjobs;

import android.support.annotation.NonNull;

import com.solvirel.ui.adapter.SolvirelItemsAdapter;
import com.solvirel.ui.adapter.landjobs.LandJobsAdapter;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenter;

public class LandJobsFragment extends SolvirelRecyclerFragment {

    @NonNull
    @Override
    public SolvirelItemsAdapter getSolvirelAdapter() {
        // Called after getSolvirelRecyclerPresenter, so the rows are bound by the same presenter.
        return new LandJobsAdapter(mPresenter);
    }

    @NonNull
    @Override
    public SolvirelRecyclerPresenter getSolvirelRecyclerPresenter() {
        // A new presenter for each call, with this fragment as its view.
        return new LandJobsPresenter(this);
    }
}
