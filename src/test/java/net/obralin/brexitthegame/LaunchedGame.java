package net.obralin.brexitthegame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.DeviceGLThread;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Stack;

import net.obralin.brexitthegame.states.State;

/**
 * Starts the game as a phone does: Android builds AndroidLauncher, the GL thread starts its surface
 * and runs its frames, and taps reach the game view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {
    /**
     * The taps in the menu and play tests are placed for this size.
     */
    protected static final int WIDTH = 480, HEIGHT = 800;

    protected AndroidLauncher launcher;
    protected DeviceGLThread glThread;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, resume and visible.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        glThread = new DeviceGLThread(launcher);
        glThread.start(WIDTH, HEIGHT);
    }

    /** Runs frames 1/60 s apart, then lets the UI thread run what they handed it. */
    protected void frames(int count) {
        glThread.frames(count);
        // Otherwise work the game posts to the UI thread, such as banner changes, stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the game view at (x, y), y counting down from the top, and runs the frame that sees it. */
    protected void tap(int x, int y) {
        View view = gameView();
        long now = SystemClock.uptimeMillis();
        // Down and up at one time and place, read by the game as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        frames(1);
    }

    protected View gameView() {
        return ((AndroidGraphics) launcher.getGraphics()).getView();
    }

    protected int bannerVisibility() {
        return launcher.adView.getVisibility();
    }

    protected InterstitialAd interstitial() {
        return launcher.mInterstitialAd;
    }

    @SuppressWarnings("unchecked")
    protected State state() {
        // Reads Game's private gsm, then the manager's private stack, by field name.
        Stack<State> states = (Stack<State>) field(field(launcher.getApplicationListener(), "gsm"), "states");
        return states.peek();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            // Only fields declared on the owner's own class are found, not inherited ones.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
