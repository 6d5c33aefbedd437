/*
 * Drives the forum tab as a user would, against the BackendStub that TestApp starts for the class.
 * The private helpers nest: posts calls topics, which calls forumTab, so each screen is built from
 * the intent its parent started, and rows are reached by clicking the shown text that names them.
 * Write fills the title and rich-text body shared by the new topic and reply screens, then presses
 * send. Each test that calls offline() calls online() in a finally block, so later tests in the
 * class still have a server even when an assertion fails.
 */
package com.solvirel;

import android.graphics.Typeface;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirel.ui.main.MainActivity;
import com.solvirel.ui.tabs.forum.newpost.NewPostActivity;
import com.solvirel.ui.tabs.forum.newtopic.NewTopicActivity;
import com.solvirel.ui.tabs.forum.topicdetails.TopicDetailsActivity;
import com.solvirel.ui.tabs.forum.topics.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import jp.wasabeef.richeditor.RichEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForumTest extends TestApp {

    /**
     * Logs in, selects the forum item of the bottom navigation and waits until the category list
     * holds exactly three rows. Every forum test starts from here.
     */
    private static MainActivity forumTab() {
        MainActivity main = login(EMAIL, PASSWORD);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_forum);
        // The wait is for an exact count, so a forum index with more or fewer categories times out
        // after ten seconds instead of going on.
        waitForRows(main, R.id.fc_recycler, 3);
        return main;
    }

    /** Opens, from the forum tab, the topics of the sub-forum with this title in this category. */
    private static TopicActivity topics(int category, String subForum) {
        MainActivity main = forumTab();
        // Searching inside this one category row means a sub-forum title that also appears in
        // another category is not matched by mistake.
        View categoryRow = row(main.findViewById(R.id.fc_recycler), category);
        // The click goes to the title's parent view, the whole row item, not to the TextView that
        // holds the title.
        click((View) find(categoryRow, subForum).getParent());
        // next waits for the intent that the main screen started, checks it names TopicActivity
        // and builds that activity with it.
        return next(main, TopicActivity.class);
    }

    private static TopicDetailsActivity posts(int category, String subForum, String topic) {
        TopicActivity topics = topics(category, subForum);
        // The topic list arrives asynchronously; without this wait find would return null and the
        // cast below would throw.
        waitForText(topics, topic);
        // The search covers the whole window, so the first shown TextView with exactly this text
        // is the one clicked.
        click((View) find(topics.getWindow().getDecorView(), topic).getParent());
        return next(topics, TopicDetailsActivity.class);
    }

    /**
     * Finds the last-post-time view in the same row as the sub-forum title, reaching it through
     * the title's parent.
     */
    private static TextView lastPostTime(View category, String subForum) {
        return ((View) find(category, subForum).getParent()).findViewById(R.id.item_sub_cat_last_post_time);
    }

    /**
     * Returns the text as a plain string, so any spans from markup are dropped and only the words
     * are compared.
     */
    private static String content(RecyclerView posts, int position) {
        return ((TextView) row(posts, position).findViewById(R.id.item_topic_det_content)).getText().toString();
    }

    /**
     * Both the new topic and the reply screen use these view ids. The send item is pressed through
     * Robolectric's shadow, which passes it to the activity's menu handling.
     */
    private static void write(android.app.Activity editor, String title, String html) {
        ((EditText) editor.findViewById(R.id.fcn_create_title_text)).setText(title);
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml(html);
        shadowOf(editor).clickMenuItem(R.id.action_send);
    }

    @Test
    public void theForumTabShowsTheCategoriesWithTheirSubForums() {
        RecyclerView categories = forumTab().findViewById(R.id.fc_recycler);
        // The index i of each array must match adapter position i; within a row the titles are
        // only checked for being shown, not for their order.
        String[][] shown = {{"Praca na morzu", "Agencje i oferty", "Kontrakty i pensje", "Szkolenia i certyfikaty"},
                {"Życie na statku", "Na wachcie", "Port i ląd"}, {"Sprawy forum", "Ogłoszenia", "Hyde Park"}};
        for (int i = 0; i < shown.length; i++) {
            View category = row(categories, i);
            for (String text : shown[i]) {
                // The text doubles as the assertion message, so a failure names the missing title.
                assertTrue(text, find(category, text) != null);
            }
        }
        // Last post times arrive as unix seconds; 0 means the sub-forum has no post yet.
        TextView announcements = lastPostTime(row(categories, 2), "Ogłoszenia");
        // The shown time must contain a year, which a raw count of seconds would not show as text
        // in this form.
        assertTrue(announcements.getText().toString(), announcements.getText().toString().contains("2024"));
        // A zero last post time hides the view entirely rather than leaving an empty text.
        assertEquals(View.GONE, lastPostTime(row(categories, 1), "Port i ląd").getVisibility());
    }

    @Test
    public void aSubForumShowsItsTopicsTwentyFiveAPageMoreAtTheEndAndAgainOnAPull() {
        TopicActivity topics = topics(0, "Agencje i oferty");
        // The first page of a sub-forum is exactly 25 topics.
        RecyclerView list = waitForRows(topics, R.id.ft_recycler, 25);
        assertEquals("Agencje i oferty", topics.getTitle().toString());

        scrollToEnd(list);
        // Scrolling to the end asks for the next page; 25 + 6 = 31, so the second page holds the 6
        // remaining topics.
        waitForRows(topics, R.id.ft_recycler, 31);
        // Scrolls back to the top first, since the pull only refreshes when the list starts at its
        // top.
        row(list, 0);
        pullDown(list);
        // Going back to exactly 25 shows the refresh replaced the list instead of appending to it.
        waitForRows(topics, R.id.ft_recycler, 25);
    }

    @Test
    public void aFailedForumIndexHidesTheProgressWithItsMessage() throws IOException {
        // The login runs while the server is up, so only the forum index request fails.
        MainActivity main = login(EMAIL, PASSWORD);
        offline();
        try {
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_forum);
            waitForText(main, "Wystąpił błąd podczas ładowania forum");
            // After the failure the progress bar is gone and the content area is visible, carrying
            // the error text.
            assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.fc_content).getVisibility());
        } finally {
            online();
        }
    }

    @Test
    public void aFailedTopicPageStopsTheSpinnerAndTheNextLoadMoreAsksForItAgain() throws IOException {
        TopicActivity topics = topics(0, "Agencje i oferty");
        RecyclerView list = waitForRows(topics, R.id.ft_recycler, 25);
        offline();
        try {
            scrollToEnd(list);
            // The second page fails; the first 25 rows stay in the list.
            waitForText(topics, "Wystąpił błąd podczas ładowania forum");
        } finally {
            online();
        }
        // Back to the top and down again: reaching 31 rows requires the next load-more to ask for
        // the same second page again.
        row(list, 0);
        scrollToEnd(list);
        waitForRows(topics, R.id.ft_recycler, 31);
    }

    @Test
    public void aFailedFirstPageOfPostsHidesTheProgressAndAPullLoadsThem() throws IOException {
        TopicActivity topics = topics(0, "Kontrakty i pensje");
        // The topic list loads while the server is up; the server stops only before the topic is
        // opened, so only the posts request fails.
        waitForText(topics, "Stawki na PSV 2024");
        offline();
        // Declared outside the try so the pull below can use the screen after online().
        TopicDetailsActivity details;
        try {
            click((View) find(topics.getWindow().getDecorView(), "Stawki na PSV 2024").getParent());
            details = next(topics, TopicDetailsActivity.class);
            waitForText(details, "Wystąpił błąd podczas ładowania forum");
            assertEquals(View.GONE, details.findViewById(R.id.progress_bar).getVisibility());
        } finally {
            online();
        }
        // Pulling the empty list after the restart loads the first page of 10 posts.
        pullDown(details.findViewById(R.id.ftd_recycler));
        waitForRows(details, R.id.ftd_recycler, 10);
    }

    @Test
    public void aTopicShowsItsPostsTenAPageWithTheBBCodeRendered() {
        TopicDetailsActivity details = posts(0, "Kontrakty i pensje", "Stawki na PSV 2024");
        RecyclerView list = waitForRows(details, R.id.ftd_recycler, 10);
        assertEquals("Stawki na PSV 2024", details.getTitle().toString());

        TextView first = row(list, 0).findViewById(R.id.item_topic_det_content);
        // The shown text holds no markup tags: the markup has been turned into spans.
        assertEquals("Zbieram stawki na PSV. Podawajcie rangę i kwotę.", first.getText().toString());
        Spanned formatted = (Spanned) first.getText();
        StyleSpan[] bold = formatted.getSpans(0, formatted.length(), StyleSpan.class);
        // Exactly one StyleSpan, bold, covering only the word "stawki".
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("stawki", formatted.subSequence(formatted.getSpanStart(bold[0]), formatted.getSpanEnd(bold[0])).toString());

        scrollToEnd(list);
        // 10 + 3 = 13, so the second page of this topic holds 3 posts.
        waitForRows(details, R.id.ftd_recycler, 13);
        row(list, 0);
        pullDown(list);
        waitForRows(details, R.id.ftd_recycler, 10);
    }

    /** The new topic form, opened from the topics of Hyde Park. */
    private static NewTopicActivity newTopic() {
        // Category 2 is the third row of the forum index.
        TopicActivity topics = topics(2, "Hyde Park");
        // isShown needs the button and each of its ancestors to be visible, so the wait lasts
        // until the topic screen has shown it.
        waitUntil("the topic list", () -> topics.findViewById(R.id.fab).isShown());
        click(topics.findViewById(R.id.fab));
        return next(topics, NewTopicActivity.class);
    }

    @Test
    public void aNewTopicIsCreatedAndItsPostsOpen() {
        NewTopicActivity newTopic = newTopic();
        // The body carries a bold tag, to check that markup is stripped from the shown post.
        write(newTopic, "Rejs po Bałtyku", "Kto płynie <b>w lipcu</b>?");
        // After sending, the new topic screen starts the posts screen of the created topic.
        TopicDetailsActivity details = next(newTopic, TopicDetailsActivity.class);
        RecyclerView list = waitForRows(details, R.id.ftd_recycler, 1);
        assertEquals("Rejs po Bałtyku", details.getTitle().toString());
        assertEquals("Kto płynie w lipcu?", content(list, 0));
        // The form finishes itself once the topic is created.
        assertTrue(newTopic.isFinishing());

        // A fresh login and visit to the same sub-forum lists the new title, so the backend stored
        // it.
        waitForText(topics(2, "Hyde Park"), "Rejs po Bałtyku");
    }

    @Test
    public void aTopicWithoutATitleIsRefusedWithAMessage() {
        NewTopicActivity newTopic = newTopic();
        // An empty title with a body.
        write(newTopic, "", "Treść bez tytułu");
        // Polls Robolectric's record of the latest toast until it holds the error text.
        waitUntil("the error toast", () -> "Wystąpił błąd podczas tworzenia tematu".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started and the form stays open, so the text can be corrected and sent
        // again.
        assertNull(shadowOf(newTopic).getNextStartedActivity());
        assertFalse(newTopic.isFinishing());
    }

    @Test
    public void aReplyIsStoredAndShowsInTheTopicsPosts() {
        // This topic starts with two posts.
        TopicDetailsActivity details = posts(1, "Na wachcie", "Najdziwniejszy ładunek");
        waitForRows(details, R.id.ftd_recycler, 2);
        // The floating button of the posts screen opens the reply form.
        click(details.findViewById(R.id.fab));
        NewPostActivity reply = next(details, NewPostActivity.class);

        write(reply, "Re: Najdziwniejszy ładunek", "Żywe <i>konie</i> z Irlandii.");
        // Sending the reply starts a posts screen again rather than returning to the earlier one.
        TopicDetailsActivity again = next(reply, TopicDetailsActivity.class);
        // 2 + 1 = 3, so the reply is the last row, at position 2.
        RecyclerView list = waitForRows(again, R.id.ftd_recycler, 3);
        assertEquals("Żywe konie z Irlandii.", content(list, 2));
    }
}
