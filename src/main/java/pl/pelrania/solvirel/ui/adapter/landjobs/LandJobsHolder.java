/*
 * Row widget for a land job listing. Its setters write text through the shared formatter, shade
 * the content view gray or white, and route clicks through that same view. The logo is fetched
 * asynchronously by Picasso and can be shown or removed from the layout separately. Fields are
 * bound in the constructor, so every setter assumes the layout contains all of the bound views.
 */
package pl.pelrania.solvirel.ui.adapter.landjobs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;

public class LandJobsHolder extends RecyclerView.ViewHolder implements LandJobRowView {

    @BindView(R.id.item_job_title) TextView titleTextView;
    @BindView(R.id.item_area) TextView areaTextView;
    @BindView(R.id.item_date) TextView dateTextView;
    @BindView(R.id.imageView) ImageView logoImageView;
    /**
     * This view carries both the click listener and the background color, so the two share one
     * area.
     */
    @BindView(R.id.item_job_content) View contentView;

    public LandJobsHolder(View itemView) {
        super(itemView);
        // If the layout lacks any bound id, the binder throws, which is why construction fails
        // early instead of at the first setter.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    @Override
    public void setGrayBackground(Context context) {
        // Gray and white are kept as a pair so that the caller can alternate them row by row;
        // whichever was last applied stays until changed.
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
        // Picasso cancels any earlier request aimed at the same ImageView, so a recycled row does
        // not show an older listing's logo.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(logoImageView);
    }

    @Override
    public void showImageLogo(boolean show) {
        // GONE takes the logo out of the layout rather than leaving blank space, and a recycled
        // row must get this call again to show the logo.
        logoImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
