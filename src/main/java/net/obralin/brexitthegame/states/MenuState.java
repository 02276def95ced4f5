/*
 * Shows the start menu with a play button and a rate button. A touch on a button switches to
 * PlayState or opens the rating page, and also sets a flag. update reports each flag once through
 * the AdHandler and hides banner ads on its first call only. render draws the artwork and overlays
 * the selected image on any button under the pointer.
 */
package net.obralin.brexitthegame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.obralin.brexitthegame.AdHandler;
import net.obralin.brexitthegame.Game;

public class MenuState extends State {

    /**
     * Stays false until the first update has hidden the banner.
     */
    private boolean initializeFirstTime = false;
    private Texture backGround;
    private Texture playBtn, playBtnSelected;
    private Texture rateBtn, rateBtnSelected;
    private Texture jmp, title, cat;
    private int playX, playY, playWidth, playHeight, rateX, rateY;
    private boolean toGameScreen, toRate;


    public MenuState(GameStateManager gsm){
        super(gsm);

        backGround = new Texture("menuback.png");
        jmp = new Texture("jmp.png");
        title = new Texture("title.png");
        cat = new Texture("redcat1.png");
        playBtn = new Texture("playBtn.png");
        rateBtn = new Texture("rateBtn.png");
        playBtnSelected = new Texture("playBtnSelected.png");
        rateBtnSelected = new Texture("rateBtnSelected.png");

        // The play button is a third of the screen width, with its height following the image's
        // aspect ratio; the rate button uses the same size.
        playWidth = Game.WIDTH/3;
        playHeight = playWidth * playBtn.getHeight() / playBtn.getWidth();
        playX = Game.WIDTH/2 - playWidth/2;
        playY = Game.HEIGHT/2 + Game.HEIGHT/10;
        rateX = Game.WIDTH/2 - playWidth/2;
        // The rate button is centred vertically.
        rateY = Game.HEIGHT/2 - playHeight/2;
    }

    @Override
    public void handleInput() {
        if (Gdx.input.justTouched()){

            // Touch y counts down from the top while drawing counts up. So the play button, drawn
            // from H/2 + H/10 upward, is hit between H/2 - H/10 - playHeight and H/2 - H/10 in
            // touch coordinates.
            if (((Gdx.input.getX() >= playX) && (Gdx.input.getX() <= playX + playWidth)) && ((Gdx.input.getY() <= Game.HEIGHT/2 - Game.HEIGHT/10) && (Gdx.input.getY() >= Game.HEIGHT/2 - Game.HEIGHT/10 - playHeight))) {
                toGameScreen = true;
                gsm.set(new PlayState(gsm));
            }
            // The rate button is centred, so its flipped span equals rateY to rateY + playHeight
            // and needs no flip.
            if (((Gdx.input.getX() >= rateX) && (Gdx.input.getX() <= rateX + playWidth)) && ((Gdx.input.getY() >= rateY) && (Gdx.input.getY() <= rateY + playHeight))){
                toRate = true;
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=net.obralin.brexitthegame");
            }

        }
    }

    @Override
    public void update(float dt, AdHandler handler) {
        handleInput();

        // Each flag is cleared after reporting so a tap is counted once.
        if (toGameScreen) {
            toGameScreen = false;
            handler.analyticsToGameScreen();
        }

        if (toRate) {
            toRate = false;
            handler.analyticsToRate();
        }

        if (!initializeFirstTime) {
            handler.showBannerAds(false);
            initializeFirstTime = true;
        }

    }



    @Override
    public void render(SpriteBatch sb) {
        sb.begin();
        // Scaled to the full height at the image's aspect ratio and anchored at the left edge.
        sb.draw(backGround, 0, 0, Game.HEIGHT * backGround.getWidth() / backGround.getHeight(), Game.HEIGHT);
        sb.draw(jmp, 0, 0, Game.WIDTH, Game.WIDTH * jmp.getHeight() / jmp.getWidth());
        sb.draw(cat, Game.WIDTH / 3, Game.WIDTH / 4, Game.WIDTH / 6, Game.WIDTH /12);
        sb.draw(title, Game.WIDTH / 2 - (Game.WIDTH - Game.WIDTH / 20) / 2, Game.HEIGHT - Game.WIDTH * title.getHeight() / title.getWidth() + Game.HEIGHT / 20, Game.WIDTH - Game.WIDTH / 20, Game.WIDTH * title.getHeight() / title.getWidth() / 3 * 2);
        sb.draw(playBtn, playX, playY, playWidth, playHeight);
        sb.draw(rateBtn, rateX, rateY, playWidth, playHeight);
        // The highlight covers the normal button when the pointer lies within the button's span
        // flipped to top-down coordinates.
        if (((Gdx.input.getX() >= playX) && (Gdx.input.getX() <= playX + playWidth)) && ((Gdx.input.getY() <= Game.HEIGHT - playY) && (Gdx.input.getY() >= Game.HEIGHT - playY - playHeight))) {
            sb.draw(playBtnSelected, playX, playY, playWidth, playHeight);
        }
        if (((Gdx.input.getX() >= rateX) && (Gdx.input.getX() <= rateX + playWidth)) && ((Gdx.input.getY() <= Game.HEIGHT - rateY) && (Gdx.input.getY() >= Game.HEIGHT - rateY - playHeight))) {
            sb.draw(rateBtnSelected, rateX, rateY, playWidth, playHeight);
        }
        sb.end();
    }

    @Override
    public void dispose() {
        // Releases all eight textures that the constructor loaded.
        backGround.dispose();
        playBtn.dispose();
        rateBtn.dispose();
        playBtnSelected.dispose();
        rateBtnSelected.dispose();
        jmp.dispose();
        title.dispose();
        cat.dispose();
    }
}
