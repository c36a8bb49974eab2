/*
 * Opens the latest-list screen and its most-watched subclass against served JSON. A list with
 * items must fill the recycler, while an empty or failed answer must show the not-found layout
 * instead.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.yhdmoviefreehdmoviesfrees.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityLatestTest extends ServerTestCase {

    /**
     * Two items under the GTEMPAT key; the most-watched case reuses it with First renamed to Top,
     * so each screen's first title shows which path it fetched.
     */
    private static final String LIST = "{\"GTEMPAT\":[{\"id\":1,\"channel_title\":\"First\",\"channel_thumbnail\":\"a.png\"},"
            + "{\"id\":2,\"channel_title\":\"Second\",\"channel_thumbnail\":\"b.png\"}]}";

    private static <T extends ActivityLatest> T open(Class<T> screen) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Both the filled and the empty cases wait on this, so the spinner must reach GONE on
        // either outcome.
        idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void newReleasesAndMostWatchedListTheirItems() throws Exception {
        serve("/latest.json", LIST, "/mostwatch.json", LIST.replace("First", "Top"));
        ActivityLatest latest = open(ActivityLatest.class);
        assertEquals(2, latest.recyclerView.getAdapter().getItemCount());
        assertEquals("First", ((TextView) latest.recyclerView.getChildAt(0).findViewById(R.id.title)).getText());

        ActivityMostWatch mostWatch = open(ActivityMostWatch.class);
        assertEquals(2, mostWatch.recyclerView.getAdapter().getItemCount());
        assertEquals("Top", ((TextView) mostWatch.recyclerView.getChildAt(0).findViewById(R.id.title)).getText());
        assertEquals(View.GONE, mostWatch.notFoundLayout.getVisibility());
    }

    @Test
    public void anAnswerWithoutItemsShowsTheNotFoundView() throws Exception {
        serve("/latest.json", "{\"GTEMPAT\":[]}");
        ActivityLatest latest = open(ActivityLatest.class);
        assertEquals(View.VISIBLE, latest.notFoundLayout.getVisibility());
        assertNull(latest.recyclerView.getAdapter());

        // With no pairs every request gets a 404, so this checks the failure path rather than an
        // empty list.
        serve();
        assertEquals(View.VISIBLE, open(ActivityMostWatch.class).notFoundLayout.getVisibility());
    }
}
