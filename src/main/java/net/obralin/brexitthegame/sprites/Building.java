/*
 * Models one scrolling building made of square blocks. update shifts it by the scroll speed each
 * frame. Once its right edge reaches x = 0, update reuses it: the building is placed one block
 * past a neighbouring building, gets a new random width, and gets a height within one block of
 * that neighbour's. The size selects one of the image paths given to setBuildingTexture. That
 * method must run once after construction, because update, reset and dispose all dispose
 * currentBuilding, which the constructor leaves unset. bldrtop mirrors position and pixel size for
 * Player's landing checks, and score counts recyclings.
 */
package net.obralin.brexitthegame.sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Building {

    /**
     * Sizes are counted in blocks, and buildingBlockSize turns them into pixels; the initial
     * values are kept so reset can restore them.
     */
    private int buildingBlockWidth, initialWidth;
    private int buildingBlockHeight, initialHeight;
    private int buildingBlockSize;

    private int initialX;
    private Vector2 position;
    private int score;

    private Texture currentBuilding;

    public ArrayList<String> buildings;

    /**
     * Spans the whole building from y = 0 up to the roof, so its height is the roof level that
     * Player lands on.
     */
    public Rectangle bldrtop;


    public Building(int initialWidth, int initialHeight, int buildingBlockSize, int initialx){

        initialX = initialx;
        position = new Vector2(initialx, 0);
        buildingBlockWidth = initialWidth;
        this.initialWidth = initialWidth;
        buildingBlockHeight = initialHeight;
        this.initialHeight = initialHeight;
        this.buildingBlockSize = buildingBlockSize;

        score = 0;

        bldrtop = new Rectangle(initialx, 0, getWidth(), getHeight());

    }

    public Rectangle getBoundsTop(){
        return bldrtop;
    }

    /**
     * Pixel width; for example, 2 blocks of 50 give 100.
     */
    public int getWidth(){
        return buildingBlockWidth * buildingBlockSize;
    }

    public int getHeight(){
        return buildingBlockHeight * buildingBlockSize;
    }

    public int getBuildingBlockHeight(){
        return buildingBlockHeight;
    }


    /**
     * Chooses a height within one block of the neighbour's using rndm in [0, 3). For 2 to 4: up to
     * 1 adds a block, above 2 keeps the height, and the rest removes one, about a third each.
     * Height 1 and height 5 either stay or move inward with even odds. Any other value leaves
     * buildingBlockHeight unchanged.
     */
    private void setBuildingBlockHeight(int buildingBlockHeightOlder){
                double rndm = Math.random() * 3;
                if (buildingBlockHeightOlder == 1){
                    if (rndm <= 1.5) buildingBlockHeight = 1;
                    else buildingBlockHeight=2;
                }
                if (buildingBlockHeightOlder == 2 || buildingBlockHeightOlder == 3 || buildingBlockHeightOlder == 4) {
                    if (rndm <= 1) buildingBlockHeight = buildingBlockHeightOlder + 1;
                    if (rndm > 1) {
                        if (rndm > 2) buildingBlockHeight = buildingBlockHeightOlder;
                        else buildingBlockHeight = buildingBlockHeightOlder - 1;
                    }
                }
                if (buildingBlockHeightOlder == 5){
                    if (rndm <= 1.5) buildingBlockHeight = 5;
                    else buildingBlockHeight=4;
                }
    }

    public Vector2 getPosition(){
        return position;
    }

    public Texture getTexture(){
        return currentBuilding;
    }

    public int getScore(){
        return score;
    }

    /**
     * Width is 1 for rn2 up to 0.5, 3 above 0.85, and 2 otherwise, so roughly half, 15 percent and
     * 35 percent.
     */
    private void setBuildingBlockWidth(){
        double rn2;
        rn2 = Math.random();
        if (rn2 <= 0.50) buildingBlockWidth = 1;
        else if (rn2 > 0.85) buildingBlockWidth = 3;
        else buildingBlockWidth=2;
    }

    /**
     * For widths 1 to 3 the index is (width - 1) * 5 + (height - 1); for example, width 2 and
     * height 3 picks entry 7, so the list needs at least 15 paths in that order. The list is
     * copied into buildings so later recyclings and reset can choose again.
     */
    public void setBuildingTexture(ArrayList<String> buildingString){

        buildings = new ArrayList<>(buildingString);
        String cb = null;

        if (buildingBlockWidth == 1){
            if (buildingBlockHeight == 1) cb = buildings.get(0);
            if (buildingBlockHeight == 2) cb = buildings.get(1);
            if (buildingBlockHeight == 3) cb = buildings.get(2);
            if (buildingBlockHeight == 4) cb = buildings.get(3);
            if (buildingBlockHeight == 5) cb = buildings.get(4);
        }

        if (buildingBlockWidth == 2){
            if (buildingBlockHeight == 1) cb = buildings.get(5);
            if (buildingBlockHeight == 2) cb = buildings.get(6);
            if (buildingBlockHeight == 3) cb = buildings.get(7);
            if (buildingBlockHeight == 4) cb = buildings.get(8);
            if (buildingBlockHeight == 5) cb = buildings.get(9);
        }

        if (buildingBlockWidth == 3) {
            if (buildingBlockHeight == 1) cb = buildings.get(10);
            if (buildingBlockHeight == 2) cb = buildings.get(11);
            if (buildingBlockHeight == 3) cb = buildings.get(12);
            if (buildingBlockHeight == 4) cb = buildings.get(13);
            if (buildingBlockHeight == 5) cb = buildings.get(14);
        }

        if (buildingBlockWidth == 4){
            if (buildingBlockHeight == 3) cb = buildings.get(15);
        }

        currentBuilding = new Texture(cb);
    }

    private void setBuildingTotal(int buildingBlockHeightOlder, ArrayList<String> buildings){

        // The old texture is released before the new one replaces it. Width and height must be set
        // before setBuildingTexture, because it reads them.
        currentBuilding.dispose();
        setBuildingBlockWidth();
        setBuildingBlockHeight(buildingBlockHeightOlder);
        setBuildingTexture(buildings);

    }

    public void update(float dt, Building oldbuilding, float blnSpeed){

        // For example, with 50-pixel blocks and a neighbour at x = 300 that is 100 wide, the new x
        // is 450, which leaves a one-block gap.
        if (position.x <= -getWidth()) {
            position.set(oldbuilding.getPosition().x + oldbuilding.getWidth() + buildingBlockSize, 0);
            setBuildingTotal(oldbuilding.getBuildingBlockHeight(), buildings);
            score++;
            // The rectangle is resized here because setBuildingTotal has just chosen the new size.
            bldrtop.setHeight(getHeight());
            bldrtop.setWidth(getWidth());
        }

        // The cast truncates toward zero, so a step of -3.2 pixels moves by -3.
        position.add((int)(blnSpeed*dt), 0);

        bldrtop.setPosition(position.x, position.y);
    }

    /**
     * Restores the size given to the constructor. The current texture is disposed and one for that
     * size is created.
     */
    public void reset(){
        position = new Vector2(initialX, 0);
        buildingBlockWidth = initialWidth;
        buildingBlockHeight = initialHeight;
        currentBuilding.dispose();
        // buildings must already hold the paths from an earlier setBuildingTexture call.
        setBuildingTexture(buildings);
        bldrtop.set(initialX, 0, getWidth(), getHeight());
        score = 0;
    }

    public void dispose(){
        currentBuilding.dispose();
    }

}
