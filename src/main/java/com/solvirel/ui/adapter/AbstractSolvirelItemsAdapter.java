/*
 * Delegates a RecyclerView adapter's row count and binding to a SolvirelRecyclerPresenter, leaving
 * only view-holder creation to subclasses. The presenter is fixed at construction and is consulted
 * on every count and bind call.
 */
package com.solvirel.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenter;

public abstract class AbstractSolvirelItemsAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements SolvirelItemsAdapter {

    private SolvirelRecyclerPresenter presenter;

    public AbstractSolvirelItemsAdapter(SolvirelRecyclerPresenter solvirelRecyclerPresenter) {
        this.presenter = solvirelRecyclerPresenter;
    }

    @Override
    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(T holder, int position) {
        // The adapter keeps no item list; the presenter fills the holder for this position.
        presenter.onBindRowViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getSolvirelItemsCount();
    }
}
