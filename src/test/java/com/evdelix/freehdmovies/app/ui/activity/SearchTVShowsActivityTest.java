/*
 * Checks the TV search screen the same way as the movie one, with result pages named under name.
 * Unlike the movie screen, its spinner ends INVISIBLE, and only an empty search box clears the
 * shows, not every text change.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SearchTVShowsActivityTest extends ServerTestCase {

    /**
     * Prefix for TV searches; the query and page are appended per case.
     */
    private static final String SHOWS = "/3/search/tv?api_key=YOUR_TMDB_API_KEY&query=";

    @Test
    public void aSubmittedQueryPagesThroughShowsAndOnlyAnEmptyBoxClearsThem() throws Exception {
        serve(SHOWS + "town&page=1", SearchMovieActivityTest.page("name", "Town", 1),
                SHOWS + "town&page=2", SearchMovieActivityTest.page("name", "More", 2));
        SearchTVShowsActivity activity = Robolectric.buildActivity(SearchTVShowsActivity.class).setup().get();
        activity.searchView.setQuery("town", true);
        idleUntil(() -> activity.shows.size() == 20);
        assertEquals("Town0", activity.shows.get(0).getName());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        activity.resultsRecycler.scrollToPosition(19);
        idleUntil(() -> activity.shows.size() == 40);

        // A shorter, non-empty text leaves all 40 shows in place; only the empty text below clears
        // them and hides the recycler.
        activity.searchView.setQuery("tow", false);
        assertEquals(40, activity.shows.size());
        activity.searchView.setQuery("", false);
        assertTrue(activity.shows.isEmpty());
        assertEquals(View.GONE, activity.resultsRecycler.getVisibility());
    }

    @Test
    public void aNewQueryReplacesTheShowsAndPagesOnlyItself() throws Exception {
        serve(SHOWS + "town&page=", SearchMovieActivityTest.page("name", "Town", 1),
                SHOWS + "tower&page=", SearchMovieActivityTest.page("name", "Tower", 1));
        SearchTVShowsActivity activity = Robolectric.buildActivity(SearchTVShowsActivity.class).setup().get();
        activity.searchView.setQuery("town", true);
        idleUntil(() -> activity.shows.size() == 20);
        activity.searchView.setQuery("tower", true);
        // The size alone is 20 both before and after the new answer, so the first name shows that
        // the tower page replaced the town one.
        idleUntil(() -> activity.shows.size() == 20 && activity.shows.get(0).getName().equals("Tower0"));
        // Drains both searches' requests so the assertion below sees only the scroll's.
        requests("/3/");

        activity.resultsRecycler.scrollToPosition(19);
        idleUntil(() -> activity.shows.size() >= 40);
        // Lets any second page request arrive before counting, so a town page fetched alongside
        // would show up.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(SHOWS + "tower&page=2"), requests("/3/"));
        assertEquals(40, activity.shows.size());
    }

    @Test
    public void aFailedRequestHidesTheSpinnerAndSaysSo() throws Exception {
        server.shutdown();
        SearchTVShowsActivity activity = Robolectric.buildActivity(SearchTVShowsActivity.class).setup().get();
        activity.searchView.setQuery("town", true);
        // Waits on INVISIBLE, the state this screen's spinner ends in on failure as well.
        idleUntil(() -> activity.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
