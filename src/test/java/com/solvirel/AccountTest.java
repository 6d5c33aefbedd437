/*
 * Robolectric tests of the account tab against the test backend. Each test logs in, switches the
 * bottom navigation to the account tab and then checks one flow. The flows are the expiration date
 * text, the browser intent behind the pay button with its session parameters, and logout with its
 * removed preference, returned login form and refused later calls.
 */
package com.solvirel;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.TextView;

import com.solvirel.ui.login.LoginActivity;
import com.solvirel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestApp {

    /**
     * Selecting the item only starts the switch, so polling until the content is attached and
     * shown lets callers read its views straight away.
     */
    private static MainActivity accountTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_account);
        waitUntil("the account tab", () -> main.findViewById(R.id.fragment_account_content) != null
                && main.findViewById(R.id.fragment_account_content).isShown());
        return main;
    }

    @Test
    public void theAccountTabShowsTheSessionsExpirationDate() {
        MainActivity main = accountTab(login(EMAIL, PASSWORD));
        TextView date = main.findViewById(R.id.expiration_date);
        // Passes only once the text equals this exact date string.
        waitUntil("the expiration date", () -> "2020-01-31".equals(date.getText().toString()));
    }

    @Test
    public void payOpensThePaymentPageOfTheSession() throws Exception {
        MainActivity main = accountTab(login(EMAIL, PASSWORD));
        click(main.findViewById(R.id.pay_btn));

        // getNextStartedActivity removes the intent it returns from the recorded queue.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri page = browser.getData();
        // Dropping the query compares the page address alone, and the parameters are checked
        // separately.
        assertEquals("https://payments.example/api/payment.php", page.buildUpon().clearQuery().build().toString());
        assertEquals("1", page.getQueryParameter("uid"));
        // The stand-in accepts these sk and did for user 1 only if they are the session's.
        URL check = new URL(backend.apiUrl() + "api/login?check_expiration=true&sk=" + page.getQueryParameter("sk")
                + "&uid=1&did=" + page.getQueryParameter("did"));
        // The check goes straight to the backend over HTTP, outside the app, so only the status
        // code is read.
        assertEquals(200, ((HttpURLConnection) check.openConnection()).getResponseCode());
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoginScreenForGood() {
        LoginActivity login = startLogin();
        fillLogin(login, EMAIL, PASSWORD, true);
        MainActivity main = accountTab(next(login, MainActivity.class));

        click(main.findViewById(R.id.logout_btn));
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        Intent started = shadowOf(main).peekNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        LoginActivity again = next(main, LoginActivity.class);
        // switchActivity finishes the host activity as well as starting the login screen.
        assertTrue(main.isFinishing());
        // The LOGIN key must be removed, not just emptied.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(again).contains("LOGIN"));

        // No automatic login any more: the next start shows the form.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.login_content).getVisibility());
        // Null means nothing forwarded the login screen on to another activity.
        assertNull(shadowOf(again).getNextStartedActivity());

        // The session is gone: calls that need it are refused.
        MainActivity stale = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A main screen built without a session must show this error text.
        waitForText(stale, "Wystąpił błąd podczas pobierania ofert. Spróbuj ponownie");
    }
}
