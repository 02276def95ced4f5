/*
 * Drives PlayState with real taps and frames, reading its private fields by reflection. The tests
 * check how a run starts, scrolls and scores, how pause freezes it, what the score screen shows
 * and saves, and when ads appear. Each test begins from the Play tap in openGame, and most end a
 * run through dieAndShowScoreScreen, which waits for the explosion to finish.
 */
package net.obralin.brexitthegame.states;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import org.junit.Before;
import org.junit.Test;

import net.obralin.brexitthegame.LaunchedGame;
import net.obralin.brexitthegame.sprites.Building;
import net.obralin.brexitthegame.sprites.Player;

/**
 * On a 480x800 screen: the cat is 80 wide from x 67, the pause button spans x 408-456 and y 152-200
 * from the top; on the score screen Replay spans x 24-120, Home x 360-456, both y 172-268, and Rate
 * is centred at y 556.
 */
public class PlayStateTest extends LaunchedGame {
    private PlayState play;

    @Before
    public void openGame() {
        // One frame creates the menu; y 290 lies inside the Play button's 256-320 band, so this
        // tap brings up the PlayState that every test uses.
        frames(1);
        tap(WIDTH / 2, 290);
        play = (PlayState) state();
    }

    @Test
    public void runScrollsRecyclesCountsLandsAndDies() {
        tap(WIDTH / 2, HEIGHT / 2);
        assertTrue(field(play, "start"));
        float firstX = building(1).getPosition().x;
        frames(60);
        assertTrue(building(1).getPosition().x < firstX);
        // After a second of frames, the cat's y equals the first building's height, so it stands
        // on that roof.
        assertEquals("landed back on the first roof", building(1).getHeight(), player().getPosition().y, 0);

        jumpAtEdgesUntilScore(1);
        // Scoring one point has moved building 1 to the right of buildings 2 and 3, so it was
        // recycled ahead of them.
        assertTrue(building(1).getPosition().x > building(2).getPosition().x);
        assertTrue(building(1).getPosition().x > building(3).getPosition().x);
        // The first building starts as wide as the screen, 480, with image b43.png; the recycled
        // one must have neither.
        assertNotEquals("a new size for the first building, 4 blocks wide", WIDTH, building(1).getWidth());
        assertNotEquals("b43.png", image(building(1).getTexture()));

        dieAndShowScoreScreen();
    }

    @Test
    public void pauseStopsEverythingAndASecondTapResumes() {
        tap(WIDTH / 2, HEIGHT / 2);
        frames(20);
        // (432, 176) is the middle of the pause button, which spans x 408-456 and y 152-200.
        tap(432, 176);
        assertEquals("pabtn.png", image(field(play, "pauseButton")));
        assertEquals("paused.png", image(field(play, "pausedTxt")));
        float buildingX = building(1).getPosition().x, catY = player().getPosition().y;

        // Two seconds of paused frames must leave both the building and the cat exactly where they
        // were.
        frames(120);
        assertEquals(buildingX, building(1).getPosition().x, 0);
        assertEquals(catY, player().getPosition().y, 0);

        tap(432, 176);
        assertFalse(field(play, "paused"));
        assertEquals("pausebtn.png", image(field(play, "pauseButton")));
        frames(10);
        assertTrue(building(1).getPosition().x < buildingX);
    }

    @Test
    public void scoreScreenShowsDigitsAndSavesTheHighScoreOnlyWhenBeaten() {
        tap(WIDTH / 2, HEIGHT / 2);
        jumpAtEdgesUntilScore(1);
        dieAndShowScoreScreen();
        int score = field(play, "generalScore");
        char[] digits = String.valueOf(score).toCharArray();
        assertArrayEquals(digits, field(play, "digit"));
        assertArrayEquals(digits, field(play, "highScoreDigit"));
        Preferences prefs = Gdx.app.getPreferences("PreferenceName");
        assertEquals(score, prefs.getInteger("highScore"));

        // Saving 99 sets a record the next run is expected not to reach, so the saved value must
        // survive that run.
        prefs.putInteger("highScore", 99).flush();
        // (72, 220) is the middle of Replay, which spans x 24-120 and y 172-268.
        tap(72, 220);
        tap(WIDTH / 2, HEIGHT / 2);
        dieAndShowScoreScreen();
        assertArrayEquals(String.valueOf((int) field(play, "generalScore")).toCharArray(), field(play, "digit"));
        assertArrayEquals(new char[] {'9', '9'}, field(play, "highScoreDigit"));
        assertEquals(99, prefs.getInteger("highScore"));
    }

