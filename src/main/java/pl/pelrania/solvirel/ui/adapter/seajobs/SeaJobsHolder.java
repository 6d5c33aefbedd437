/*
 * Row widget for a sea job listing. It works like the land job row and adds a badge whose drawable
 * depends on the job section. Text goes through the shared formatter, shading and clicks go to the
 * content view, and Picasso loads the logo asynchronously. The fields are bound in the
 * constructor, so all setters rely on the layout providing every bound view.
 */
package pl.pelrania.solvirel.ui.adapter.seajobs;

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
import pl.pelrania.solvirel.model.entity.concept.job.JobSection;

public class SeaJobsHolder extends RecyclerView.ViewHolder implements SeaJobRowView {

    @BindView(R.id.item_job_title) TextView titleTextView;
    @BindView(R.id.item_area) TextView areaTextView;
    @BindView(R.id.item_date) TextView dateTextView;
    @BindView(R.id.imageView) ImageView logoImageView;
    @BindView(R.id.item_job_content) View contentView;
    /**
     * Only this extra view sets the row apart from the land job row, and setTypeColor changes only
     * its background.
     */
    @BindView(R.id.item_job_badge) View badgeView;

    public SeaJobsHolder(View itemView) {
        super(itemView);
        // The binder throws if any bound id is missing, including the badge, so construction fails
        // for a layout without it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    @Override
    public void setGrayBackground(Context context) {
        // The color comes from resources through the Context that is passed in.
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
    public void setTypeColor(Context context, JobSection section) {
        // A null section falls back to the transparent shape, so the badge stays in place but
        // shows nothing; otherwise the section picks the drawable.
        int resourceId = (section != null)
                ? WidgetUtil.getDrawableIdForSection(section)
                : R.drawable.shape_transparent;
        // The badge background is set on every bind, so a recycled row loses the badge of its
        // previous section.
        badgeView.setBackground(context.getResources().getDrawable(resourceId));
    }

    @Override
    public void setDate(String date) {
        dateTextView.setText(WidgetUtil.asFormattedText(date));
    }

    @Override
    public void setImageUrl(Context context, String url) {
        // Reusing the same ImageView makes Picasso drop the previous request, which stops a stale
        // logo from landing in a recycled row.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(logoImageView);
    }

    @Override
    public void showImageLogo(boolean show) {
        // GONE removes the logo from the layout, so the other views can take its space.
        logoImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
