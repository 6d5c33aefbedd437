/*
 * A row view showing an agency logo, name and checkbox, which reports a click on any of those
 * parts to one stored listener; the owner fills it through the setters and sets the initial state
 * with setChecked.
 */
package com.solvirel.ui.filters.filters.fragments;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvirel.R;
import com.solvirel.misc.config.AppConfig;
import com.solvirel.misc.utils.WidgetUtil;
import com.squareup.picasso.Picasso;

public class AgencyCheckbox extends LinearLayout{

    private ImageButton agencyLogo;
    private TextView agencyName;
    private CheckBox checkBox;
    private String logoUrl = "";
    private OnClickListener listener;

    public AgencyCheckbox(Context context) {
        super(context);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.component_agency_checkbox, this);
        agencyLogo = findViewById(R.id.agency_logo);
        checkBox = findViewById(R.id.checkBox);
        // Every row's checkbox has the same id, so none keeps a saved state; setChecked decides.
        checkBox.setSaveEnabled(false);
        agencyName = findViewById(R.id.agency_name);
        // The logo and name are not part of the CheckBox, so they flip it by hand before
        // notifying; the CheckBox flips its own state on click, so its handler only notifies.
        agencyLogo.setOnClickListener(v -> { toggleCheckbox(); callListeners(); });
        agencyName.setOnClickListener(v -> { toggleCheckbox(); callListeners(); });
        checkBox.setOnClickListener(v -> { callListeners(); });
    }

    private void callListeners() {
        if(listener != null){
            listener.onClick(this);
        }

    }

    private void toggleCheckbox() {
        checkBox.setChecked(!checkBox.isChecked());
    }

    public void setAgencyLogoUrl(String url){
        logoUrl = url;
        // The given path is appended to the image server root as is, with no separator added; the
        // placeholder shows until the image loads.
        Picasso
                .with(getContext())
                .load(AppConfig.getImageServerURI() + logoUrl)
                .placeholder(R.drawable.ic_pulltorefresh_arrow)
                .into(agencyLogo);
    }

    public void setAgencyName(String name){
        agencyName.setText(WidgetUtil.asFormattedText(name));
    }

    public void setChecked(boolean checked){
        checkBox.setChecked(checked);
    }

    /**
     * The listener is only stored, not set on the layout itself, so it fires from the three child
     * handlers and never from setChecked.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        listener = l;

    }
}
