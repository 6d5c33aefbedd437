/*
 * Supplies the RecyclerView that lists a topic's posts. It inflates one item_topic_details row per
 * holder and leaves both the item count and the content at each position to the presenter. At bind
 * time, each holder is handed to the presenter through the TopicDetailsView interface it
 * implements.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topicdetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.ui.tabs.forum.topicdetails.TopicDetailsContract;

public class TopicDetailsAdapter extends RecyclerView.Adapter<TopicDetailsHolder> {

    private TopicDetailsContract.Presenter presenter;

    public TopicDetailsAdapter(TopicDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TopicDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_details, parent, false);

        // The view is inflated with attachToRoot set to false, because RecyclerView attaches it
        // itself.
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
