/*
 * Exposes only the refresh call so callers can request a redraw; RecyclerView.Adapter already
 * implements it.
 */
package pl.pelrania.solvirel.ui.adapter;

public interface SolvirelItemsAdapter {

    void notifyDataSetChanged();
}
