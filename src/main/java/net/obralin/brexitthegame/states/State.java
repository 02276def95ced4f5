package net.obralin.brexitthegame.states;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.obralin.brexitthegame.AdHandler;

/**
 * One screen of the game, driven by the GameStateManager that holds it.
 */
public abstract class State {
    protected GameStateManager gsm;

    protected State(GameStateManager gsm) {
        this.gsm = gsm;
    }

    /**
     * Not called by GameStateManager; each state polls its own input.
     */
    protected abstract void handleInput();

    public abstract void update(float dt, AdHandler handler);

    public abstract void render(SpriteBatch sb);

    public abstract void dispose();
}
