/*
 * Shows forum categories in a RecyclerView without keeping a list of its own. The row count and
 * the content of each row both come from the presenter at call time, so the presenter's data is
 * the only source the adapter reads.
 */
package com.solvirel.ui.adapter.forum.categories;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirel.R;
import com.solvirel.ui.tabs.forum.ForumContract;

/**
 * Holds no data itself; the presenter gives the count and fills each category row.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesHolder> {

    private ForumContract.Presenter presenter;

    public CategoriesAdapter(ForumContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CategoriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new CategoriesHolder(v);
    }

    @Override
    public void onBindViewHolder(CategoriesHolder holder, int position) {
        // The holder is handed to the presenter, which writes the category at this position into
        // it.
        presenter.onBindCategoryViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getCategoriesCount();
    }
}
