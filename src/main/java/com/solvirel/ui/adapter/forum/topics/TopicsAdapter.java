/*
 * Connects a RecyclerView to the topic presenter, which owns the topic data. The adapter keeps no
 * list of its own: it inflates a row layout per holder, hands each holder to the presenter as a
 * TopicView to fill for its position, and asks the presenter for the row count.
 */
package com.solvirel.ui.adapter.forum.topics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirel.R;
import com.solvirel.ui.tabs.forum.topics.TopicContract;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsHolder> {

    private TopicContract.Presenter presenter;

    public TopicsAdapter(TopicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TopicsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the row's layout params against the list
        // but leaves attaching the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic, parent, false);
        return new TopicsHolder(v);
    }

    @Override
    public void onBindViewHolder(TopicsHolder holder, int position) {
        presenter.onBindTopicViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getTopicsCount();
    }

}
