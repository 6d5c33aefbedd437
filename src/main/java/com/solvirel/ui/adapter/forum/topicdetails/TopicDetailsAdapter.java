/*
 * RecyclerView adapter that keeps no post data itself. Both the item count and each row's content
 * come from the presenter, which fills the holder through the TopicDetailsView methods. The
 * adapter only inflates item_topic_details rows and creates holders.
 */
package com.solvirel.ui.adapter.forum.topicdetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirel.R;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsContract;

/**
 * Adapter for the chain of posts in a given thread
 */
public class TopicDetailsAdapter extends RecyclerView.Adapter<TopicDetailsHolder> {

    private TopicDetailsContract.Presenter presenter;

    public TopicDetailsAdapter(TopicDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TopicDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the layout's params for
        // that parent but leaves attaching the row to the RecyclerView.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_details, parent, false);

        return new TopicDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicDetailsHolder holder, int position) {
        presenter.onBindTopicDetailsViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getTopicsDetailsCount();
    }
}
