package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTVShowsActivityTest extends ServerTestCase {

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

        activity.searchView.setQuery("tow", false);
        assertEquals(40, activity.shows.size());
        activity.searchView.setQuery("", false);
        assertTrue(activity.shows.isEmpty());
        assertEquals(View.GONE, activity.resultsRecycler.getVisibility());
    }
}
