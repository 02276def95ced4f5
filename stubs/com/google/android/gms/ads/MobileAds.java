// Stand-in for the Google Mobile Ads SDK (an ad service, not here): only what AndroidLauncher calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Starts the ads SDK; there is nothing to start here.
 */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
