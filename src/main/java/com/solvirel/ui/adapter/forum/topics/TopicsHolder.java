/*
 * Holds the views of one forum topic row and implements TopicView, so the presenter writes title,
 * author, dates, colours and the click listener through it. ButterKnife fills the view fields in
 * the constructor. Each text setter passes its string through WidgetUtil.asFormattedText before
 * display. Because RecyclerView reuses holders, a setter that is not called for a row leaves
 * whatever value the holder showed for its previous row.
 */
package com.solvirel.ui.adapter.forum.topics;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;

public class TopicsHolder extends RecyclerView.ViewHolder implements TopicView {

    @BindView(R.id.item_topic_content)
    View contentView;

    @BindView(R.id.item_topic_title)
    TextView mTitle;

    @BindView(R.id.item_topic_author)
    TextView mAuthor;

    @BindView(R.id.item_topic_created)
    TextView mCreatedOn;

    @BindView(R.id.item_topic_last_post_date)
    TextView mLastPostDate;

    @BindView(R.id.item_topic_last_poster)
    TextView mLastPoster;

    public TopicsHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView through TopicsHolder_ViewBinding, so a layout
        // lacking one of these ids fails here instead of at first use.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setGrayBackground(Context context) {
        contentView.setBackgroundColor(context.getResources().getColor(R.color.colorGray));
    }

    @Override
    public void setWhiteBackground(Context context) {
        contentView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void setTopicTitle(String title) {
        mTitle.setText(WidgetUtil.asFormattedText(title));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener sits on the content view, and a later call replaces the one set for an
        // earlier row.
        contentView.setOnClickListener(clickListener);
    }

    @Override
    public void setAuthor(String author, String hexColor) {

        mAuthor.setText(WidgetUtil.asFormattedText(author));
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse, so a bad colour fails the bind.
        mAuthor.setTextColor(Color.parseColor(hexColor));
    }

    @Override
    public void setCreatedOn(String createdOn) {
        mCreatedOn.setText(WidgetUtil.asFormattedText(createdOn));
    }

    @Override
    public void setLastPostDate(String lastPostDate) {
        mLastPostDate.setText(WidgetUtil.asFormattedText(lastPostDate));
    }

    @Override
    public void setLastPoster(String lastPoster, String hexColor) {
        mLastPoster.setText(WidgetUtil.asFormattedText(lastPoster));
        // Same parsing rule as the author colour: an unparseable hexColor throws before the row
        // finishes binding.
        mLastPoster.setTextColor(Color.parseColor(hexColor));
    }
}
