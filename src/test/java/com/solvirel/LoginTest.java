/*
 * Checks the login flow and the main screen's tabs through the UI. Each test logs in through the
 * form via TestApp, then checks the started activity, the fragment in the main screen's content
 * container, shown error texts, or values stored in SPUtils. The remember-me tests rely on a
 * second LoginActivity started after the first in the same test.
 */
package com.solvirel;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.solvirel.ui.login.LoginActivity;
import com.solvirel.ui.main.MainActivity;
import com.solvirel.ui.tabs.account.AccountFragment;
import com.solvirel.ui.tabs.agencies.AgenciesFragment;
import com.solvirel.ui.tabs.forum.ForumFragment;
import com.solvirel.ui.tabs.landjobs.LandJobsFragment;
import com.solvirel.ui.tabs.seajobs.SeaJobsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestApp {

    /**
     * Runs the main looper until idle so pending fragment transactions are committed, then returns
     * the fragment in the content container.
     */
    private static Fragment shownTab(MainActivity main) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void loginOpensTheMainScreenOnSeaJobsLoadedWithTheSession() {
        MainActivity main = login(EMAIL, PASSWORD);
        // Login lands on the sea jobs tab.
        assertTrue(shownTab(main) instanceof SeaJobsFragment);
        // The stand-in answers the job list only to calls that carry the login's session.
        waitUntil("the first page of sea jobs", () -> itemCount(main, R.id.recycler_view) == 10);
    }

    @Test
    public void registerOpensTheSignUpPageInABrowser() {
        LoginActivity login = startLogin();
        click(login.findViewById(R.id.registerButton));
        Intent browser = shadowOf(login).getNextStartedActivity();
        // Register opens a view intent for a web page rather than a screen of the app.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://jobs.example/login/?tab=sailor", browser.getDataString());
    }

    @Test
    public void bottomNavigationSwitchesTheFiveTabs() {
        MainActivity main = login(EMAIL, PASSWORD);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // The two arrays are parallel: item i must show tab i; sea jobs comes last, so switching
        // back to the first tab is checked too.
        int[] items = {R.id.navigation_land_jobs, R.id.navigation_agencies, R.id.navigation_forum,
                R.id.navigation_account, R.id.navigation_sea_jobs};
        Class<?>[] tabs = {LandJobsFragment.class, AgenciesFragment.class, ForumFragment.class,
                AccountFragment.class, SeaJobsFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(shownTab(main)));
        }
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutACall() {
        LoginActivity login = startLogin();
        // An empty password is enough to be refused.
        fillLogin(login, EMAIL, "", false);
        waitForText(login, "Wpisano niepoprawne dane");
        // No screen is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheLoginErrorAndKeepsTheForm() {
        LoginActivity login = startLogin();
        fillLogin(login, EMAIL, "zle-haslo", false);
        waitForText(login, "Wystąpił błąd podczas logowania. Spróbuj ponownie");
        // The form stays visible after the failed login.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_content).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberMeLogsInByItselfOnTheNextStart() {
        LoginActivity first = startLogin();
        fillLogin(first, EMAIL, PASSWORD, true);
        next(first, MainActivity.class);

        // The second login screen is never filled: it opens the main screen by itself from the
        // remembered login.
        next(startLogin(), MainActivity.class);
    }

    @Test
    public void withoutRememberMeTheNextStartShowsTheForm() {
        login(EMAIL, PASSWORD);

        LoginActivity again = startLogin();
        // Gives any automatic login on this start time to run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.login_content).getVisibility());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theClaimIsUnauthorizedForAShippedUserAndAuthorizedForAPaidOne() {
        login(EMAIL, PASSWORD);
        // The login stores the claim under the key "expired"; the second login overwrites it with
        // the paid user's claim.
        assertEquals("UNAUTHORIZED", SPUtils.getInstance().getString("expired"));

        login(PAID_EMAIL, PAID_PASSWORD);
        assertEquals("AUTHORIZED", SPUtils.getInstance().getString("expired"));
    }
}
