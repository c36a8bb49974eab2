// Stand-in for Facebook Audience Network, which no registry serves: just the members this app calls.
package com.facebook.ads;

/** An InterstitialAdListener that also hears of the interstitial's activity and rewards. */
public interface InterstitialAdExtendedListener extends InterstitialAdListener {

    void onInterstitialActivityDestroyed();

    void onRewardedAdCompleted();

    void onRewardedAdServerSucceeded();

    void onRewardedAdServerFailed();
}
