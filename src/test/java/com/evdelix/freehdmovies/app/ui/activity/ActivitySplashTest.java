/*
 * Checks how the splash screen handles the remote config: it fetches config.json, copies its
 * fields into ActivitySplash's statics, may load an interstitial of the network named by
 * ads_status when splashads is ada, and opens MainHomeBackup 3000 ms in. Tests build the config
 * with config(), wait until ads_status is filled, then advance the main looper's clock and read
 * the next started intent. Leaving early or having no network must start nothing.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ActivitySplashTest extends ServerTestCase {

    /**
     * Only the ad network, the splash-ad switch and the two interstitial ids vary; every other key
     * has a fixed value that the tests compare against.
     */
    private static String config(String adsStatus, String splashAds, String interAdmob, String interFb) {
        return "{\"ads_status\":\"" + adsStatus + "\",\"judulpesan\":\"Hello\",\"isipesan\":\"Hi\","
                + "\"paketname\":\"com.example.next\",\"positivebut\":\"Install\",\"updatedepan\":\"no\","
                + "\"playstatus\":\"on\",\"tokenbox\":\"t\",\"splashads\":\"" + splashAds + "\","
                + "\"bannerdepan\":\"ada\",\"textupdatedepan\":\"New version\",\"logodepan\":\"logo.png\","
                + "\"banner_admob\":\"ab\",\"inter_admob\":\"" + interAdmob + "\","
                + "\"banner_fb\":\"fb\",\"inter_fb\":\"" + interFb + "\"}";
    }

    /** Starts the splash, waits for the config, then lets the 3000 ms pass. */
    private ActivitySplash startSplash(String config) throws Exception {
        serve("/config.json", config);
        // Cleared so that a second call in one test waits for its own config rather than passing
        // at once on the value the first splash left.
        ActivitySplash.ads_status = "";
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idleUntil(() -> !ActivitySplash.ads_status.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return splash;
    }

    private static String nextStartedActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch,
        // and null means nothing started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void configFillsTheStaticsAndTheMainScreenOpensAfter3000Ms() throws Exception {
        serve("/config.json", config("facebook", "no", "ai", "fi"));
        long start = SystemClock.uptimeMillis();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        idleUntil(() -> !ActivitySplash.ads_status.isEmpty());
        // Idles up to 2900 ms after the splash was built, subtracting any clock time already
        // spent, so the launch must not have happened yet; the 200 ms below then crosses 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2900 - SystemClock.uptimeMillis()));
        assertNull(nextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainHomeBackup.class.getName(), nextStartedActivity());
        assertEquals("/config.json", server.takeRequest().getPath());
        assertEquals("New version", ActivitySplash.textupdatedepan);
        assertEquals("com.example.next", ActivitySplash.paket_name);
        // With ads_status facebook the test expects the ids fb and fi to land in the admob-named
        // fields.
        assertEquals("fb", ActivitySplash.banner_admob);
        assertEquals("fi", ActivitySplash.inter_admob);
    }

    @Test
    public void admobStatusTakesTheAdmobUnitIds() throws Exception {
        startSplash(config("admob", "no", "ai", "fi"));
        assertEquals("ab", ActivitySplash.banner_admob);
        assertEquals("ai", ActivitySplash.inter_admob);
    }

    @Test
    public void aConfigWithoutAKeyKeepsTheFieldsReadBeforeIt() throws Exception {
        // Renaming tokenbox leaves that key missing; paket_name, read before it, is set, while
        // bannerdepan keeps the empty value the setup gave it, and the main screen still opens.
        startSplash(config("admob", "no", "ai", "fi").replace("\"tokenbox\"", "\"other\""));
        assertEquals("com.example.next", ActivitySplash.paket_name);
        assertEquals("", ActivitySplash.bannerdepan);
        assertEquals(MainHomeBackup.class.getName(), nextStartedActivity());
    }

    @Test
    public void admobInterstitialComesFirstThenTheMainScreen() throws Exception {
        assertNotNull(startSplash(config("admob", "ada", "ai", "fi")).mInterstitialAd);
        assertEquals(MainHomeBackup.class.getName(), nextStartedActivity());

        // An empty unit id makes the ad fail to load; the main screen must open on that path too.
        assertNotNull(startSplash(config("admob", "ada", "", "fi")).mInterstitialAd);
        assertEquals(MainHomeBackup.class.getName(), nextStartedActivity());
    }

    @Test
    public void facebookInterstitialComesFirstThenTheMainScreen() throws Exception {
        assertNotNull(startSplash(config("facebook", "ada", "ai", "fi")).fbInterstitialAd);
        assertEquals(MainHomeBackup.class.getName(), nextStartedActivity());

        // An empty placement id gets onError instead of a load, which must also lead to the main
        // screen.
        assertNotNull(startSplash(config("facebook", "ada", "ai", "")).fbInterstitialAd);
        assertEquals(MainHomeBackup.class.getName(), nextStartedActivity());
    }

    @Test
    public void leavingBefore3000MsOpensNothing() throws Exception {
        serve("/config.json", config("admob", "no", "ai", "fi"));
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).setup();
        idleUntil(() -> !ActivitySplash.ads_status.isEmpty());
        // Destroying the splash before the delay ends must keep the pending launch from starting
        // anything.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(nextStartedActivity());
    }

    @Test
    public void offlineOnlyTheToastShows() throws Exception {
        goOffline();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());
        // Offline, the splash must not even request the config.
        assertEquals(0, server.getRequestCount());
    }
}
