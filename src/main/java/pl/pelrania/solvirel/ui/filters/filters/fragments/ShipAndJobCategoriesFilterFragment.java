/*
 * Builds a filter screen of checkboxes for job categories and ship types from a FilterManager. The
 * manager must be set, through newInstance or setFilterManager, before onCreateView runs, because
 * both section builders read its available and picked filters. Each checkbox comes from the
 * inherited buildCheckBox, which gets a term and the matching picked-filter list.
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
import pl.pelrania.solvirel.model.entity.search.FilterCategory;
import pl.pelrania.solvirel.model.entity.search.FilterType;
import pl.pelrania.solvirel.ui.filters.FilterManager;

public class ShipAndJobCategoriesFilterFragment extends FilterFragment<FilterType> {
  @BindView(R.id.job_types_content)
  LinearLayout mJobCategoriesContent;
  @BindView(R.id.ship_types_content)
  LinearLayout mShipTypesContent;
  private FilterManager filterManager;

  @Override
  public void setFilterManager(FilterManager filterManager) {
    this.filterManager = filterManager;
  }

  public static ShipAndJobCategoriesFilterFragment newInstance(FilterManager filterManager) {
    ShipAndJobCategoriesFilterFragment myFragment = new ShipAndJobCategoriesFilterFragment();
    myFragment.setFilterManager(filterManager);
    return myFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_ship_job_filter, container, false);
    // Binding must come before the two builders, since they add children to the bound layouts.
    ButterKnife.bind(this, rootView);

    buildJobCategoriesSection();
    buildShipTypesSection();

    return rootView;
  }

  private void buildJobCategoriesSection() {

    mJobCategoriesContent.addView(buildSectionTitle("Działy"));
    // Adds one checkbox per available category; an empty list leaves only the title.
    for (FilterCategory jobCatFilter : filterManager.getAvailableFilters().getCategories()) {
      mJobCategoriesContent.addView(buildCheckBox(jobCatFilter.getTerm().getName(), jobCatFilter.getTerm(), filterManager.getPickedFilters().getCategories()));
    }
  }

  private void buildShipTypesSection() {
    mShipTypesContent.addView(buildSectionTitle("Typy statków"));

    // Ship-type checkboxes are checked against the picked ship types, not the picked categories.
    for (FilterCategory filter : filterManager.getAvailableFilters().getShipTypes()) {
      mShipTypesContent.addView(buildCheckBox(filter.getTerm().getName(), filter.getTerm(), filterManager.getPickedFilters().getShipTypes()));
    }
  }
}
