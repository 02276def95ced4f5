// Stand-in for the Google Mobile Ads SDK (an ad service, not here): only what AndroidLauncher calls.
package com.google.android.gms.ads;

/**
 * A request for one ad; the test device that it names is left unused.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
