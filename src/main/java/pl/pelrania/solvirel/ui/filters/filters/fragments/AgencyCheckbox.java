/*
 * Builds a row of a logo, a checkbox and a name. A tap on the logo or the name toggles the
 * checkbox, and every tap notifies one stored listener with the row as the source.
 * setOnClickListener is overridden to store that listener instead of attaching it to the layout.
 * So taps outside the three child views do not reach it.
 */
package pl.pelrania.solvirel.ui.filters.filters.fragments;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.config.AppConfig;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;

public class AgencyCheckbox extends LinearLayout {

    private ImageButton agencyLogo;
    private CheckBox checkBox;
    private TextView agencyName;
    /**
     * Starts empty and is replaced by setAgencyLogoUrl.
     */
    private String logoUrl = "";
    private View.OnClickListener listener;

    public AgencyCheckbox(final Context context) {
        super(context);
        this.init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's views as children, which the
        // findViewById calls below depend on.
        inflate(this.getContext(), R.layout.component_agency_checkbox, this);

        this.agencyLogo = this.findViewById(R.id.agency_logo);
        this.checkBox = this.findViewById(R.id.checkBox);
        // Every row's checkbox has the same id, so none keeps a saved state; setChecked decides.
        this.checkBox.setSaveEnabled(false);
        this.agencyName = this.findViewById(R.id.agency_name);

        // The toggle comes before the notification, so the listener sees the new checked state.
        this.agencyLogo.setOnClickListener(view -> {
            this.toggleCheckbox();
            this.callListeners();
        });

        this.agencyName.setOnClickListener(view -> {
            this.toggleCheckbox();
            this.callListeners();
        });

        // the checkbox toggles itself, so only the listener is notified
        this.checkBox.setOnClickListener(view -> this.callListeners());
    }

    private void callListeners() {
        if (this.listener != null) {
            // Passes the whole row, not the child view that was tapped.
            this.listener.onClick(this);
        }
    }

    private void toggleCheckbox() {
        this.checkBox.setChecked(!this.checkBox.isChecked());
    }

    public void setAgencyLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;

        // The full URL is the image server address followed by the stored relative path. The
        // placeholder shows until the image loads.
        Picasso.with(this.getContext())
                .load(AppConfig.getImageServerURI() + this.logoUrl)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(this.agencyLogo);
    }

    public void setAgencyName(final String text) {
        this.agencyName.setText(WidgetUtil.asFormattedText(text));
    }

    /**
     * Changing the state from code does not call the stored listener, because the listener runs
     * only from the click handlers.
     */
    public void setChecked(final boolean checked) {
        this.checkBox.setChecked(checked);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
