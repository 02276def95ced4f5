/*
 * Tests how a Building that has scrolled off the left edge is moved back in after a given
 * building, gets a new height and counts one point. The helper builds one-block buildings at a
 * chosen x with a full set of image names, and each check runs a single 1/60 s update against the
 * building ahead.
 */
package net.obralin.brexitthegame.sprites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

import net.obralin.brexitthegame.LaunchedGame;

public class BuildingTest extends LaunchedGame {
    private static final int BLOCK = 120;

    @Test
    public void aBuildingOffScreenComesBackOneBlockAfterTheGivenOneAndCountsOneMore() {
        Building ahead = new Building(2, 3, BLOCK, 100);
        Building passed = building(-BLOCK);
        // The test treats -BLOCK as the last x at which a building counts as gone; one pixel to
        // the right, the building must stay where it is.
        Building onScreen = building(-BLOCK + 1);

        passed.update(1 / 60f, ahead, 0);
        onScreen.update(1 / 60f, ahead, 0);

        // 460 = ahead's x of 100, plus two blocks for the width given first to ahead, plus a
        // one-block gap.
        assertEquals(100 + 2 * BLOCK + BLOCK, passed.getPosition().x, 0);
        assertEquals(1, passed.getScore());
        assertEquals(passed.getPosition().x, passed.getBoundsTop().x, 0);
        assertEquals(passed.getWidth(), passed.getBoundsTop().width, 0);
        assertEquals(passed.getHeight(), passed.getBoundsTop().height, 0);
        assertEquals(-BLOCK + 1, onScreen.getPosition().x, 0);
        assertEquals(0, onScreen.getScore());
    }

    @Test
    public void aNewHeightIsWithinOneBlockOfThePreviousAndWithinOneToFive() {
        for (int previous = 1; previous <= 5; previous++) {
            Building ahead = new Building(1, previous, BLOCK, 0);
            for (int i = 0; i < 40; i++) {
                Building next = building(-BLOCK);
                next.update(1 / 60f, ahead, 0);
                int height = next.getBuildingBlockHeight();
                assertTrue(previous + " then " + height, Math.abs(height - previous) <= 1 && height >= 1 && height <= 5);
                // Each throwaway building is disposed before the next one is made.
                next.dispose();
            }
        }
    }

    private static Building building(int x) {
        ArrayList<String> images = new ArrayList<>();
        for (int width = 1; width <= 3; width++) {
            for (int height = 1; height <= 5; height++) {
                // The width and height loops give fifteen names, b11 to b35, and b43.png is added
                // after them.
                images.add("b" + width + height + ".png");
            }
        }
        images.add("b43.png");
        Building building = new Building(1, 1, BLOCK, x);
        building.setBuildingTexture(images);
        return building;
    }
}
