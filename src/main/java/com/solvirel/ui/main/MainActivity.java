/*
 * Hosts the app's main screen: a bottom navigation bar whose five items each show one tab fragment
 * in the content container. Item selection goes through the listener to switchFragments, which
 * replaces the fragment and records the chosen position in currentTab. The listener reads that
 * field to ignore taps on the tab already shown, and switchFragments compares against it to pick
 * the slide direction. onCreate shows the sea jobs tab first.
 */
package com.solvirel.ui.main;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.solvirel.R;
import com.solvirel.ui.tabs.account.AccountFragment;
import com.solvirel.ui.tabs.agencies.AgenciesFragment;
import com.solvirel.ui.tabs.forum.ForumFragment;
import com.solvirel.ui.tabs.landjobs.LandJobsFragment;
import com.solvirel.ui.tabs.seajobs.SeaJobsFragment;

public class MainActivity extends AppCompatActivity {

    /**
     * Positions follow the order of the navigation items and matter only relative to each other,
     * for choosing the slide direction.
     */
    public static final int SEA_JOBS_POSITION = 1;
    public static final int LAND_JOBS_POSITION = 2;
    public static final int AGENCIES_POSITION = 3;
    public static final int FORUM_POSITION = 4;
    public static final int ACCOUNT_POSITION = 5;


    private BottomNavigationView navigation;
    /**
     * Starts at -1, below every position, so the first switch always counts as moving right.
     */
    private int currentTab = -1;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Reselecting the shown tab still returns true, so the item stays selected, but no new
            // fragment is created; an unknown item id returns false and leaves the selection
            // unchanged.
            switch (item.getItemId()) {
                case R.id.navigation_sea_jobs:
                    if (currentTab != SEA_JOBS_POSITION) {
                        switchFragments(new SeaJobsFragment(), SEA_JOBS_POSITION);
                    }
                    return true;
                case R.id.navigation_land_jobs:
                    if (currentTab != LAND_JOBS_POSITION) {
                        switchFragments(new LandJobsFragment(), LAND_JOBS_POSITION);
                    }
                    return true;
                case R.id.navigation_agencies:
                    if (currentTab != AGENCIES_POSITION) {
                        switchFragments(new AgenciesFragment(), AGENCIES_POSITION);
                    }
                    return true;
                case R.id.navigation_forum:
                    if (currentTab != FORUM_POSITION) {
                        switchFragments(new ForumFragment(), FORUM_POSITION);
                    }
                    return true;
                case R.id.navigation_account:
                    if (currentTab != ACCOUNT_POSITION) {
                        switchFragments(new AccountFragment(), ACCOUNT_POSITION);
                    }
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Runs on every creation, including recreation with saved state, and replaces whatever
        // fragment the content container holds.
        switchFragments(new SeaJobsFragment(), SEA_JOBS_POSITION);
    }

    private void switchFragments(Fragment fragment, int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A higher position slides in from the right and a lower one from the left. For example,
        // going from forum (4) to sea jobs (1) gives 1 > 4 false, so enter_from_left and
        // exit_to_right. This call must come before replace for the animations to apply to it.
        transaction.setCustomAnimations(
                tab > currentTab ? R.anim.enter_from_right : R.anim.enter_from_left,
                tab > currentTab ? R.anim.exit_to_left : R.anim.exit_to_right
        );
        transaction.replace(R.id.content, fragment);
        // commit schedules the transaction rather than running it, but currentTab is updated at
        // once, so later taps compare against the new tab.
        transaction.commit();
        currentTab = tab;
    }

}
