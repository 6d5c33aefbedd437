/*
 * Holder for one post in a topic. ButterKnife binds the title, content, date, poster and avatar
 * views in the constructor, and the TopicDetailsView setters fill them. Text passes through
 * WidgetUtil.asFormattedText, while the poster name and avatar border take a colour string parsed
 * by Color.parseColor, which throws on a value it cannot parse.
 */
package com.solvirel.ui.adapter.forum.topicdetails;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holder for a single post in a topic details
 */
public class TopicDetailsHolder extends RecyclerView.ViewHolder implements TopicDetailsView {

    @BindView(R.id.item_topic_det_title)
    TextView mTitle;

    @BindView(R.id.item_topic_det_content)
    TextView mContent;

    @BindView(R.id.item_topic_det_avatar)
    CircleImageView mAvatar;

    @BindView(R.id.item_topic_det_date)
    TextView mDatePosted;

    @BindView(R.id.item_topic_det_poster)
    TextView mPoster;

    public TopicDetailsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setPostTitle(String title) {
        mTitle.setText(WidgetUtil.asFormattedText(title));
    }

    @Override
    public void setContent(String content) {
        // The presenter has turned the BBCode into HTML, shown formatted like the other fields.
        mContent.setText(WidgetUtil.asFormattedText(content));
    }

    @Override
    public void setPoster(String poster, String hexColor) {
        mPoster.setText(WidgetUtil.asFormattedText(poster));
        // hexColor goes straight to Color.parseColor, so it must already be in a form it accepts,
        // such as #RRGGBB. Unlike CategoriesHolder, no asHexColor conversion happens here.
        mPoster.setTextColor(Color.parseColor(hexColor));
    }

    @Override
    public void setDatePosted(String datePosted) {
        mDatePosted.setText(WidgetUtil.asFormattedText(datePosted));
    }

    @Override
    public void setAvatar(Context c, String url, String hexColor) {
        mAvatar.setBorderColor(Color.parseColor(hexColor));
        // Picasso shows avatar_placeholder while the image at url loads into the circular view.
        Picasso.with(c)
                .load(url)
                .placeholder(c.getResources().getDrawable(R.drawable.avatar_placeholder))
                .into(mAvatar);
    }

}
