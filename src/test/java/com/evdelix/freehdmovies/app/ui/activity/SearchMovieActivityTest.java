/*
 * Checks the movie search screen against served search answers. A submitted query fills the movie
 * list and recycler, scrolling to the last item fetches and appends the next page, any text change
 * empties the list, and failures leave it empty with a toast. requests() drains what the server
 * has recorded, so each assertion on it sees only the requests made since the last call.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SearchMovieActivityTest extends ServerTestCase {

    /**
     * Path prefix of a movie search; serve() matches by prefix, so appending a query and page
     * picks one answer.
     */
    static final String MOVIES = "/3/search/movie?api_key=YOUR_TMDB_API_KEY&query=";

    /** A page of 20 results, each named by the given field. */
    static String page(String field, String name, int page) {
        StringBuilder body = new StringBuilder("{\"page\":" + page + ",\"results\":[");
        for (int i = 0; i < 20; i++) {
            body.append(i == 0 ? "" : ",").append("{\"").append(field).append("\":\"").append(name).append(i)
                    .append("\",\"poster_path\":\"/p").append(i).append(".png\"}");
        }
        return body.append("]}").toString();
    }

    @Test
    public void aSubmittedQueryFillsTheGridAndScrollingAppendsTheNextPage() throws Exception {
        serve(MOVIES + "star&page=1", page("title", "Star", 1), MOVIES + "star&page=2", page("title", "More", 2));
        SearchMovieActivity activity = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        activity.searchView.setQuery("star", true);
        idleUntil(() -> activity.movies.size() == 20);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(Arrays.asList(MOVIES + "star&page=1"), requests("/3/"));

        // Showing the last of the 20 items is what triggers loading page 2.
        activity.resultsRecycler.scrollToPosition(19);
        idleUntil(() -> activity.movies.size() == 40);
        // Index 20 is the first item of page 2, so page 2 was appended after page 1 rather than
        // replacing it.
        assertEquals("More0", activity.movies.get(20).getTitle());
        assertEquals(40, activity.resultsRecycler.getAdapter().getItemCount());
        assertEquals(Arrays.asList(MOVIES + "star&page=2"), requests("/3/"));
    }

    @Test
    public void aSecondSearchPagesOnlyItsOwnQuery() throws Exception {
        // The prefixes end at page=, so each query gets its page-1 body for any page number.
        serve(MOVIES + "star&page=", page("title", "Star", 1), MOVIES + "moon&page=", page("title", "Moon", 1));
        SearchMovieActivity activity = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        activity.searchView.setQuery("star", true);
        idleUntil(() -> activity.movies.size() == 20);
        activity.searchView.setQuery("moon", true);
        // Submitting moon first empties the list as a text change, so reaching 20 again means the
        // moon page has arrived.
        idleUntil(() -> activity.movies.size() == 20);
        // Drains the requests of both searches so the check below sees only what scrolling caused.
        requests("/3/");

        activity.resultsRecycler.scrollToPosition(19);
        idleUntil(() -> activity.movies.size() >= 40);
        // The sleep and idle give a second, stray page request time to arrive and land before
        // counting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(MOVIES + "moon&page=2"), requests("/3/"));
        // Forty items confirm that no star page was appended alongside the moon one.
        assertEquals(40, activity.movies.size());
    }

    @Test
    public void aFailedRequestHidesTheSpinnerAndSaysSo() throws Exception {
        server.shutdown();
        SearchMovieActivity activity = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        activity.searchView.setQuery("star", true);
        idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anyTextChangeEmptiesTheGrid() throws Exception {
        serve(MOVIES + "star&page=1", page("title", "Star", 1));
        SearchMovieActivity activity = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        activity.searchView.setQuery("star", true);
        idleUntil(() -> activity.movies.size() == 20);

        // Passing false only changes the text; the list is emptied and the recycler hidden without
        // waiting on the looper.
        activity.searchView.setQuery("sta", false);
        assertTrue(activity.movies.isEmpty());
        assertEquals(View.GONE, activity.resultsRecycler.getVisibility());
    }

    @Test
    public void aSearchIntentToTheRunningScreenSearches() throws Exception {
        serve(MOVIES + "moon&page=1", page("title", "Moon", 1));
        ActivityController<SearchMovieActivity> controller = Robolectric.buildActivity(SearchMovieActivity.class).setup();
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());

        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "moon"));
        idleUntil(() -> controller.get().movies.size() == 20);
        // The intent's query is also written into the search box.
        assertEquals("moon", controller.get().searchView.getQuery().toString());
    }

    @Test
    public void anErrorAnswerAddsNothingAndBackLeaves() throws Exception {
        // Only the default dispatcher is set, so the search gets a 404.
        SearchMovieActivity activity = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        activity.searchView.setQuery("star", true);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertTrue(activity.movies.isEmpty());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
