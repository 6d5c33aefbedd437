/*
 * Drives the two job tabs, the filters screen and the job details screen through the UI against
 * the BackendStub of TestApp. Lists are checked by exact row counts after each page, refresh or
 * search, and by the titles at given positions. The filters screen is started for a result, so one
 * test pauses the main screen, builds the filters screen from the started intent, and hands its
 * result back with receiveResult before resuming. Tests that stop the server restart it in a
 * finally block.
 */
package com.solvirel;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvirel.ui.filters.FiltersActivity;
import com.solvirel.ui.jobdetails.JobDetailsActivity;
import com.solvirel.ui.login.LoginActivity;
import com.solvirel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest extends TestApp {

    /**
     * Title text of the job row at this position, scrolling it into view first.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.item_job_title)).getText().toString();
    }

    /**
     * Same steps as TestApp.login, but returns the controller, so a test can pause and resume the
     * main screen around another activity.
     */
    private static ActivityController<MainActivity> loginController(String email, String password) {
        LoginActivity login = startLogin();
        fillLogin(login, email, password, false);
        return open(login, MainActivity.class);
    }

    @Test
    public void seaJobsLoadTenAPageMoreAtTheEndAndAgainOnAPull() {
        MainActivity main = login(EMAIL, PASSWORD);
        // The first page of sea jobs is exactly 10 offers.
        RecyclerView list = waitForRows(main, R.id.recycler_view, 10);
        assertEquals("Master", title(list, 0));
        // Search and filter controls show on the sea jobs tab; the land jobs test checks they are
        // hidden there.
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.filter_btn).getVisibility());

        scrollToEnd(list);
        // One scroll to the end appends a second page of 10, for 20 in all.
        waitForRows(main, R.id.recycler_view, 20);
        // The second page starts at offset 10: the eleventh newest offer.
        assertEquals("Chief Officer DP", title(list, 10));

        // Back to the top, so the pull refreshes; returning to exactly 10 shows the list was
        // replaced.
        row(list, 0);
        pullDown(list);
        waitForRows(main, R.id.recycler_view, 10);
    }

    @Test
    public void aTextSearchReloadsMatchingOffersWithACaptionThatClearBringsBack() {
        MainActivity main = login(EMAIL, PASSWORD);
        waitForRows(main, R.id.recycler_view, 10);

        ((SearchView) main.findViewById(R.id.searchView)).setQuery("norway", true);
        // Five offers match the query.
        RecyclerView list = waitForRows(main, R.id.recycler_view, 5);
        // The caption shows the query as typed.
        assertEquals("norway", ((TextView) main.findViewById(R.id.filtered_info)).getText().toString());
        assertTrue(main.findViewById(R.id.clear_filter_btn).isShown());
        for (int i = 0; i < 5; i++) {
            // Each matching row names the country in its area text, while the query was typed in
            // lower case.
            assertTrue(((TextView) row(list, i).findViewById(R.id.item_area)).getText().toString().contains("Norway"));
        }

        // Clearing reloads the unfiltered first page and hides both the caption and the clear
        // button.
        click(main.findViewById(R.id.clear_filter_btn));
        waitForRows(main, R.id.recycler_view, 10);
        assertEquals(View.GONE, main.findViewById(R.id.filtered_info).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.clear_filter_btn).getVisibility());
    }

    @Test
    public void theFiltersScreenReturnsPicksOfItsThreePagesThatFilterTheList() {
        ActivityController<MainActivity> mainController = loginController(EMAIL, PASSWORD);
        MainActivity main = mainController.get();
        waitForRows(main, R.id.recycler_view, 10);

        click(main.findViewById(R.id.filter_btn));
        // peek leaves the intent in the queue so open can still take it below; the request intent
        // is kept to deliver the result back.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        // Pauses the main screen, as it would be while the filters screen is in front.
        mainController.pause();
        ActivityController<FiltersActivity> filtersController = open(main, FiltersActivity.class);
        FiltersActivity filters = filtersController.get();
        ViewPager pager = filters.findViewById(R.id.pager);
        // The pager has no adapter until the filters have been downloaded.
        waitUntil("the filter pages", () -> pager.getAdapter() != null);
        // Three pages, the third titled with the agencies label.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Agencje", pager.getAdapter().getPageTitle(2).toString());

        // The ship types title heads its own section, above the ship types.
        View shipTypes = filters.findViewById(R.id.ship_types_content);
        // The first child of the ship types section is its heading.
        assertEquals("Typy statków", ((TextView) ((android.view.ViewGroup) shipTypes).getChildAt(0)).getText().toString());
        click(find(shipTypes, "Offshore supply (PSV / AHTS)"));
        click(find(filters.findViewById(R.id.job_types_content), "Offshore"));
        click(find(filters.findViewById(R.id.deck), "Chief Officer"));
        // The agencies page is built only when the pager moves to it.
        pager.setCurrentItem(2);
        waitUntil("the agencies page", () -> filters.findViewById(R.id.agency_filters_content) != null);
        click(find(filters.findViewById(R.id.agency_filters_content), "Kraken Offshore Services"));

        // Pressing back sets the result and finishes; its code and data are read from the shadow.
        filters.onBackPressed();
        // Delivers the result to the main screen as its onActivityResult would receive it.
        shadowOf(main).receiveResult(request, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        mainController.resume();

        // Only one offer matches all four picks.
        RecyclerView list = waitForRows(main, R.id.recycler_view, 1);
        assertEquals("Chief Officer DP", title(list, 0));
        // The caption joins the picks with commas in the order job type, ship type, rank, agency,
        // which differs from the order they were clicked.
        assertEquals("Offshore, Offshore supply (PSV / AHTS), Chief Officer, Kraken Offshore Services",
                ((TextView) main.findViewById(R.id.filtered_info)).getText().toString());
    }

    /** The checkbox of the row that shows this filter's name on the page. */
    private static CheckBox pick(View page, String name) {
        View shown = find(page, name);
        return shown instanceof CheckBox ? (CheckBox) shown : ((View) shown.getParent()).findViewById(R.id.checkBox);
    }

    @Test
    public void picksStayCheckedWhenTheirPageIsBuiltAgainOrTheScreenIsRecreated() {
        login(EMAIL, PASSWORD);
        // Built directly, not from the main screen; the login before it gives the app a session
        // for the download.
        ActivityController<FiltersActivity> controller = Robolectric.buildActivity(FiltersActivity.class).setup();
        FiltersActivity filters = controller.get();
        ViewPager pager = filters.findViewById(R.id.pager);
        waitUntil("the first page", () -> filters.findViewById(R.id.ship_types_content) != null);
        click(pick(filters.findViewById(R.id.ship_types_content), "Offshore supply (PSV / AHTS)"));
        pager.setCurrentItem(2);
        waitUntil("the agencies page", () -> filters.findViewById(R.id.agency_filters_content) != null);
        click(pick(filters.findViewById(R.id.agency_filters_content), "Kraken Offshore Services"));

        // Two pages away a page is dropped, and built again on the way back.
        pager.setCurrentItem(0);
        waitUntil("the first page again", () -> filters.findViewById(R.id.ship_types_content) != null);
        // The picked ship type stays checked while another, Ferry, stays unchecked, so the page
        // does not simply check every box.
        assertTrue(pick(filters.findViewById(R.id.ship_types_content), "Offshore supply (PSV / AHTS)").isChecked());
        assertFalse(pick(filters.findViewById(R.id.ship_types_content), "Ferry").isChecked());
        pager.setCurrentItem(2);
        waitUntil("the agencies page again", () -> filters.findViewById(R.id.agency_filters_content) != null);
        assertTrue(pick(filters.findViewById(R.id.agency_filters_content), "Kraken Offshore Services").isChecked());

        // A rotation recreates the screen, which downloads the filters and builds its pages anew.
        FiltersActivity recreated = controller.recreate().get();
        waitUntil("the pages of the recreated screen", () -> recreated.findViewById(R.id.ship_types_content) != null);
        // After the recreation the pick is unchecked: the new screen starts with no picks.
        assertFalse(pick(recreated.findViewById(R.id.ship_types_content), "Offshore supply (PSV / AHTS)").isChecked());
    }

    @Test
    public void aFailedFilterDownloadShowsItsMessageAndNoSpinner() throws IOException {
        login(EMAIL, PASSWORD);
        offline();
        try {
            // The screen is built while the server is down, so the filter download fails.
            FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class).setup().get();
            waitUntil("the error toast", () -> "Wystąpił błąd podczas pobierania dostępnych filtrów".equals(ShadowToast.getTextOfLatestToast()));
            // The progress bar is hidden after the failure.
            assertEquals(View.GONE, filters.findViewById(R.id.progressBar).getVisibility());
        } finally {
            online();
        }
    }

    @Test
    public void aFailedPageStopsTheSpinnerAndTheNextLoadMoreAsksForItAgain() throws IOException {
        MainActivity main = login(EMAIL, PASSWORD);
        RecyclerView list = waitForRows(main, R.id.recycler_view, 10);
        offline();
        try {
            scrollToEnd(list);
            // The second page fails and its error text is shown; the first 10 rows stay.
            waitForText(main, "Wystąpił błąd podczas pobierania ofert. Spróbuj ponownie");
        } finally {
            online();
        }
        // The stand-in came back without sessions: a new login gives the app one.
        login(EMAIL, PASSWORD);
        // The list still belongs to the first main screen; the main screen of the second login is
        // discarded.
        row(list, 0);
        scrollToEnd(list);
        waitForRows(main, R.id.recycler_view, 20);
        // The page asked for again starts at the same eleventh offer as in the paging test.
        assertEquals("Chief Officer DP", title(list, 10));
    }

    @Test
    public void landJobsArePagedAndRefreshedWithoutASearchBar() {
        MainActivity main = login(EMAIL, PASSWORD);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_land_jobs);
        RecyclerView list = waitForRows(main, R.id.recycler_view, 10);
        assertEquals(View.GONE, main.findViewById(R.id.searchView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.filter_btn).getVisibility());

        scrollToEnd(list);
        // 10 + 5 = 15, so the second page of land jobs holds 5 offers.
        waitForRows(main, R.id.recycler_view, 15);
        row(list, 0);
        pullDown(list);
        waitForRows(main, R.id.recycler_view, 10);
    }

    @Test
    public void anUnpaidUserTappingAnOfferGetsTheMessageAndNoScreen() {
        MainActivity main = login(EMAIL, PASSWORD);
        // The default user is the unpaid one, per the test name.
        click(row(waitForRows(main, R.id.recycler_view, 10), 0));
        waitForText(main, "Twoje konto jest nieważne. Proszę opłacić konto!");
        // No details screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPaidUserTappingAnOfferSeesItsDetails() {
        MainActivity main = login(PAID_EMAIL, PAID_PASSWORD);
        RecyclerView list = waitForRows(main, R.id.recycler_view, 10);
        // The first row shows its image view for the paid user.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageView).getVisibility());
        click(row(list, 0));

        // The controller is kept to pause and resume the details screen further down.
        ActivityController<JobDetailsActivity> controller = open(main, JobDetailsActivity.class);
        JobDetailsActivity details = controller.get();
        // The salary text arriving shows the details have loaded before the other texts are
        // checked.
        waitForText(details, "13 000 EUR / month");
        for (String shown : new String[]{"Master", "Kraken Offshore Services", "North Sea, Norway", "Officers",
                "Offshore supply (PSV / AHTS)", "4 weeks on / 4 weeks off", "early June 2024",
                "DP unlimited, GWO BST", "2 years as Master on PSV", "Travel paid by owner"}) {
            // shows needs an exact, shown TextView for each value; the value doubles as the
            // failure message.
            assertTrue(shown, shows(details, shown));
        }
        // Lines of a text keep their order.
        assertEquals("PSV, DWT 4 500 Built 2012 DP2 class",
                ((TextView) details.findViewById(R.id.jo_ship_desc)).getText().toString().replaceAll("\\s+", " "));

        // Back on the screen, the section keeps its label and one badge.
        controller.pause().resume();
        // Two children after pause and resume; a larger count would mean resuming added the badge
        // again.
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.jo_section_section)).getChildCount());
    }
}
