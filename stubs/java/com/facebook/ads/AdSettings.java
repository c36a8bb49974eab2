// Stand-in for Facebook Audience Network, which no registry serves: just the members this app calls.
package com.facebook.ads;

/** Ad settings: test devices matter only to the real network, so they are ignored. */
public final class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
