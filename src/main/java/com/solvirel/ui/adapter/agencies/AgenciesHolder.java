/*
 * Row holder for one agency in a list. It looks up its child views once, at construction, and then
 * exposes the AgencyRowView setters that fill the row with name, URL, phone, logo, background
 * colour and click handling. Text passes through WidgetUtil.asFormattedText before display, and
 * Picasso loads the logo in the background.
 */
package com.solvirel.ui.adapter.agencies;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.squareup.picasso.Picasso;

public class AgenciesHolder extends RecyclerView.ViewHolder implements AgencyRowView {

    private TextView nameTextView;
    private TextView urlTextView;
    private TextView phoneTextView;
    private ImageView logoImageView;
    /**
     * The view with id item_agency_content receives both the click listener and the background
     * colour, so clicks and shading cover that view rather than the root passed in.
     */
    private View contentView;

    public AgenciesHolder(View view) {
        super(view);
        bindUI(view);
    }

    /**
     * Runs once from the constructor, so the lookups are not repeated each time the row is
     * rebound. A missing id leaves its field null, and the matching setter then throws
     * NullPointerException.
     */
    private void bindUI(View root) {
        contentView  = root.findViewById(R.id.item_agency_content);
        // The agency name goes into the view whose id is item_job_title.
        nameTextView = root.findViewById(R.id.item_job_title);
        urlTextView = root.findViewById(R.id.item_url);
        phoneTextView = root.findViewById(R.id.item_phone);
        logoImageView = root.findViewById(R.id.imageView);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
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
    public void setName(String name) {
        nameTextView.setText(WidgetUtil.asFormattedText(name));
    }

    @Override
    public void setUrl(String url) {
        urlTextView.setText(WidgetUtil.asFormattedText(url));
    }

    @Override
    public void setPhone(String phone) {
        phoneTextView.setText(WidgetUtil.asFormattedText(phone));
    }

    @Override
    public void setImageUrl(Context context, String url) {
        // Picasso shows the arrow drawable until the image at url arrives. Whether the logo view
        // is visible at all is controlled separately by showImageLogo.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(logoImageView);
    }

    @Override
    public void showImageLogo(boolean show) {
        // GONE rather than INVISIBLE, so a hidden logo takes no space in the row.
        logoImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
