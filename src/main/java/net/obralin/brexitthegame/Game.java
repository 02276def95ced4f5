package net.obralin.brexitthegame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.obralin.brexitthegame.states.GameStateManager;
import net.obralin.brexitthegame.states.MenuState;

/**
 * The libGDX game: opens on the main menu and each frame updates, then renders, the state on top.
 */
public class Game extends ApplicationAdapter {
    // The screen's size in pixels; touches are compared with drawing coordinates directly.
    public static int WIDTH;
    public static int HEIGHT;

    private final AdHandler handler;
    private GameStateManager gsm;
    private SpriteBatch batch;

    public Game(AdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void create() {
        // Read in create because Gdx.graphics is only set once the backend has started the game.
        WIDTH = Gdx.graphics.getWidth();
        HEIGHT = Gdx.graphics.getHeight();
        batch = new SpriteBatch();
        gsm = new GameStateManager();
        // The stack must never be empty: every frame peeks at its top.
        gsm.push(new MenuState(gsm));
    }

    @Override
    public void render() {
        // Cleared to opaque black each frame, so nothing from the last frame shows through.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gsm.update(Gdx.graphics.getDeltaTime(), handler);
        gsm.render(batch);
    }

    @Override
    public void dispose() {
        batch.dispose();
    }
}
