// Stand-in for the Google Mobile Ads SDK (an ad service, not here): only what AndroidLauncher calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner's view. It shows no ad: a load tells the listener onAdLoaded at once.
 */
public class AdView extends FrameLayout {
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored; the SDK's AdView keeps the unit id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }

    /** It runs nothing, so pausing, resuming and destroying it have nothing to stop or release. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
