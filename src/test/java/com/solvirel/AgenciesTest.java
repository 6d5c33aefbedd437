/*
 * Robolectric tests of the agencies tab against the test backend. They cover paging and
 * pull-to-refresh, a text search, and what a tap on an agency does for an unpaid and a paid
 * account. For the paid account the tap opens a details screen whose fields are read back.
 */
package com.solvirel;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.solvirel.ui.agencydetails.AgencyDetailsActivity;
import com.solvirel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgenciesTest extends TestApp {

    /**
     * A first page holds ten rows, so waiting for ten marks the tab as loaded.
     */
    private static RecyclerView agenciesTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_agencies);
        return waitForRows(main, R.id.recycler_view, 10);
    }

    /**
     * Reads a TextView's text by id under any given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theAgenciesTabLoadsAPageMoreAtTheEndAndAgainOnAPull() {
        MainActivity main = login(EMAIL, PASSWORD);
        RecyclerView list = agenciesTab(main);
        assertEquals("Amber Sea Recruitment", text(row(list, 0), R.id.item_job_title));
        // On this tab the search view stays visible but the filter button is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.filter_btn).getVisibility());

        scrollToEnd(list);
        // Reaching the end loads the next page, adding two rows for twelve in all.
        waitForRows(main, R.id.recycler_view, 12);
        row(list, 0);
        pullDown(list);
        // A pull reloads from the first page, bringing the list back to ten rows.
        waitForRows(main, R.id.recycler_view, 10);
    }

    @Test
    public void aSearchReloadsWithMatchingAgencies() {
        MainActivity main = login(EMAIL, PASSWORD);
        agenciesTab(main);
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("gdynia", true);
        RecyclerView list = waitForRows(main, R.id.recycler_view, 3);
        assertEquals("Baltic Crew Management", text(row(list, 0), R.id.item_job_title));
        assertEquals("Neptun Personnel", text(row(list, 1), R.id.item_job_title));
        assertEquals("Polaris Crewing", text(row(list, 2), R.id.item_job_title));
        // The filtered_info view repeats the submitted query.
        assertEquals("gdynia", text(main.getWindow().getDecorView(), R.id.filtered_info));
    }

    @Test
    public void anUnpaidUserTappingAnAgencyGetsTheMessageAndNoScreen() {
        MainActivity main = login(EMAIL, PASSWORD);
        RecyclerView list = agenciesTab(main);
        // Unpaid rows keep their imageView hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.imageView).getVisibility());
        click(row(list, 0));
        waitForText(main, "Twoje konto jest nieważne. Proszę opłacić konto!");
        // Null means the tap started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPaidUserTappingAnAgencySeesItsDetails() {
        // Logs in with the paid account, for which a tap opens the agency details.
        MainActivity main = login(PAID_EMAIL, PAID_PASSWORD);
        click(row(agenciesTab(main), 0));

        AgencyDetailsActivity details = next(main, AgencyDetailsActivity.class);
        // Waiting for this text means the details have been loaded and shown.
        waitForText(details, "0000123403");
        assertEquals("Amber Sea Recruitment", text(details.getWindow().getDecorView(), R.id.ag_title));
        assertEquals("https://ambersea.example", text(details.getWindow().getDecorView(), R.id.ag_page));
        assertEquals("office@ambersea.example", text(details.getWindow().getDecorView(), R.id.ag_email));
        String address = text(details.getWindow().getDecorView(), R.id.ag_address);
        // The address is checked by its parts, so the way they are joined and broken into lines
        // may vary.
        assertTrue(address, address.contains("ul. Długie Pobrzeże 8") && address.contains("80-888, Gdańsk"));
        for (String shown : new String[]{"+48 58 301 44 00", "pon-pt 8:30-16:30", "5830033445", "220012303",
                "Deck and engine officers for bulk carriers", "Handysize and Panamax bulk carriers", "4-6 months",
                "E-mail your CV, please state the rank in the subject",
                "Rekrutujemy marynarzy na masowce i statki towarowe pływające na całym świecie."}) {
            // Each string must appear somewhere on the details screen, and the string itself is
            // the failure message.
            assertTrue(shown, shows(details, shown));
        }
        // The stand-in gives this agency no fax, so that row stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.ag_fax_section).getVisibility());
    }
}