    @Test
    public void scoreScreenButtonsRateReplayAndGoHome() {
        tap(WIDTH / 2, HEIGHT / 2);
        dieAndShowScoreScreen();

        tap(WIDTH / 2, 556);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=net.obralin.brexitthegame", intent.getDataString());

        // Replay keeps the same PlayState and resets it: not started, score 0, and the cat alive
        // at x 67, y 360.
        tap(72, 220);
        assertSame(play, state());
        assertFalse(field(play, "start"));
        assertEquals(0, (int) field(play, "generalScore"));
        assertFalse(player().truedeath);
        assertEquals(67, player().getPosition().x, 0);
        assertEquals(360, player().getPosition().y, 0);
        tap(WIDTH / 2, HEIGHT / 2);
        dieAndShowScoreScreen();

        // (400, 240) falls inside Home, which spans x 360-456 and y 172-268, and returns to the
        // menu.
        tap(400, 240);
        assertTrue(state() instanceof MenuState);
    }

    @Test
    public void trophyFollowsTheSavedHighScore() {
        Preferences prefs = Gdx.app.getPreferences("PreferenceName");
        // The pairs 19/20, 34/35 and 54/55 straddle the points where the trophy steps up, from tr1
        // to tr4.
        int[] scores = {19, 20, 34, 35, 54, 55};
        String[] trophies = {"tr1.png", "tr2.png", "tr2.png", "tr3.png", "tr3.png", "tr4.png"};
        for (int i = 0; i < scores.length; i++) {
            prefs.putInteger("highScore", scores[i]).flush();
            // A new PlayState with its own manager chooses its trophy from the saved high score
            // when it is built.
            PlayState next = new PlayState(new GameStateManager());
            assertEquals("high score " + scores[i], trophies[i], image(field(next, "trophy")));
            next.dispose();
        }
    }

    @Test
    public void deathsShowTheBannerAndEveryThirdAnInterstitialOnceTheExplosionIsOver() {
        for (int death = 1; death <= 2; death++) {
            tap(WIDTH / 2, HEIGHT / 2);
            dieAndShowScoreScreen();
            assertEquals(View.VISIBLE, bannerVisibility());
            tap(72, 220);
            assertEquals(View.GONE, bannerVisibility());
        }
        tap(WIDTH / 2, HEIGHT / 2);
        // The third death runs frames without idling the UI thread, so the load requested after
        // the interstitial closes cannot complete yet.
        dieAndShowScoreScreen(false);
        assertEquals(View.GONE, bannerVisibility());
        // Shown, it closes at once and a new one is requested, which loads when the UI thread runs.
        assertFalse(interstitial().isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial().isLoaded());
    }

    /** Taps when the cat's front is 30 to 40 pixels past a roof's edge, so it clears the next roof. */
    private void jumpAtEdgesUntilScore(int score) {
        for (int i = 0; i < 1200 && (int) field(play, "generalScore") < score; i++) {
            // The cat is 80 wide, which is WIDTH / 6, so catEdge is its front; at x 67 the front
            // is at 147.
            float catEdge = player().getPosition().x + WIDTH / 6;
            boolean atEdge = false;
            for (int n = 1; n <= 3; n++) {
                float distance = building(n).getPosition().x + building(n).getWidth() - catEdge;
                // distance is the roof's right edge minus the cat's front: a roof ending at 115
                // gives -32, which taps, while -40 or -29 do not.
                atEdge |= distance > -40 && distance <= -30;
            }
            if (atEdge) tap(WIDTH / 2, HEIGHT / 2);
            else frames(1);
        }
        assertFalse(player().getDeath());
        assertEquals(score, (int) field(play, "generalScore"));
    }

    private void dieAndShowScoreScreen() {
        dieAndShowScoreScreen(true);
    }

    /** Runs frames until the cat dies and its explosion is over, letting the UI thread run or not. */
    private void dieAndShowScoreScreen(boolean uiThreadRuns) {
        for (int i = 0; i < 1200 && !player().getDeath(); i++) frames(1);
        assertTrue(player().getDeath());
        // Twenty frames into the explosion, the cat is dead but truedeath is not yet set.
        frames(20);
        assertFalse("the explosion plays first", player().truedeath);
        // The interstitial is sampled during the explosion; if it is still loaded, none was shown
        // before the explosion ended.
        boolean interstitialLoaded = interstitial().isLoaded();
        for (int i = 0; i < 600 && !player().truedeath; i++) {
            if (uiThreadRuns) frames(1);
            else glThread.frames(1);
        }
        assertTrue(player().truedeath);
        assertTrue("no interstitial during the explosion", interstitialLoaded);
    }

    private Player player() {
        return field(play, "player");
    }

    private Building building(int n) {
        return field(play, "building" + n);
    }

    private static String image(Texture texture) {
        // Names a texture by its file, which works only for textures loaded from files.
        return ((FileTextureData) texture.getTextureData()).getFileHandle().name();
    }
}
