/*
 * Exposes only notifyDataSetChanged, which RecyclerView.Adapter subclasses already provide, as a
 * refresh hook.
 */
package com.solvirel.ui.adapter;

public interface SolvirelItemsAdapter {
    void notifyDataSetChanged();
}
