/*
 * Hosts a bottom navigation bar and shows one tab fragment at a time in the content container.
 * onCreate hides the action bar and opens the sea jobs tab. The item listener maps each menu id to
 * a tab constant and a new fragment, and skips the swap when that tab is already showing.
 * switchFragments shares currentTab with the listener: it compares the new position with
 * currentTab to choose the slide direction, then records the new position.
 */
package pl.pelrania.solvirel.ui.main;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.ui.tabs.account.AccountFragment;
import com.solvirel.ui.tabs.agencies.AgenciesFragment;
import pl.pelrania.solvirel.ui.tabs.forum.ForumFragment;
import com.solvirel.ui.tabs.landjobs.LandJobsFragment;
import com.solvirel.ui.tabs.seajobs.SeaJobsFragment;

public class MainActivity extends AppCompatActivity {

    /**
     * Only the relative order of these values matters: switchFragments compares them to decide
     * whether a tab slides in from the right or the left.
     */
    public final static int SEA_JOBS_POSITION = 1;
    public final static int LAND_JOBS_POSITION = 2;
    public final static int AGENCIES_POSITION = 3;
    public final static int FORUM_POSITION = 4;
    public final static int ACCOUNT_POSITION = 5;

    private BottomNavigationView navigation;
    /**
     * -1 is below every position constant, so the first switch always takes the enter-from-right
     * animations.
     */
    private int currentTab = -1;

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

        // currentTab is still -1 here, so 1 > -1 and the sea jobs tab slides in from the right.
        switchFragments(new SeaJobsFragment(), SEA_JOBS_POSITION);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // Returning true shows the item as selected; an id not matched below leaves this false, so
        // the bar keeps its previous selection.
        boolean result = false;

        switch (item.getItemId()) {
            case R.id.navigation_sea_jobs:
                // Reselecting the tab that is already showing still returns true but skips the
                // transaction, so the current fragment is not rebuilt.
                if (currentTab != SEA_JOBS_POSITION) {
                    switchFragments(new SeaJobsFragment(), SEA_JOBS_POSITION);
                }
                result = true;
                break;
            case R.id.navigation_land_jobs:
                if (currentTab != LAND_JOBS_POSITION) {
                    switchFragments(new LandJobsFragment(), LAND_JOBS_POSITION);
                }
                result = true;
                break;
            case R.id.navigation_agencies:
                if (currentTab != AGENCIES_POSITION) {
                    switchFragments(new AgenciesFragment(), AGENCIES_POSITION);
                }
                result = true;
                break;
            case R.id.navigation_forum:
                if (currentTab != FORUM_POSITION) {
                    switchFragments(new ForumFragment(), FORUM_POSITION);
                }
                result = true;
                break;
            case R.id.navigation_account:
                if (currentTab != ACCOUNT_POSITION) {
                    switchFragments(new AccountFragment(), ACCOUNT_POSITION);
                }
                result = true;
                break;
        }
        return result;
    };

    private void switchFragments(Fragment fragment, int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Example: going from sea jobs (1) to forum (4), 4 > 1 chooses enter_from_right and
        // exit_to_left; going back from 4 to 1 chooses the pair that enters from the left.
        transaction.setCustomAnimations(
                position > currentTab ? R.anim.enter_from_right : R.anim.enter_from_left,
                position > currentTab ? R.anim.exit_to_left : R.anim.exit_to_right);
        transaction.replace(R.id.content, fragment);
        transaction.commit();
        // commit schedules the transaction to run later, so currentTab holds the requested tab
        // even before the new fragment is attached.
        currentTab = position;
    }
}
