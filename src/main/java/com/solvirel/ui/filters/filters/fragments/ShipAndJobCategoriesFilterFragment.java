/*
 * Builds a page with two checkbox sections, job categories and ship types, each headed by a fixed
 * title and filled from the manager's available lists; clicks change the matching picked list.
 */
package com.solvirel.ui.filters.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvirel.R;
import com.solvirel.model.entity.search.FilterCategory;
import com.solvirel.model.entity.search.FilterType;
import com.solvirel.ui.filters.FilterManager;

public class ShipAndJobCategoriesFilterFragment extends FilterFragment<FilterType> {

    /**
     * setFilterManager writes this field and both section builders read it, so the manager must be
     * set, as newInstance does, before onCreateView.
     */
    private FilterManager filterManager;

    @BindView(R.id.job_types_content)
    LinearLayout mJobCategoriesContent;

    @BindView(R.id.ship_types_content)
    LinearLayout mShipTypesContent;


    @Override
    public void setFilterManager(FilterManager filterManager) {
        this.filterManager = filterManager;
    }

    public static ShipAndJobCategoriesFilterFragment newInstance(FilterManager filterManager) {
        final ShipAndJobCategoriesFilterFragment myFragment = new ShipAndJobCategoriesFilterFragment();
        myFragment.setFilterManager(filterManager);
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ship_job_filter, container, false);
        ButterKnife.bind(this, rootView);

        buildJobCategoriesSection();
        buildShipTypesSection();

        return rootView;
    }

    private void buildJobCategoriesSection() {
        mJobCategoriesContent.addView(buildSectionTitle("Działy"));

        for (FilterCategory jobCatFilter : filterManager.getAvailableFilters().getCategories()) {
            // The category's term is both the label source and the value stored in the picked
            // categories, so picking is tracked by term and not by the category object.
            mJobCategoriesContent.addView(buildCheckBox(jobCatFilter.getTerm().getName(), jobCatFilter.getTerm(), filterManager.getPickedFilters().getCategories()));
        }
    }

    private void buildShipTypesSection() {
        mShipTypesContent.addView(buildSectionTitle("Typy statków"));

        // Same pattern as the categories, with each ship type's term toggled in the picked
        // ship-type list.
        for(FilterCategory filter : filterManager.getAvailableFilters().getShipTypes()) {

            mShipTypesContent.addView(buildCheckBox(filter.getTerm().getName(), filter.getTerm(), filterManager.getPickedFilters().getShipTypes()));
        }
    }
}
