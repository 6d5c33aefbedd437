/*
 * Builds the job-slot filter page: for each available category it adds a title and then one
 * checkbox per child type, all into the deck layout, with clicks changing the picked job-type
 * list.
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

import java.util.List;

public class JobSlotsFilterFragment extends FilterFragment<FilterType> {


    @BindView(R.id.deck)
    LinearLayout mDeckSection;

    private List<FilterCategory> availableFilters;
    private List<FilterType> pickedFilters;

    public static JobSlotsFilterFragment newInstance(FilterManager filterManager) {
        final JobSlotsFilterFragment myFragment = new JobSlotsFilterFragment();
        myFragment.setFilterManager(filterManager);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_job_slots_filter, container, false);
        ButterKnife.bind(this, rootView);

        // Both lists are read before buildSections, which depends on them, and they are read again
        // on every onCreateView.
        pickedFilters = filterManager.getPickedFilters().getJobTypes();
        availableFilters = filterManager.getAvailableFilters().getJobTypes();

        buildSections();

        return rootView;
    }

    private void buildSections() {

        // Titles and children are added in one loop, so each checkbox sits under its own category
        // title; a category with no children shows only its title.
        for (FilterCategory jobType : availableFilters) {
            mDeckSection.addView(buildSectionTitle(jobType.getTerm().getName()));
            for (FilterType filterType : jobType.getChildren())
                mDeckSection.addView(buildCheckBox(filterType.getName(), filterType, pickedFilters));
        }
    }


}
