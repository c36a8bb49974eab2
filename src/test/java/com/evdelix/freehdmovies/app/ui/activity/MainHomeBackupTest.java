/*
 * Checks the main screen: it shows an interstitial of the network named in ActivitySplash's
 * statics, and only once that ad answers does it build a pager with one HomeFragment page and one
 * tab. A search button toggles two mini buttons that open the movie and TV search screens. Because
 * the ad classes post their answers to the main looper, a test can observe the screen both before
 * and after the answer.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.home.HomeFragment;

import com.yhdmoviefreehdmoviesfrees.app.R;

public class MainHomeBackupTest extends ServerTestCase {

    /** Creates the main screen with the given ad network and unit id; its ad has not answered. */
    private static ActivityController<MainHomeBackup> create(String adsStatus, String unitId) {
        // The screen takes its network and unit id from these statics, so each test sets them
        // before create.
        ActivitySplash.ads_status = adsStatus;
        ActivitySplash.inter_admob = unitId;
        // Only onCreate runs; the ad's answer stays queued on the main looper.
        return Robolectric.buildActivity(MainHomeBackup.class).create();
    }

    private static MainHomeBackup open(String adsStatus, String unitId) {
        return create(adsStatus, unitId).start().resume().visible().get();
    }

    /** The pager is empty until the ad answers, then pages HomeFragment under its tab. */
    private static void assertPagerBuiltAfterTheAd(ActivityController<MainHomeBackup> controller) {
        MainHomeBackup activity = controller.get();
        // No pager exists before the ad answers, whether that answer is a load or a failure.
        assertNull(activity.viewPager);
        controller.start().resume().visible();
        // Running the queued ad answer is what builds the pager.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.tabLayout.getTabCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    @Test
    public void admobInterstitialThenTabsAndHomePage() {
        ActivityController<MainHomeBackup> controller = create("admob", "unit");
        // The title is set from the app_name string.
        assertEquals(controller.get().getString(R.string.app_name), controller.get().getTitle().toString());
        assertPagerBuiltAfterTheAd(controller);
        // An empty unit id fails the load, and the pager must be built on that path as well.
        assertPagerBuiltAfterTheAd(create("admob", ""));
    }

    @Test
    public void facebookInterstitialThenTabsAndHomePage() {
        assertPagerBuiltAfterTheAd(create("facebook", "placement"));
        // For facebook, an empty placement id goes through onError and must still build the pager.
        assertPagerBuiltAfterTheAd(create("facebook", ""));
    }

    @Test
    public void searchButtonOpensAndClosesTheMiniButtons() {
        MainHomeBackup activity = open("admob", "unit");
        activity.searchFab.performClick();
        assertEquals(View.VISIBLE, activity.translucentView.getVisibility());
        assertEquals(View.VISIBLE, activity.movieSearchLabel.getVisibility());
        assertEquals(View.VISIBLE, activity.tvSearchLabel.getVisibility());
        // getCreatedFromResId identifies the resource the button's current drawable was loaded
        // from.
        assertEquals(R.drawable.ic_close, shadowOf(activity.searchFab.getDrawable()).getCreatedFromResId());
        assertTrue(activity.movieSearchFab.isClickable() && activity.tvSearchFab.isClickable());

        // Each click flips between open and closed; closing hides the overlay with GONE but the
        // labels only with INVISIBLE.
        activity.searchFab.performClick();
        assertEquals(View.GONE, activity.translucentView.getVisibility());
        assertEquals(View.INVISIBLE, activity.movieSearchLabel.getVisibility());
        assertEquals(View.INVISIBLE, activity.tvSearchLabel.getVisibility());
        assertEquals(R.drawable.ic_search_black_24dp, shadowOf(activity.searchFab.getDrawable()).getCreatedFromResId());
        assertFalse(activity.movieSearchFab.isClickable() || activity.tvSearchFab.isClickable());
    }

    @Test
    public void miniButtonsOpenTheSearchScreens() {
        MainHomeBackup activity = open("admob", "unit");
        activity.searchFab.performClick();
        activity.movieSearchFab.performClick();
        assertEquals(SearchMovieActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        activity.tvSearchFab.performClick();
        assertEquals(SearchTVShowsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
