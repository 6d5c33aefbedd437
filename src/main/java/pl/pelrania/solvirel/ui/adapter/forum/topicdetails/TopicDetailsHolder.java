/*
 * Displays one post in a topic: its title, body, poster name, date and a circular avatar.
 * ButterKnife binds the five view fields in the constructor, and the TopicDetailsView setters then
 * write the presenter's values into them.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topicdetails;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;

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
        // Unlike the other text fields, the content is set exactly as given, without passing
        // through WidgetUtil.asFormattedText.
        mContent.setText(content);
    }

    @Override
    public void setPoster(String poster, String hexColor) {
        mPoster.setText(WidgetUtil.asFormattedText(poster));
        // hexColor must be a string that Color.parseColor accepts, such as #RRGGBB. Otherwise
        // parseColor throws IllegalArgumentException.
        mPoster.setTextColor(Color.parseColor(hexColor));
    }

    @Override
    public void setDatePosted(String datePosted) {
        mDatePosted.setText(WidgetUtil.asFormattedText(datePosted));
    }

    @Override
    public void setAvatar(Context c, String url, String hexColor) {
        // The avatar border takes the same kind of colour string as the poster name. The image
        // itself loads asynchronously and shows the placeholder until it arrives.
        mAvatar.setBorderColor(Color.parseColor(hexColor));
        Picasso.with(c)
                .load(url)
                .placeholder(c.getResources().getDrawable(R.drawable.avatar_placeholder))
                .into(mAvatar);
    }
}
