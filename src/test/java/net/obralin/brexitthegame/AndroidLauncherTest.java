package net.obralin.brexitthegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import net.obralin.brexitthegame.states.MenuState;

public class AndroidLauncherTest extends LaunchedGame {

    @Test
    public void launchOpensMenuUnderHiddenBanner() {
        ViewGroup content = launcher.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        assertSame(gameView(), layout.getChildAt(0));
        assertSame(launcher.adView, layout.getChildAt(1));
        assertEquals(View.VISIBLE, launcher.adView.getVisibility());
        assertTrue(launcher.mInterstitialAd.isLoaded());

        frames(3);

        assertTrue(state() instanceof MenuState);
        assertEquals(View.GONE, launcher.adView.getVisibility());
    }
}
