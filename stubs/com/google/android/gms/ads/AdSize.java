// Stand-in for the Google Mobile Ads SDK (an ad service, not here): only what AndroidLauncher calls.
package com.google.android.gms.ads;

/**
 * The size of a banner.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
