/*
 * Lists job types grouped by category. Each available FilterCategory gets a header with its term's
 * name, followed by one checkbox per child FilterType. All checkboxes are tied to the manager's
 * picked job types list. Both lists are read in onCreateView, so the views reflect the manager's
 * state at that moment.
 */
package pl.pelrania.solvirel.ui.filters.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.model.entity.search.FilterCategory;
import pl.pelrania.solvirel.model.entity.search.FilterType;
import pl.pelrania.solvirel.ui.filters.FilterManager;

public class JobSlotsFilterFragment extends FilterFragment<FilterType> {
    /**
     * Headers and checkboxes are all added to this one container, in iteration order.
     */
    @BindView(R.id.deck)
    LinearLayout mDeckSection;

    private List<FilterCategory> availableFilters;
    private List<FilterType> pickedFilters;

    public static JobSlotsFilterFragment newInstance(FilterManager filterManager) {
        JobSlotsFilterFragment myFragment = new JobSlotsFilterFragment();
        myFragment.setFilterManager(filterManager);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_job_slots_filter, container, false);
        ButterKnife.bind(this, rootView);

        // The same list reference goes to every checkbox, so each toggle changes the manager's
        // list directly.
        this.pickedFilters = this.filterManager.getPickedFilters().getJobTypes();
        this.availableFilters = this.filterManager.getAvailableFilters().getJobTypes();

        this.buildSections();

        return rootView;
    }

    private void buildSections() {
        // For example, two categories with 3 and 2 children add 2 headers and 5 checkboxes, 7
        // views in total.
        for (final FilterCategory jobType : this.availableFilters) {
            this.mDeckSection.addView(this.buildSectionTitle(jobType.getTerm().getName()));

            for (final FilterType filterType : jobType.getChildren()) {
                this.mDeckSection.addView(this.buildCheckBox(filterType.getName(), filterType, this.pickedFilters));
            }
        }
    }
}
