/*
 * Holds the views of one sea job row and implements SeaJobRowView for the presenter. ButterKnife
 * fills the fields in the constructor; text setters pass strings through
 * WidgetUtil.asFormattedText, the logo loads with Picasso, and a badge view shows a drawable
 * chosen from the job's section. Holders are reused, so each value a row does not set is left over
 * from the holder's previous row.
 */
package com.solvirel.ui.adapter.seajobs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.model.entity.concept.job.JobSection;
import com.squareup.picasso.Picasso;

public class SeaJobsHolder extends RecyclerView.ViewHolder implements SeaJobRowView {

    @BindView(R.id.item_job_content)
    View contentView;

    @BindView(R.id.item_job_title)
    TextView titleTextView;

    @BindView(R.id.item_area)
    TextView areaTextView;

    @BindView(R.id.item_date)
    TextView dateTextView;

    @BindView(R.id.imageView)
    ImageView logoImageView;

    @BindView(R.id.item_job_badge)
    View badgeView;

    public SeaJobsHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields via SeaJobsHolder_ViewBinding; a missing id throws here.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItemClickListener(View.OnClickListener clickListener) {
        contentView.setOnClickListener(clickListener);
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
    public void setTitle(String title) {
        titleTextView.setText(WidgetUtil.asFormattedText(title));
    }

    @Override
    public void setArea(String area) {
        areaTextView.setText(WidgetUtil.asFormattedText(area));
    }

    @Override
    public void setTypeColor(Context context, JobSection jobSection) {

        // Transparent shape is the default, so a null section clears a badge left from the row
        // this holder showed before.
        int resourceId = R.drawable.shape_transparent;

        if (jobSection != null) {
            // WidgetUtil maps a non-null section to its drawable id, replacing the transparent
            // default.
            resourceId = WidgetUtil.getDrawableIdForSection(jobSection);
        }

        // The chosen drawable becomes the badge's background and is looked up from resources on
        // every call.
        badgeView.setBackground(context.getResources().getDrawable(resourceId));
    }

    @Override
    public void setDate(String date) {
        dateTextView.setText(WidgetUtil.asFormattedText(date));
    }

    @Override
    public void setImageUrl(Context context, String url) {
        // Loads asynchronously with the placeholder shown meanwhile; a new request into the same
        // ImageView supersedes the earlier one.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(logoImageView);
    }

    @Override
    public void showImageLogo(boolean doShow) {
        // GONE removes the logo from layout space, unlike INVISIBLE.
        logoImageView.setVisibility(doShow ? View.VISIBLE : View.GONE);
    }
}
