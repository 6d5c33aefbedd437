/*
 * Sea jobs tab on the shared recycler fragment. It supplies a sea jobs presenter and an adapter
 * bound to it, and calls showSearchBar(true) once the base has built the view.
 */
package com.solvirel.ui.tabs.seajobs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirel.ui.adapter.SolvirelItemsAdapter;
import com.solvirel.ui.adapter.seajobs.SeaJobsAdapter;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenter;

public class SeaJobsFragment extends SolvirelRecyclerFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base inflates the layout first, and the search bar can only be set once that view
        // exists.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Its presenter sends the text query and all four filters.
        showSearchBar(true);
        return rootView;
    }

    @NonNull
    @Override
    public SolvirelItemsAdapter getSolvirelAdapter() {
        // Called after getSolvirelRecyclerPresenter, so the rows are bound by the same presenter.
        return new SeaJobsAdapter(mPresenter);
    }

    @NonNull
    @Override
    public SolvirelRecyclerPresenter getSolvirelRecyclerPresenter() {
        // A new presenter for each call, with this fragment as its view.
        return new SeaJobsPresenter(this);
    }
}
