package net.obralin.brexitthegame.states;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

import net.obralin.brexitthegame.AdHandler;

/**
 * A stack of states; only the one on top is updated and rendered.
 */
public class GameStateManager {
    private final Stack<State> states = new Stack<>();

    public void push(State state) {
        states.push(state);
    }

    /**
     * Replaces the state on top and disposes it.
     */
    public void set(State state) {
        // Disposed before the new state goes on; Stack.pop and peek throw EmptyStackException on
        // an empty stack.
        states.pop().dispose();
        states.push(state);
    }

    public void update(float dt, AdHandler handler) {
        states.peek().update(dt, handler);
    }

    public void render(SpriteBatch sb) {
        states.peek().render(sb);
    }
}
