// Stand-in for Facebook Audience Network, which no registry serves: just the members this app calls.
package com.facebook.ads;

/** An ad that reports events to a listener. */
public interface Ad {
}
