/*
 * Binds one agency row of a RecyclerView list. The constructor looks up the row's child views
 * once, and the AgencyRowView setters then write formatted text, a background colour, a click
 * listener and a logo into them. Whoever binds the row drives it through that interface, and the
 * holder keeps no agency data of its own between binds.
 */
package pl.pelrania.solvirel.ui.adapter.agencies;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;

public class AgenciesHolder extends RecyclerView.ViewHolder implements AgencyRowView {

    /**
     * The click listener and the background colour are applied to this content view rather than to
     * the whole itemView.
     */
    private View contentView;
    private TextView nameTextView;
    private TextView urlTextView;
    private TextView phoneTextView;
    private ImageView logoImageView;

    public AgenciesHolder(View itemView) {
        super(itemView);

        contentView = itemView.findViewById(R.id.item_agency_content);
        // The name is shown in the view with id item_job_title, and that id is used as it stands.
        nameTextView = itemView.findViewById(R.id.item_job_title);
        urlTextView = itemView.findViewById(R.id.item_url);
        phoneTextView = itemView.findViewById(R.id.item_phone);
        logoImageView = itemView.findViewById(R.id.imageView);
    }

    @Override
    public void setItemClickListener(View.OnClickListener clickListener) {
        contentView.setOnClickListener(clickListener);
    }

    @Override
    public void setGrayBackground(Context context) {
        // Both background setters need a Context to resolve colour resources. A recycled row keeps
        // the last colour it was given, so one of them has to be called on every bind.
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
        // Picasso loads the logo asynchronously and shows the placeholder until it arrives. It
        // replaces any earlier request into the same ImageView, so a recycled row does not end up
        // with a previous agency's logo.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(logoImageView);
    }

    @Override
    public void showImageLogo(boolean show) {
        // GONE, unlike INVISIBLE, also gives up the logo's space in the layout.
        logoImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
