/*
 * Cuts a horizontal strip image into frameCount equal frames, one per digit, and returns the frame
 * for a digit character.
 */
package net.obralin.brexitthegame.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class Score {
    private Array<TextureRegion> numbers;
    private int frameWidth, frameHeight;

    public Score(TextureRegion region, int frameCount) {
        numbers = new Array<>();
        // Integer division drops leftover pixels, so a 205-pixel strip with 10 frames gives
        // 20-pixel frames.
        frameWidth = region.getRegionWidth() / frameCount;
        frameHeight = region.getRegionHeight();
        for (int i = 0; i < frameCount; i++) {
            numbers.add(new TextureRegion(region, i * frameWidth, 0, frameWidth, region.getRegionHeight()));
        }
    }

    public int getWidth() {
        return frameWidth;
    }

    public int getHeight() {
        return frameHeight;
    }

    public TextureRegion getFrame(char digit) {
        // '7' - '0' is 7, so only digit characters below frameCount map to a frame.
        return numbers.get(digit - '0');
    }
}
