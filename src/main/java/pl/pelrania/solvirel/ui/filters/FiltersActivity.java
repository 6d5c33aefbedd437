/*
 * Shows the filter-picking screen and hands the picks back to the caller as an activity result.
 * The presenter is created in onCreate, subscribed in onResume and unsubscribed in onPause. It
 * calls the View methods to toggle progress and to deliver the loaded options. showFilters wraps
 * those options in one FilterManager, which the pager passes to every page fragment, so all pages
 * share one picked-filters object. When the user leaves by Back or Up, that object is read and
 * returned under the "filters" extra.
 */
package pl.pelrania.solvirel.ui.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;

import lombok.Getter;
import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.ui.filters.filters.fragments.AgenciesFilterFragment;
import pl.pelrania.solvirel.ui.filters.filters.fragments.FilterFragment;
import pl.pelrania.solvirel.ui.filters.filters.fragments.JobSlotsFilterFragment;
import pl.pelrania.solvirel.ui.filters.filters.fragments.ShipAndJobCategoriesFilterFragment;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;

public class FiltersActivity extends AppCompatActivity implements FiltersContract.View {
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FilterPager mFilterPager;

    private FiltersPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages get their FilterManager only from the pager and the filters are downloaded
        // again, so a recreated screen restores no page and no pager state.
        super.onCreate(null);
        setContentView(R.layout.activity_filters);
        ButterKnife.bind(this);
        mViewPager.setSaveEnabled(false);
        setTitle("Wybierz filtry");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only constructed here; subscribe and unsubscribe in onResume and onPause attach and
        // detach the view for each visible period.
        mPresenter = new FiltersPresenter(this);
    }

    @Override
    public void showFilters(CombinedAvailableFilters filters) {
        // Each call builds a fresh FilterManager and pager, so any earlier picks are replaced by
        // an empty selection.
        FilterManager filterManager = new FilterManager(filters);

        mFilterPager = new FilterPager(filterManager, getSupportFragmentManager());
        mViewPager.setAdapter(mFilterPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResultExtra();

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation sets the same result as Back, then finishes the activity directly.
                setResultExtra();

                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the result from the shared picks: RESULT_OK with the "filters" extra when at least one
     * list has an element, otherwise RESULT_CANCELED. The cancelled result is also used when no
     * pager exists yet.
     */
    private void setResultExtra() {
        // Filters may not be loaded yet
        if (mFilterPager == null) {
            setResult(Activity.RESULT_CANCELED);
            return;
        }

        Intent i = new Intent();
        CombinedPickedFilters pickedFilters = mFilterPager.getFilterManager().getPickedFilters();

        if (pickedFilters != null && !pickedFilters.isEmpty()) {
            i.putExtra(SolvirelRecyclerFragment.FILTERS_BUNDLE, pickedFilters);
            setResult(Activity.RESULT_OK, i);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void showProgress() {
        // Progress and pager are shown exclusively; hideProgress reverses both visibilities.
        mProgressBar.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongSafe(message);
    }

    /**
     * Inner class so it can be built against this activity; every fragment it creates receives the
     * same FilterManager.
     */
    public class FilterPager extends FragmentStatePagerAdapter {
        @Getter
        private FilterManager filterManager;

        public FilterPager(FilterManager filterManager, FragmentManager fm) {
            super(fm);

            this.filterManager = filterManager;
        }

        @Override
        public Fragment getItem(int position) {
            FilterFragment filterFragment;

            switch (position) {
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
            // Positions outside 0 to 2 get an empty title.
            String title = "";

            switch (position) {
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
