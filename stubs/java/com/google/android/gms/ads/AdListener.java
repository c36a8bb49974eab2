// Stand-in for Google Mobile Ads (AdMob), which no registry serves: just the members this app calls.
package com.google.android.gms.ads;

/** Receives the events of an InterstitialAd. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
