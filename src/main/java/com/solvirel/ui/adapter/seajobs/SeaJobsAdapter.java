/*
 * Creates holders for sea job rows and passes the presenter to the shared items adapter base.
 * Binding and counting rows are left to the base, since this class doesn't override them.
 */
package com.solvirel.ui.adapter.seajobs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvirel.R;
import com.solvirel.ui.adapter.AbstractSolvirelItemsAdapter;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenter;

/**
 * Inflates the item_sea_job rows; the presenter binds them.
 */
public class SeaJobsAdapter extends AbstractSolvirelItemsAdapter<SeaJobsHolder> {

    public SeaJobsAdapter(SolvirelRecyclerPresenter presenter) {
        super(presenter);
    }

    @Override
    public SeaJobsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView attaches the row itself, while the parent still
        // supplies its layout params.
        return new SeaJobsHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sea_job, parent, false));
    }
}
