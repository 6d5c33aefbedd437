/*
 * Screen where the user chooses search filters and hands them back to the calling activity. The
 * presenter is created in onCreate, subscribed in onResume and unsubscribed in onPause. Once the
 * presenter delivers the available filters, showFilters wraps them in one FilterManager and builds
 * the pager, whose fragments all share that manager. On Back or the Up arrow, setResultExtra reads
 * the picked filters from that shared manager and returns them as the activity result.
 */
package com.solvirel.ui.filters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.solvirel.R;
import com.solvirel.ui.filters.filters.fragments.AgenciesFilterFragment;
import com.solvirel.ui.filters.filters.fragments.FilterFragment;
import com.solvirel.ui.filters.filters.fragments.JobSlotsFilterFragment;
import com.solvirel.ui.filters.filters.fragments.ShipAndJobCategoriesFilterFragment;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;

public class FiltersActivity extends AppCompatActivity implements FiltersContract.View {

    private FiltersPresenter mPresenter;

    private FilterPager mFilterPager;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages get their FilterManager only from the pager and the filters are downloaded
        // again, so a recreated screen restores no page and no pager state.
        super.onCreate(null);
        setContentView(R.layout.activity_filters);
        ButterKnife.bind(this);
        mViewPager.setSaveEnabled(false);

        setTitle("Wybierz filtry");

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter's constructor casts its argument to FiltersActivity to reach the injection
        // component, so it must be built from this activity.
        mPresenter = new FiltersPresenter(this);
    }

    @Override
    public void showFilters(CombinedAvailableFilters filters){
        // Each call builds a new manager and pager, so picked filters start empty every time
        // filters are shown.
        FilterManager filterManager = new FilterManager(filters);
        mFilterPager = new FilterPager(filterManager, getSupportFragmentManager());
        mViewPager.setAdapter(mFilterPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing starts the filter download. After one successful load, later resumes do not
        // fetch again.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    // This code executes when you hit
    // the back button of your phone
    @Override
    public void onBackPressed() {
        // The result is set before the superclass call closes the screen, so the caller receives
        // it.
        setResultExtra();
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // The Up arrow sets the same result as Back and then closes the screen.
            case android.R.id.home:
                setResultExtra();
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Before filters load there is no pager and nothing to return. Otherwise the result is
     * RESULT_OK only when at least one filter was picked, with the picked object sent as a
     * Serializable extra under the key "filters". Picking nothing gives RESULT_CANCELED.
     */
    private void setResultExtra(){
        // Filters may not be loaded yet
        if(mFilterPager == null){
            setResult(RESULT_CANCELED);
            return;
        }
        Intent data = new Intent();
        CombinedPickedFilters pickedFilters = mFilterPager.getFilterManager().getPickedFilters();

        if(pickedFilters != null && !pickedFilters.isEmpty()){
            data.putExtra(SolvirelRecyclerFragment.FILTERS_BUNDLE, pickedFilters);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void showProgress() {
        // The progress bar and the pager are shown alternately, and the pager stays hidden while
        // loading.
        mProgressBar.setVisibility(android.view.View.VISIBLE);
        mViewPager.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(android.view.View.GONE);
        mViewPager.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongSafe(message);
    }


    /**
     * Adapter that creates one filter fragment per page. Every fragment gets the same
     * FilterManager, so all pages read the available filters and write into the same
     * picked-filters object.
     */
    public class FilterPager extends FragmentStatePagerAdapter {

        private FilterManager filterManager;

        public FilterManager getFilterManager() {
            return filterManager;
        }

        public FilterPager(FilterManager filterManager, FragmentManager fm) {
            super(fm);
            this.filterManager = filterManager;
        }

        @Override
        public Fragment getItem(int position) { //top one is category
            final FilterFragment filterFragment;
            // Position 0 builds the categories and ship types page, 1 the job slots page and 2 the
            // agencies page. Any other position falls back to the first page.
            switch(position){
                case 0:
                    filterFragment = ShipAndJobCategoriesFilterFragment.newInstance(filterManager);
                    break;
                case 1:
                    filterFragment = JobSlotsFilterFragment.newInstance(filterManager);
                    break;
                case 2:
                    filterFragment = AgenciesFilterFragment.newInstance(filterManager);
                    break;
                default:
                    filterFragment = ShipAndJobCategoriesFilterFragment.newInstance(filterManager);
            }

            return filterFragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions without a matching case get an empty title.
            String title = "";
            switch(position){
                case 0:
                    title = "Działy i typy statków";
                    break;
                case 1:
                    title = "Stanowiska";
                    break;
                case 2:
                    title = "Agencje";
                    break;
            }
            return title;
        }
    }

}
