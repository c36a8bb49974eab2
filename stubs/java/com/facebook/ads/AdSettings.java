// Stand-in for Facebook Audience Network, which no registry serves: just the members this app calls.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

/** Ad settings: the test devices are only remembered. */
public final class AdSettings {

    private static final List<String> TEST_DEVICES = new ArrayList<>();

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }
}
