package lib.movies.app.core.ui.listener;

import com.evdelix.freehdmovies.app.ui.activity.ActivitySplash;
import com.google.android.gms.ads.AdListener;

/**
 * The splash screen's AdMob interstitial: shown once loaded; the main screen opens when it
 * closes or fails to load.
 */
public class AdmobLoadListener extends AdListener {

    private final ActivitySplash activity;

    public AdmobLoadListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.mInterstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ActivitySplash.startMainActivity(activity);
    }

    @Override
    public void onAdClosed() {
        ActivitySplash.startMainActivity(activity);
    }
}
