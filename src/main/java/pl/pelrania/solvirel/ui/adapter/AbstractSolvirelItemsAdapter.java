/*
 * A RecyclerView adapter base that keeps no item list of its own. The presenter supplies the row
 * count and fills each holder, and subclasses only create view holders. After the presenter's data
 * changes, notifyDataSetChanged has to be called so RecyclerView asks again for the count and
 * bindings.
 */
package pl.pelrania.solvirel.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenter;

public abstract class AbstractSolvirelItemsAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements SolvirelItemsAdapter {

    private SolvirelRecyclerPresenter presenter;

    public AbstractSolvirelItemsAdapter(SolvirelRecyclerPresenter solvirelRecyclerPresenter) {
        this.presenter = solvirelRecyclerPresenter;
    }

    @Override
    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(T holder, int position) {
        // The presenter binds the row for this position directly into the holder.
        presenter.onBindRowViewAtPosition(position, holder);
    }


    @Override
    public int getItemCount() {
        // The count comes from the presenter on each call, so it follows the presenter's current
        // data.
        return presenter.getSolvirelItemsCount();
    }

}
