/*
 * Row widget for one forum topic, created by the adapter and filled through its setters. The
 * constructor binds the annotated fields to views inside the inflated item, so a setter used
 * before that binding would hit null fields. Text values go through a shared formatter, and the
 * author and last-poster names are also tinted from a color string. Background and click handling
 * are applied to the content view, not to the whole item view.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topics;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;

public class TopicsHolder extends RecyclerView.ViewHolder implements TopicView {

    @BindView(R.id.item_topic_title) TextView mTitle;
    @BindView(R.id.item_topic_author) TextView mAuthor;
    @BindView(R.id.item_topic_created) TextView mCreatedOn;
    @BindView(R.id.item_topic_last_post_date) TextView mLastPostDate;
    @BindView(R.id.item_topic_last_poster) TextView mLastPoster;
    /**
     * Receives the background and the click listener, so taps count only inside this child view.
     */
    @BindView(R.id.item_topic_content) View contentView;

    public TopicsHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields through the matching generated binding class, and throws if
        // any required view is missing from the layout.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setGrayBackground(Context context) {
        // The colors come from app resources, which is why a Context is passed in on each call.
        contentView.setBackgroundColor(context.getResources().getColor(R.color.colorGray));
    }

    @Override
    public void setWhiteBackground(Context context) {
        contentView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void setTopicTitle(String title) {
        // The title is formatted before display, so it can carry more than plain characters.
        mTitle.setText(WidgetUtil.asFormattedText(title));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    @Override
    public void setAuthor(String name, String color) {
        mAuthor.setText(WidgetUtil.asFormattedText(name));
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse, which would fail this row's
        // binding.
        mAuthor.setTextColor(Color.parseColor(color));
    }

    @Override
    public void setCreatedOn(String date) {
        mCreatedOn.setText(WidgetUtil.asFormattedText(date));
    }

    @Override
    public void setLastPostDate(String date) {
        mLastPostDate.setText(WidgetUtil.asFormattedText(date));
    }

    @Override
    public void setLastPoster(String name, String color) {
        mLastPoster.setText(WidgetUtil.asFormattedText(name));
        // Same parsing rule as the author color, so a bad color string for the last poster throws
        // here as well.
        mLastPoster.setTextColor(Color.parseColor(color));
    }
}
