/*
 * Feeds forum topic rows to a RecyclerView, and the presenter holds all of the data. Row count and
 * binding are both passed straight to the presenter, while this class only inflates the item
 * layout and wraps it in a holder. The presenter fills each row through the holder's setters, so
 * the list has no copy of the topics here.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.ui.tabs.forum.topics.TopicContract;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsHolder> {
    /**
     * This is the only source of the item count and of per-row data, and it is kept for the
     * adapter's lifetime.
     */
    private TopicContract.Presenter presenter;

    public TopicsAdapter(TopicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TopicsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the parent's layout params apply without attaching
        // the view, because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic, parent, false);
        return new TopicsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopicsHolder holder, int position) {
        // Holders are recycled, so the presenter must set every field on each call, or a row keeps
        // values left over from an earlier position.
        presenter.onBindTopicViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        // Asked again on each layout pass, so the count must match what the presenter can bind at
        // positions 0 to count minus 1.
        return presenter.getTopicsCount();
    }
}
