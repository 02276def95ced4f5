package net.obralin.brexitthegame.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Plays a horizontal strip of equal-width frames, index 0 being the leftmost, over cycleTime
 * seconds; a looping one starts over, any other stops on its last frame.
 */
public class Animation {
    private Array<TextureRegion> frames;
    private float maxFrameTime;
    private float currentFrameTime;
    private int frame;
    private boolean loop;
    private boolean afterBoom;

    public Animation(TextureRegion region, int frameCount, float cycleTime, boolean loop) {
        frames = new Array<>();
        // Integer division: a 250-pixel strip of 3 frames gives frames 83 wide and drops 1 pixel;
        // frameCount 0 throws.
        int frameWidth = region.getRegionWidth() / frameCount;
        for (int i = 0; i < frameCount; i++) {
            frames.add(new TextureRegion(region, i * frameWidth, 0, frameWidth, region.getRegionHeight()));
        }
        maxFrameTime = cycleTime / frameCount;
        this.loop = loop;
    }

    public void update(float dt) {
        currentFrameTime += dt;
        // One frame per update at most, leftover time dropped: with 0.1 s frames a 0.25 s step
        // advances one.
        if (currentFrameTime > maxFrameTime) {
            currentFrameTime = 0;
            frame++;
        }
        if (frame >= frames.size) {
            if (loop) {
                frame = 0;
            } else {
                // Held on the last frame so getFrame stays in range.
                frame = frames.size - 1;
                afterBoom = true;
            }
        }
    }

    public TextureRegion getFrame() {
        return frames.get(frame);
    }

    /**
     * True once a non-looping animation has played its last frame.
     */
    public boolean getAfterBoom() {
        return afterBoom;
    }
}
