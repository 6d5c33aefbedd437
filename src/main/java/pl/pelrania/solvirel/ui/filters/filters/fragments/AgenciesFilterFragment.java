/*
 * Shows one AgencyCheckbox per available agency filter, checked when that agency is already in the
 * picked agencies list. A click adds the agency to that list or removes it, through the inherited
 * addOrRemoveFilter. The manager must be set, as newInstance does, before onCreateView runs.
 */
package pl.pelrania.solvirel.ui.filters.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.pelrania.solvirel.R;
import com.solvirel.model.entity.search.AgencyFilter;
import pl.pelrania.solvirel.ui.filters.FilterManager;

public class AgenciesFilterFragment extends FilterFragment<AgencyFilter> {

    @BindView(R.id.agency_filters_content)
    LinearLayout content;
    /**
     * The methods in this class read this private field. The overridden setFilterManager sets it,
     * so the inherited protected field is not set for this fragment.
     */
    private FilterManager filterManager;

    @Override
    public void setFilterManager(FilterManager filterManager) {
        this.filterManager = filterManager;
    }

    public static AgenciesFilterFragment newInstance(FilterManager filterManager) {
        AgenciesFilterFragment myFragment = new AgenciesFilterFragment();
        // The manager is passed through a setter, not a Bundle, so only instances created by this
        // factory have it.
        myFragment.setFilterManager(filterManager);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_agencies_filter, container, false);
        ButterKnife.bind(this, rootView);

        for (final AgencyFilter filter : this.filterManager.getAvailableFilters().getAgencies()) {
            final AgencyCheckbox checkbox = new AgencyCheckbox(this.getActivity());
            checkbox.setAgencyLogoUrl(filter.getLogoUrl());
            checkbox.setAgencyName(filter.getName());
            // contains depends on AgencyFilter equality to match an available filter with a picked
            // one.
            checkbox.setChecked(this.filterManager.getPickedFilters().getAgencies().contains(filter));
            // The row's own checkbox state changes before this listener runs, so the listener only
            // updates the list. The list is looked up again on each click, so whatever list the
            // manager holds at that moment is the one edited.
            checkbox.setOnClickListener(view -> this.addOrRemoveFilter(filter, this.filterManager.getPickedFilters().getAgencies()));

            this.content.addView(checkbox);
        }

        return rootView;
    }
}
