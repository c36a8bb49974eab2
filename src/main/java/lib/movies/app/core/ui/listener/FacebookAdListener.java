/*
 * Shows the splash screen's Facebook interstitial as soon as it loads. Both dismissal and error
 * lead to ActivitySplash.startMainActivity. The other three callbacks do nothing.
 */
package lib.movies.app.core.ui.listener;

import com.evdelix.freehdmovies.app.ui.activity.ActivitySplash;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * The splash screen's Facebook interstitial: shown once loaded; the main screen opens when it is
 * dismissed or fails.
 */
public class FacebookAdListener implements InterstitialAdListener {

    private final ActivitySplash activity;

    public FacebookAdListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in fbInterstitialAd, not the one passed in, so this listener must be
        // attached to that same ad.
        activity.fbInterstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ActivitySplash.startMainActivity(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        ActivitySplash.startMainActivity(activity);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
