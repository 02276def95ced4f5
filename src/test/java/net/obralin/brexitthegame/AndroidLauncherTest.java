/*
 * Checks what launching the game sets up on the Android side: a layout holding the game view and
 * the banner, the banner hidden once the menu has run, and an interstitial shown only once it has
 * loaded. Both tests rely on the stub InterstitialAd, whose load completes only when the main
 * looper runs.
 */
package net.obralin.brexitthegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

import net.obralin.brexitthegame.states.MenuState;

public class AndroidLauncherTest extends LaunchedGame {

    @Test
    public void launchOpensMenuUnderHiddenBanner() {
        ViewGroup content = launcher.findViewById(android.R.id.content);
        // The content view's single layout holds the game view as its first child and the banner
        // as its second.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        assertSame(gameView(), layout.getChildAt(0));
        assertSame(launcher.adView, layout.getChildAt(1));
        assertEquals(View.VISIBLE, launcher.adView.getVisibility());
        assertTrue(launcher.mInterstitialAd.isLoaded());

        // Three frames run and then the main looper idles, after which the banner is expected to
        // be hidden.
        frames(3);

        assertTrue(state() instanceof MenuState);
        assertEquals(View.GONE, launcher.adView.getVisibility());
    }

    @Test
    public void anInterstitialAskedForBeforeItLoadsIsRequestedNotShown() {
        CountingInterstitial interstitial = new CountingInterstitial(launcher);
        launcher.mInterstitialAd = interstitial;

        // The fresh counting interstitial has not loaded yet, so asking to show it sends a load
        // request instead of showing it.
        launcher.showInterstitialAds(true);
        assertEquals(0, interstitial.shows);
        assertEquals(1, interstitial.loads);

        shadowOf(Looper.getMainLooper()).idle();
        launcher.showInterstitialAds(true);
        assertEquals(1, interstitial.shows);
    }

    /**
     * Counts the calls and then defers to the stub, so a load still posts to the main looper and a
     * show still closes only a loaded ad.
     */
    private static class CountingInterstitial extends InterstitialAd {
        int shows, loads;

        CountingInterstitial(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest request) {
            loads++;
            super.loadAd(request);
        }

        @Override
        public void show() {
            shows++;
            super.show();
        }
    }
}
