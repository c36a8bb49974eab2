/*
 * Checks the home page against a test server. Each test sets its answers by path with serve, opens
 * MainHomeBackup directly, and waits until the fragment's progress bar is GONE before reading its
 * views. The home document is built with item and home. The cases cover a full load, a parse
 * stopped by a malformed item, an empty answer, no network, the update banner, and the action
 * header that leads to ActivityGenre.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evdelix.freehdmovies.app.ui.activity.ActivityGenre;
import com.evdelix.freehdmovies.app.ui.activity.ActivitySplash;
import com.evdelix.freehdmovies.app.ui.activity.MainHomeBackup;
import com.evdelix.freehdmovies.app.ui.activity.ServerTestCase;
import com.yhdmoviefreehdmoviesfrees.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends ServerTestCase {

    /**
     * The row keys of a home document; home() gives each one an empty array unless a test fills
     * it.
     */
    private static final String[] KEYS = {"popular_channels", "new_channels", "mostwatch_channels", "action",
            "adventure", "animation", "biography", "crime", "documentary", "family", "fantasy", "history",
            "musical", "mystery", "romance", "sport", "thriller", "war", "western", "sci-fi", "horror",
            "drama", "comedy"};

    static JSONObject item(int id, String title) throws JSONException {
        // A complete list item. Its thumbnail address is never served, and cid is the key the
        // malformed-item test removes.
        JSONObject item = new JSONObject().put("id", id).put("channel_title", title)
                .put("channel_thumbnail", "http://127.0.0.1:1/" + id + ".png").put("cid", "5");
        // Every other field gets the value "x", so removing one key makes exactly that item
        // malformed.
        for (String key : new String[]{"channel_quality", "channel_url", "channel_subtitle", "channel_desc",
                "channel_trailer", "year", "imdbrating", "rated", "runtime", "channel_urlembed", "director",
                "stars", "writer", "country", "category_name", "cat_id"}) {
            item.put(key, "x");
        }
        return item;
    }

    /** A home document: the given keys with their items, every other key an empty array. */
    private static String home(Object... keyAndItems) throws JSONException {
        JSONObject rows = new JSONObject();
        for (String key : KEYS) {
            rows.put(key, new JSONArray());
        }
        // Arguments come as key and item pairs, one item per row; with no arguments every row
        // stays empty, and a repeated key keeps its last item.
        for (int i = 0; i < keyAndItems.length; i += 2) {
            rows.put((String) keyAndItems[i], new JSONArray().put(keyAndItems[i + 1]));
        }
        // Rows sit under GTEMPAT, the same top-level key ActivityLatest reads, though here it
        // holds an object of rows rather than an array.
        return new JSONObject().put("GTEMPAT", rows).toString();
    }

    /** Opens the main screen as the app does and waits for its home page to load. */
    private static HomeFragment openHome() throws InterruptedException {
        // The splash screen's static ad fields are set before the activity is built, since these
        // tests start at MainHomeBackup instead of ActivitySplash.
        ActivitySplash.ads_status = "admob";
        ActivitySplash.inter_admob = "unit";
        MainHomeBackup activity = Robolectric.buildActivity(MainHomeBackup.class).setup().get();
        // Runs the main looper's queued work before the first fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Keeps idling until the load has finished, which the progress bar going GONE marks.
        idleUntil(() -> fragment.progressBar.getVisibility() == View.GONE);
        return fragment;
    }

    @Test
    public void oneRequestFillsTheRowsAndHidesTheEmptyOnes() throws Exception {
        serve("/home.json", home("popular_channels", item(1, "Featured"), "new_channels", item(2, "New"),
                "mostwatch_channels", item(3, "Watched"), "action", item(4, "Action"), "comedy", item(5, "Comedy")));
        HomeFragment fragment = openHome();

        // The whole home page, every row included, comes from one request to home.json.
        assertEquals(1, server.getRequestCount());
        assertEquals("/home.json", server.takeRequest().getPath());
        assertEquals(View.GONE, fragment.notFoundLayout.getVisibility());
        // The featured carousel is filled from popular_channels.
        assertEquals(1, fragment.featuredRecycler.getAdapter().getItemCount());
        assertEquals("Featured", ((TextView) fragment.featuredRecycler.getChildAt(0).findViewById(R.id.title)).getText());
        assertEquals(View.VISIBLE, fragment.newReleaseLayout.getVisibility());
        assertEquals("New", ((TextView) fragment.newReleaseRecycler.getChildAt(0).findViewById(R.id.title)).getText());
        assertEquals(View.VISIBLE, fragment.mostWatchLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.actionLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.comedyCrimeLayout.getVisibility());
        // Rows whose arrays are empty are hidden; home() left biography and sci-fi empty.
        assertEquals(View.GONE, fragment.biographyLayout.getVisibility());
        assertEquals(View.GONE, fragment.sciFiLayout.getVisibility());
    }

    @Test
    public void aMalformedItemStopsTheParseAndTheRowsBeforeItStay() throws Exception {
        JSONObject withoutCid = item(4, "Action");
        withoutCid.remove("cid");
        serve("/home.json", home("new_channels", item(2, "New"), "action", withoutCid,
                "adventure", item(6, "Adventure")));
        HomeFragment fragment = openHome();

        // new_channels comes before the malformed action item and keeps its row; adventure comes
        // after it and stays hidden even though its own item is complete.
        assertEquals(View.VISIBLE, fragment.newReleaseLayout.getVisibility());
        assertEquals(View.GONE, fragment.actionLayout.getVisibility());
        assertEquals(View.GONE, fragment.adventureLayout.getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheNotFoundView() throws Exception {
        // An empty body is not valid JSON, so the not-found view replaces the rows.
        serve("/home.json", "");
        HomeFragment fragment = openHome();
        assertEquals(View.VISIBLE, fragment.notFoundLayout.getVisibility());
        assertEquals(View.GONE, fragment.frontHomeView.getVisibility());
    }

    @Test
    public void offlineTheMessageShowsAndNothingIsRequested() throws Exception {
        // With no network, the screen shows the message toast, and the server count must stay at
        // zero.
        goOffline();
        ActivitySplash.ads_status = "admob";
        ActivitySplash.inter_admob = "unit";
        MainHomeBackup activity = Robolectric.buildActivity(MainHomeBackup.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void updateBannerShowsTheConfigAndOpensTheStorePage() throws Exception {
        // The banner's text, button label and target package come from static fields; with
        // bannerdepan set to "ada", the banner is shown.
        ActivitySplash.bannerdepan = "ada";
        ActivitySplash.textupdatedepan = "Version 2 is out";
        ActivitySplash.positivebut = "Get it";
        ActivitySplash.paket_name = "com.example.next";
        serve("/home.json", home());
        HomeFragment fragment = openHome();

        assertEquals(View.VISIBLE, fragment.updateAppLayout.getVisibility());
        assertEquals("Version 2 is out", fragment.updateMessage.getText().toString());
        assertEquals("Get it", fragment.installButton.getText().toString());
        // The click must start a view intent for the store page of paket_name.
        fragment.installButton.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", intent.getDataString());
    }

    @Test
    public void theActionHeaderOpensTheActionListUnderItsTitle() throws Exception {
        // Two answers: the home page with one action item, and the genre list for id 5 with two
        // items.
        serve("/home.json", home("action", item(4, "Action")),
                "/genre.json?id=5", new JSONObject().put("GTEMPAT", new JSONArray().put(item(4, "Action"))
                        .put(item(7, "Action Two"))).toString());
        HomeFragment fragment = openHome();
        fragment.actionLayout.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The header passes the genre id and the title as the two extras that ActivityGenre reads.
        assertEquals("5", intent.getStringExtra("Id"));
        assertEquals("Action Movies", intent.getStringExtra("name"));

        // Built from that same intent, so the screen's title and list address come from these
        // extras.
        ActivityGenre genre = Robolectric.buildActivity(ActivityGenre.class, intent).setup().get();
        idleUntil(() -> genre.progressBar.getVisibility() == View.GONE);
        assertEquals("Action Movies", genre.getTitle().toString());
        // Both items of the genre answer reach the grid, so the list was read from genre.json with
        // id 5.
        assertEquals(2, genre.recyclerView.getAdapter().getItemCount());
    }
}
