/*
 * Holds the views of one land job row and implements LandJobRowView for the presenter. ButterKnife
 * fills the view fields in the constructor, each text setter passes its string through
 * WidgetUtil.asFormattedText, and the logo is loaded from a URL with Picasso. Holders are reused,
 * so any setter skipped for a row leaves the previous row's value, including logo visibility.
 */
package com.solvirel.ui.adapter.landjobs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.squareup.picasso.Picasso;

public class LandJobsHolder extends RecyclerView.ViewHolder implements LandJobRowView {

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

    public LandJobsHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields via LandJobsHolder_ViewBinding; a missing id or wrong view
        // type throws here.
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
    public void setDate(String date) {
        dateTextView.setText(WidgetUtil.asFormattedText(date));
    }

    @Override
    public void setImageUrl(Context context, String url) {
        // Picasso loads asynchronously and shows the placeholder until the image arrives; a new
        // into call on a reused holder replaces any earlier request for the same ImageView.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(logoImageView);
    }

    @Override
    public void showImageLogo(boolean doShow) {
        // GONE rather than INVISIBLE, so a hidden logo takes no space in the row layout.
        logoImageView.setVisibility(doShow ? View.VISIBLE : View.GONE);
    }

}
