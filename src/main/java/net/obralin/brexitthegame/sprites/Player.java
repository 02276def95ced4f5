/*
 * Runs the player's falling and jumping each frame. update records the height before moving,
 * applies jump and gravity while falling, then tests the player's box against the three buildings'
 * bldrtop rectangles to land on a roof or die. After death only the explosion animation advances,
 * and truedeath turns true once it reports getAfterBoom. screenWidth, jumpHeight and GRAVITY are
 * static, so every Player shares them and the latest constructor sets them.
 */
package net.obralin.brexitthegame.sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Player {

    private Vector2 position;
    private Rectangle bounds;

    private Texture allPlayers;
    private Texture allBooms;

    private Animation playerAnimation;
    private Animation boomsAnimation;

    private static int screenWidth;

    private float previousY;
    private float blnSpeed;
    /**
     * Set once the explosion has finished, whereas death is set at the moment of the crash.
     */
    public boolean truedeath;
    private static float jumpHeight;
    private static float GRAVITY = 0f;

    private Vector2 VertSpeed;
    boolean death, jumping, falling;


    public Vector2 getPosition(){
        return position;
    }

    public TextureRegion getTexture(){
        if (death) return boomsAnimation.getFrame();
        else return playerAnimation.getFrame();

    }

    public Player(int screenWidth, int blnSpeed){

        Player.screenWidth = screenWidth;

        this.blnSpeed = -blnSpeed;

        allPlayers = new Texture("redcat.png");
        allBooms = new Texture("expl.png");

        playerAnimation = new Animation(new TextureRegion(allPlayers), 4, 0.5f, true);
        boomsAnimation = new Animation (new TextureRegion(allBooms), 14, 0.5f, false);

        // With screenWidth 480, jumpHeight is 180, the box is 80 by 40, and the start position is
        // (67, 360) after integer division.
        jumpHeight = 1.5f * screenWidth/4;

        position = new Vector2(screenWidth/4 - screenWidth/9, screenWidth*3/4);
        VertSpeed = new Vector2(0, 0);
        GRAVITY = (8 * jumpHeight / (screenWidth/(2.95f) / blnSpeed) /  (screenWidth/(2.95f) / blnSpeed));

        truedeath = false;
        death = false;
        falling = true;

        bounds = new Rectangle(position.x, position.y, screenWidth/6, screenWidth/12);
    }

    public void setJumping(boolean input){
        jumping = input;
    }

    // Lands on a building when coming from above its top, otherwise the player dies.
    private void collision(Rectangle bln1rectop, Rectangle bln2rectop, Rectangle bln3rectop){

        // Reaching y at or below 0 is fatal even with no building underneath.
        if (position.y <= 0) death = true;
        if (!death) {
            if (bounds.overlaps(bln1rectop)) {
                // previousY is the height before this frame's move, so landing needs the player to
                // have been at or above the roof; meeting it from lower down is a side hit and kills.
                if (previousY >= bln1rectop.getHeight()) {
                    position.set(position.x, bln1rectop.getHeight());
                } else {
                    death = true;
                }
                falling = false;
                jumping = false;
            } else if (bounds.overlaps(bln2rectop)) {
                if (previousY >= bln2rectop.getHeight()) {
                    position.set(position.x, bln2rectop.getHeight());
                } else {
                    death = true;
                }
                falling = false;
                jumping = false;
            } else if (bounds.overlaps(bln3rectop)) {
                if (previousY >= bln3rectop.getHeight()) {
                    position.set(position.x, bln3rectop.getHeight());
                } else {
                    death = true;
                }
                falling = false;
                jumping = false;
            } else {
                falling = true;
            }
        }
    }

    public boolean getDeath(){
        return death;
    }

    public void update(float dt, float blnSpeed, Building building1, Building building2, Building building3){

        // Stored before the move so collision can tell a landing from above from a side hit.
        previousY = position.y;

        float speed = -blnSpeed;

        if (death) {
                boomsAnimation.update(dt);
                if (boomsAnimation.getAfterBoom()) {
                    truedeath = true;
                }
        }
        else {
            playerAnimation.update(dt);
            if (falling) {
                // A jump starts only at zero vertical speed, which holds the frame after standing:
                // the landed box just touches the roof, and Rectangle.overlaps uses strict
                // comparisons, so that frame sees no overlap and sets falling again.
                if (jumping && VertSpeed.y == 0) {
                    // With T = screenWidth / 2.95 / speed, the launch is 4 * jumpHeight / T upward
                    // (negative, because position subtracts VertSpeed.y). Gravity is 8 *
                    // jumpHeight / T^2, so the jump peaks exactly jumpHeight higher after T / 2.
                    VertSpeed.set(0, jumpHeight * -4 / (screenWidth / (2.95f) / speed));
                    jumping = false;
                }
                VertSpeed.add(0, (8 * jumpHeight / (screenWidth / (2.95f) / speed) / (screenWidth / (2.95f) / speed) * dt));
                // Keeps VertSpeed.y from dropping below the launch value.
                if (VertSpeed.y < jumpHeight * -4 / (screenWidth / (2.95f) / speed)) VertSpeed.y = jumpHeight * -4 / (screenWidth / (2.95f) / speed);
                position.add(0, -VertSpeed.y*dt);
            }
            else VertSpeed.y = 0;
            bounds.setPosition(position.x, position.y);
            // Only the first overlapping rectangle, in the order 1, 2, 3, is handled.
            collision(building1.bldrtop, building2.bldrtop, building3.bldrtop);
        }
    }

    public void reset(){
        position.set(screenWidth/4 - screenWidth/9, screenWidth*3/4);
        VertSpeed.set(0,0);
        GRAVITY = (8 * jumpHeight / (screenWidth / (2.95f) / blnSpeed) /  (screenWidth/(2.95f) / blnSpeed));
        truedeath = false;
        death = false;
        falling = true;
        jumpHeight = 1.5f * screenWidth/4;
        // boomsAnimation is rebuilt so the explosion plays from its start next time;
        // playerAnimation and the textures are kept.
        boomsAnimation = new Animation(new TextureRegion(allBooms), 14, 0.5f, false);
    }

    public void dispose(){
        allBooms.dispose();
        allPlayers.dispose();
    }
}
