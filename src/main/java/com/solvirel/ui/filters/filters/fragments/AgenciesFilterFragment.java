package com.solvirel.ui.filters.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.model.entity.search.AgencyFilter;
import com.solvirel.ui.filters.FilterManager;

/**
 * Shows one AgencyCheckbox per available agency. A click adds or removes that agency in the picked
 * list.
 */
public class AgenciesFilterFragment extends FilterFragment<AgencyFilter> {

    @BindView(R.id.agency_filters_content)
    LinearLayout content;

    private FilterManager filterManager;

    @Override
    public void setFilterManager(FilterManager filterManager) {
        this.filterManager = filterManager;
    }

    /**
     * The manager is set on the instance, not in arguments; FiltersActivity restores no page when
     * it is recreated, so every page comes from here with the manager.
     */
    public static AgenciesFilterFragment newInstance(FilterManager filterManager) {
        final AgenciesFilterFragment myFragment = new AgenciesFilterFragment();
        myFragment.setFilterManager(filterManager);
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_agencies_filter, container, false);
        ButterKnife.bind(this, rootView);

        // Each checkbox starts checked when its agency is already picked, so its visual state and
        // the picked list stay in step.
        for (AgencyFilter filter : filterManager.getAvailableFilters().getAgencies()) {
            AgencyCheckbox agencyCheckbox = new AgencyCheckbox(getActivity());
            agencyCheckbox.setAgencyLogoUrl(filter.getLogoUrl());
            agencyCheckbox.setAgencyName(filter.getName());
            agencyCheckbox.setChecked(filterManager.getPickedFilters().getAgencies().contains(filter));
            // The picked list is fetched on each click, so clicks act on the manager's current
            // list.
            agencyCheckbox.setOnClickListener(v -> addOrRemoveFilter(filter, filterManager.getPickedFilters().getAgencies()));
            content.addView(agencyCheckbox);
        }

        return rootView;
    }
}
