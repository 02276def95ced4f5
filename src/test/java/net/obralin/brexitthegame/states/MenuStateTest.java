package net.obralin.brexitthegame.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import net.obralin.brexitthegame.LaunchedGame;

public class MenuStateTest extends LaunchedGame {

    @Test
    public void playOpensTheGameAndAMissLeavesTheMenu() {
        frames(1);
        State menu = state();

        // y 100 from the top is above the Play button.
        tap(WIDTH / 2, 100);
        // The very same menu: a miss replaces nothing.
        assertSame(menu, state());

        // The Play button spans y 256 to 320 from the top on a 480x800 screen.
        tap(WIDTH / 2, 290);
        assertTrue(state() instanceof PlayState);
    }

    @Test
    public void rateOpensTheStorePage() {
        frames(1);

        // The Rate button is centred on the screen's middle.
        tap(WIDTH / 2, HEIGHT / 2);

        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=net.obralin.brexitthegame", intent.getDataString());
        // Rating opens the store and leaves the menu on top.
        assertTrue(state() instanceof MenuState);
    }
}
