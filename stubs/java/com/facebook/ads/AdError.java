// Stand-in for Facebook Audience Network, which no registry serves: just the members this app calls.
package com.facebook.ads;

/** Why an ad failed; the stand-in gives no details. */
public class AdError {
}
