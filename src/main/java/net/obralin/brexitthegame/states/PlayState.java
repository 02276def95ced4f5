package net.obralin.brexitthegame.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import net.obralin.brexitthegame.AdHandler;
import net.obralin.brexitthegame.Game;
import net.obralin.brexitthegame.sprites.Building;
import net.obralin.brexitthegame.sprites.Player;
import net.obralin.brexitthegame.sprites.Score;

public class PlayState extends State {
    public PlayState(GameStateManager gsm) {
        super(gsm);
        // The exponent uses gameTime before it is zeroed further down; as a fresh float field it
        // is 0 here, so decayTimer starts at 1.
        decayTimer = (float) Math.exp(-gameTime * Math.log(2) / gameSpeed);

        // This must run before setTrophy(), which reads the saved high score from these
        // preferences.
        prefs = Gdx.app.getPreferences("PreferenceName"); //used to save and retrive high scores

        //counters controlling how often the ads get shown
        loopOneTime = false;
        adCounter = 0;

        //set pause button position, height and width (the other buttons are sized relative to it)
        pauseWidth = Game.WIDTH / 10;
        pauseHeight = pauseWidth;
        pauseX = Game.WIDTH - pauseWidth - Game.WIDTH / 20;
        pauseY = Game.HEIGHT - Game.HEIGHT / 4;

        //textures and sprites
        pauseButton = new Texture("pausebtn.png");
        numberList = new Texture("numberlist.png");
        singles = new Score(new TextureRegion(numberList), 10);
        scoreScreen = new Texture("scoreScreen.png");
        homeButton = new Texture("homeBtn.png");
        resetButton = new Texture("replayBtn.png");
        rateButton = new Texture("rateBtn.png");
        homeButtonSelected = new Texture("homeBtnSelected.png");  //i make a selected texture for all three 
        resetButtonSelected = new Texture("replayBtnSelected.png");
        rateButtonSelected = new Texture("rateBtnSelected.png");
        // A placeholder texture has to exist first, because setTrophy() disposes the current
        // trophy before choosing a new one.
        trophy = new Texture("tr1.png");
        setTrophy();


        //set scoreScreen Size and position
        scoreScreenWidth = Game.WIDTH * 9 / 10;
        // The height keeps the image's aspect ratio for a width of 90% of the screen; with ints, a
        // 480-wide screen gives a width of 432.
        scoreScreenHeight = scoreScreenWidth * scoreScreen.getHeight() / scoreScreen.getWidth();
        scoreScreenX = Game.WIDTH / 2 - scoreScreenWidth / 2;
        scoreScreenY = Game.HEIGHT / 2 - scoreScreenHeight / 2;

        // For example, a 480-wide window gives 120.
        blockSize = Game.WIDTH / 4;

        gameTime = 0; //reset initial time to 0
        generalScore = 0; //reset initial score to 0

        blnSpeed = 0; // initial speed of background is 0
        bkgrchooser = Math.random(); // to randomly change background


        building1 = new Building(4, 3, blockSize, 0);
        building2 = new Building(1, 1, blockSize, -blockSize + 1);
        building3 = new Building(1, 1, blockSize, -blockSize + 5);
        player = new Player(Game.WIDTH, 0);

        textureSetter(); // set textures-constructor is too crowded a place every time a new object is implemented

        //random background start positions
        x1 = (int) -(Math.random() * Game.HEIGHT * backgroundBack.getWidth() / backgroundBack.getHeight());
        x2 = (int) -(Math.random() * Game.HEIGHT * backgroundFront.getWidth() / backgroundFront.getHeight());

        // The score starts at 0, so this gives the single digit "0".
        digit = setNumber(generalScore);
    }

    @Override
    protected void handleInput() {
        if(Gdx.input.justTouched()) {
            if(!start)
                start = true;
            // Every touch, including one on a button, first asks for a jump; the pause branch
            // below cancels that jump.
            player.setJumping(true);

            // Touch Y is measured from the top while drawing Y is from the bottom, so the pause
            // box is flipped with Game.HEIGHT - y. The score screen hides the button, so it is live
            // only until then.
            if(!player.truedeath && Gdx.input.getX() >= pauseX && Gdx.input.getX() <= pauseX + pauseWidth && Gdx.input.getY() <= Game.HEIGHT - pauseY && Gdx.input.getY() >= Game.HEIGHT - (pauseY + pauseHeight)) {
                if(paused) {
                    // pausedTxt exists only while paused, so it is created and disposed together
                    // with the paused flag.
                    pausedTxt.dispose();
                    pauseButton.dispose();
                    pauseButton = new Texture("pausebtn.png");
                    paused = false;
                    player.setJumping(false);

                }
                else {
                    pauseButton.dispose();
                    pauseButton = new Texture("pabtn.png");
                    pausedTxt = new Texture("paused.png");
                    paused = true;
                    player.setJumping(false);
                }
            }

            //pressed the home button or reset button or rate button on the score screen
            if(player.truedeath) {
                // This hit box matches the reset button drawn above the score screen, flipped to
                // touch coordinates.
                if(Gdx.input.getX() >= scoreScreenX && Gdx.input.getX() <= scoreScreenX + pauseWidth * 2 && Gdx.input.getY() <= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) && Gdx.input.getY() >= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) - pauseHeight * 2) {
                    restart();
                    // The flag carries the event to update(), which owns the AdHandler, for
                    // analytics and hiding the banner.
                    reset = true;
                }
                // This hit box matches the home button at the right edge of the score screen.
                if(Gdx.input.getX() >= scoreScreenX + scoreScreenWidth - pauseWidth * 2 && Gdx.input.getX() <= scoreScreenX + scoreScreenWidth && Gdx.input.getY() <= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) && Gdx.input.getY() >= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) - pauseHeight * 2) {
                    toMainMenu = true;
                    // The state is replaced here, but update() still runs its flag checks in this
                    // same call after handleInput() returns.
                    gsm.set(new MenuState(gsm));
                }
                // The horizontal range reaches pauseHeight/2 beyond each side of the drawn rate
                // button.
                if(Gdx.input.getX() >= Game.WIDTH / 2 - pauseHeight / 2 - pauseHeight * rateButton.getWidth() / rateButton.getHeight() / 2 && Gdx.input.getX() <= Game.WIDTH / 2 + pauseHeight / 2 + pauseHeight * rateButton.getWidth() / rateButton.getHeight() / 2 && Gdx.input.getY() >= Game.HEIGHT - (scoreScreenY - pauseHeight * 3 / 2) - pauseHeight * 3 / 2 && Gdx.input.getY() <= Game.HEIGHT - (scoreScreenY - pauseHeight * 3 / 2 - pauseHeight / 2)) {
                    toRate = true;
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=net.obralin.brexitthegame");
                }
            }
        }
    }

    /**
     * The digits are used as characters and passed to Score.getFrame; a score of 0 gives {'0'}.
     */
    private char[] setNumber(int scoreNr) {
        String score = String.valueOf(scoreNr);
        return score.toCharArray();
    }

    //set different trophies based on score
    private void setTrophy() {
        trophy.dispose();
        // A missing key reads as 0, which selects the first trophy. Ranges: below 20, 20-34,
        // 35-54, 55 and up.
        int highScore = prefs.getInteger("highScore");
        if(highScore >= 20 && highScore < 35)
            trophy = new Texture("tr2.png");
        else if(highScore >= 35 && highScore < 55)
            trophy = new Texture("tr3.png");
        else if(highScore >= 55)
            trophy = new Texture("tr4.png");
        else
            trophy = new Texture("tr1.png");
    }

    @Override
    public void update(float dt, AdHandler handler) {

        // Input is read first so flags set by a touch are handled in the same frame.
        handleInput();

        if(reset) {
            reset = false;
            handler.analyticsGameRestart();
            handler.showBannerAds(false);
        }

        if(toMainMenu) {
            toMainMenu = false;
            handler.analyticsToMainMenu();
        }

        if(toRate) {
            toRate = false;
            handler.analyticsToRate();
        }

        if(!paused) {
            if(start) {
                gameTime += dt; //increase local time by delta time

                //the decay timer halves every "gameSpeed" seconds: for (gameTime = 0) it's value is 1,
                //for (gameTime = gameSpeed) it's value is 0.5 and for (gameTime = 2 * gameSpeed) it's value is 0.25 and so on,
                //the lower it gets the faster the background moves
                decayTimer = (float) Math.exp(-gameTime * Math.log(2) / gameSpeed);

                // decayTimer drops to 0.3 after gameSpeed * log2(1/0.3), about 34.7 s; from then
                // on speed stays fixed. With blockSize 120: base -160, times 1.5 gives -240 px/s
                // at start and at most -800 px/s.
                if(decayTimer < 0.3f) // this is to prevent the speed getting way too fast = impossible to play
                    blnSpeed = initialSpeed * (-blockSize * 4 / 3) / 0.3f;
                else
                    blnSpeed = initialSpeed * (-blockSize * 4 / 3) / decayTimer;
                //the base speed moves the background 4/3 the block size(width) every second,
                //scaled by "initialSpeed" and divided by the decay timer

                //the Building update determines if it is time for a building to create/destroy a sprite
                //as well as update the position of that sprite based on background speed

                //the Player update determines mainly what state the player's sprite is suppose to be in

                int bSpeed = (int) blnSpeed;

                //each building is updated relative to the previous one
                if(!player.getDeath()) {
                    // Each building follows the one updated just before it, so building1 uses
                    // building3 from the previous frame, forming a ring.
                    building1.update(dt, building3, bSpeed);
                    building2.update(dt, building1, bSpeed);
                    building3.update(dt, building2, bSpeed);
                }

                if(!player.truedeath) {
                    player.update(dt, bSpeed, building1, building2, building3);

                }


                // The total is clamped below at 0 so the digit display never gets a minus sign.
                generalScore = building1.getScore() - 2 + building2.getScore() + building3.getScore();
                if(generalScore < 0)
                    generalScore = 0;


                if(!player.getDeath()) {

                    //move the backgrounds at a fraction of the building speed, only in whole pixels
                    if(addition > -1)
                        addition += bSpeed / 9 * dt;
                    else {
                        x1 += (int) addition;
                        addition = 0;
                    }

                    if(addition2 > -1)
                        addition2 += bSpeed / 3 * dt;
                    else {
                        x2 += (int) addition2;
                        addition2 = 0;
                    }

                    //this is to make the background scroll forever. when the first background is completely scrolled we reset it's position
                    //to the second background which was waiting behind.
                    if(x1 <= -Game.HEIGHT * backgroundBack.getWidth() / backgroundBack.getHeight())
                        x1 = 0;
                    if(x2 <= -Game.HEIGHT * backgroundFront.getWidth() / backgroundFront.getHeight())
                        x2 = 0;
                }

                //the player died: show a banner ad, every third death an interstitial ad is queued instead
                if(player.getDeath() && !loopOneTime) {
                    loopOneTime = true;
                    adCounter++;
                    // The counter goes 1, 2, 3; on the third death the banner is hidden and an
                    // interstitial is queued, then the count starts over.
                    if(adCounter < 3)
                        handler.showBannerAds(true);
                    else {
                        showint = true;
                        handler.showBannerAds(false);
                        adCounter = 0;
                    }
                }

                if(player.truedeath) { //the player died and the fall animations were finished showing thus we display a InsterstitialAd
                    // The interstitial waits until the fall animation has finished, which is when
                    // truedeath is set.
                    if(showint) {
                        handler.showInterstitialAds(true);
                        handler.showBannerAds(false);
                        showint = false;
                    }
                    // The high score is saved only when beaten, and the trophy is refreshed from
                    // the new value.
                    if(generalScore > prefs.getInteger("highScore")) {

                        prefs.putInteger("highScore", generalScore);
                        prefs.flush();
                        setTrophy();
                    }
                    // highScoreDigit is set only here, and render() reads it only when truedeath
                    // holds, after update() has run.
                    highScoreDigit = setNumber(prefs.getInteger("highScore"));
                }
            }
            //rendering the numbers everytime the player has a new score
            digit = setNumber(generalScore);
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.begin();

        //draw background in a tricky way so that we never get to see the transaction where the second image texture
        //is used in the place of the first one after the first one is done scrolling
        sb.draw(backgroundBack, x1, 0, Game.HEIGHT * backgroundBack.getWidth() / backgroundBack.getHeight(), Game.HEIGHT);
        // The second copy starts exactly one scaled image width right of the first and fills the
        // gap as the first scrolls left.
        sb.draw(backgroundBack, x1 + Game.HEIGHT * backgroundBack.getWidth() / backgroundBack.getHeight(), 0, Game.HEIGHT * backgroundBack.getWidth() / backgroundBack.getHeight(), Game.HEIGHT);
        sb.draw(backgroundFront, x2, 0, Game.HEIGHT * backgroundFront.getWidth() / backgroundFront.getHeight(), Game.HEIGHT);
        sb.draw(backgroundFront, x2 + Game.HEIGHT * backgroundFront.getWidth() / backgroundFront.getHeight(), 0, Game.HEIGHT * backgroundFront.getWidth() / backgroundFront.getHeight(), Game.HEIGHT);


        //the rendering order is important first we render building3 wherever it might be positioned followed by b2, b1
        //so that if say b1 and b2 were positioned on the same spot the b1 building block would prevail in being drawn
        //on top.
        sb.draw(building3.getTexture(), building3.getPosition().x, 0, building3.getWidth(), building3.getHeight());
        sb.draw(building2.getTexture(), building2.getPosition().x, 0, building2.getWidth(), building2.getHeight());
        sb.draw(building1.getTexture(), building1.getPosition().x, 0, building1.getWidth(), building1.getHeight());


        if(player.getDeath()) {
            //while the player is dead but the fall animation is still running (truedeath not yet set)
            //the fall animation texture is drawn here
            if(!player.truedeath) {
                //the fall animation frames are larger than the normal player texture,
                //so the position and size are offset to line them up
                // The fall frames are drawn at WIDTH/2 square; with WIDTH 480 this puts them at x
                // - 80 and y - 100 from the player position.
                sb.draw(player.getTexture(), Game.WIDTH / 12 + player.getPosition().x - Game.WIDTH / 4, Game.WIDTH / 24 + player.getPosition().y - Game.WIDTH / 4, Game.WIDTH / 2, Game.WIDTH / 2);
            }

        }
        else
            sb.draw(player.getTexture(), player.getPosition().x, player.getPosition().y, Game.WIDTH / 6, Game.WIDTH / 12); //if player isnt dead we draw the original
        //texture of the player

        if(player.truedeath) { //if the player fall animation has finished  we can show the score screen
            sb.draw(scoreScreen, scoreScreenX, scoreScreenY, scoreScreenWidth, scoreScreenHeight);

            //reset button
            sb.draw(resetButton, scoreScreenX, scoreScreenY + scoreScreenHeight + pauseHeight / 2, pauseWidth * 2, pauseHeight * 2);
            //main menu button
            sb.draw(homeButton, scoreScreenX + scoreScreenWidth - pauseWidth * 2, scoreScreenY + scoreScreenHeight + pauseHeight / 2, pauseWidth * 2, pauseHeight * 2);
            //rate this game button
            sb.draw(rateButton, (Game.WIDTH - pauseHeight * rateButton.getWidth() / rateButton.getHeight()) / 2, scoreScreenY - pauseHeight * 3 / 2, pauseHeight * rateButton.getWidth() / rateButton.getHeight(), pauseHeight);

            //spec. trophy
            sb.draw(trophy, Game.WIDTH / 2 - (scoreScreenY - pauseHeight * 2) * trophy.getWidth() / trophy.getHeight() / 2, pauseHeight / 4, (scoreScreenY - pauseHeight * 2) * trophy.getWidth() / trophy.getHeight(), scoreScreenY - pauseHeight * 2);

            //check if a button was pressed and if it was we draw the selected texture associated with it for a brief period of time
            //so that the player knows which button he pressed.
            if(Gdx.input.getX() >= scoreScreenX && Gdx.input.getX() <= scoreScreenX + pauseWidth * 2 && Gdx.input.getY() <= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) && Gdx.input.getY() >= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) - pauseHeight * 2) {
                sb.draw(resetButtonSelected, scoreScreenX, scoreScreenY + scoreScreenHeight + pauseHeight / 2, pauseWidth * 2, pauseHeight * 2);
            }
            if(Gdx.input.getX() >= scoreScreenX + scoreScreenWidth - pauseWidth * 2 && Gdx.input.getX() <= scoreScreenX + scoreScreenWidth && Gdx.input.getY() <= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) && Gdx.input.getY() >= Game.HEIGHT - (scoreScreenY + scoreScreenHeight + pauseHeight / 2) - pauseHeight * 2) {
                sb.draw(homeButtonSelected, scoreScreenX + scoreScreenWidth - pauseWidth * 2, scoreScreenY + scoreScreenHeight + pauseHeight / 2, pauseWidth * 2, pauseHeight * 2);
            }
            if(Gdx.input.getX() >= Game.WIDTH / 2 - pauseHeight / 2 - pauseHeight * rateButton.getWidth() / rateButton.getHeight() / 2 && Gdx.input.getX() <= Game.WIDTH / 2 + pauseHeight / 2 + pauseHeight * rateButton.getWidth() / rateButton.getHeight() / 2 && Gdx.input.getY() >= Game.HEIGHT - (scoreScreenY - pauseHeight * 3 / 2) - pauseHeight * 3 / 2 && Gdx.input.getY() <= Game.HEIGHT - (scoreScreenY - pauseHeight * 3 / 2 - pauseHeight / 2)) {
                sb.draw(rateButtonSelected, (Game.WIDTH - pauseHeight * rateButton.getWidth() / rateButton.getHeight()) / 2, scoreScreenY - pauseHeight * 3 / 2, pauseHeight * rateButton.getWidth() / rateButton.getHeight(), pauseHeight);
            }

            //display the number representing the score of the player in the current game
            for(int i = 0; i < digit.length; i++)
                sb.draw(singles.getFrame(digit[i]), scoreScreenX + scoreScreenWidth / 4 - digit.length * (pauseHeight * 3 / 2 * singles.getWidth() / singles.getHeight()) / 2 + pauseHeight * 3 / 2 * singles.getWidth() / singles.getHeight() * 7 / 6 * i, scoreScreenY + (scoreScreenHeight / 2) - pauseHeight * 3 / 2, pauseHeight * 3 * singles.getWidth() / singles.getHeight() / 2, pauseHeight * 3 / 2);

            //display the number representing the high score of the player
            for(int i = 0; i < highScoreDigit.length; i++)
                sb.draw(singles.getFrame(highScoreDigit[i]), scoreScreenX + scoreScreenWidth * 3 / 4 - highScoreDigit.length * (pauseHeight * 3 / 2 * singles.getWidth() / singles.getHeight()) / 2 + pauseHeight * 3 / 2 * singles.getWidth() / singles.getHeight() * 7 / 6 * i, scoreScreenY + (scoreScreenHeight / 2) - pauseHeight * 3 / 2, pauseHeight * 3 * singles.getWidth() / singles.getHeight() / 2, pauseHeight * 3 / 2);
        }
        else {
            sb.draw(pauseButton, pauseX, pauseY, pauseWidth, pauseHeight); //draw the pause button on screen
            if(paused) //if pause button was touched, display the 'paused' text in the place of the score
                sb.draw(pausedTxt, Game.WIDTH / 2 - pauseHeight / 2 * pausedTxt.getWidth() / pausedTxt.getHeight(), pauseY, pauseHeight * pausedTxt.getWidth() / pausedTxt.getHeight(), pauseHeight);

            else //if player is still in game we display his score
                for(int i = 0; i < digit.length; i++)
                    sb.draw(singles.getFrame(digit[i]), Game.WIDTH / 2 - digit.length * (pauseHeight * singles.getWidth() / singles.getHeight()) / 2 + pauseHeight * singles.getWidth() / singles.getHeight() * 7 / 6 * i, pauseY, pauseHeight * singles.getWidth() / singles.getHeight(), pauseHeight);

        }
        sb.end();
    }

    @Override
    public void dispose() { //dispose all variables used to save memory
        player.dispose();
        building1.dispose();
        building2.dispose();
        building3.dispose();
        backgroundFront.dispose();
        backgroundBack.dispose();
        pauseButton.dispose();
        // pausedTxt exists only while paused, so it is disposed only then.
        if(paused)
            pausedTxt.dispose();
        numberList.dispose();
        scoreScreen.dispose();
        homeButton.dispose();
        resetButton.dispose();
        rateButton.dispose();
        trophy.dispose();
        resetButtonSelected.dispose();
        homeButtonSelected.dispose();
        rateButtonSelected.dispose();


    }

    private void textureSetter() {
        animationBooms = new ArrayList<>();
        animationCats = new ArrayList<>();
        buildinglist = new ArrayList<>();

        animationBooms.add("explosion1.png");
        animationBooms.add("explosion2.png");
        animationBooms.add("explosion3.png");
        animationBooms.add("explosion4.png");
        animationBooms.add("explosion5.png");
        animationBooms.add("explosion6.png");
        animationBooms.add("explosion7.png");
        animationBooms.add("explosion8.png");
        animationBooms.add("explosion9.png");
        animationBooms.add("explosion10.png");
        animationBooms.add("explosion11.png");
        animationBooms.add("explosion12.png");
        animationBooms.add("explosion13.png");
        animationBooms.add("explosion14.png");

        animationCats.add("redcat1.png");
        animationCats.add("redcat2.png");
        animationCats.add("redcat3.png");
        animationCats.add("redcat4.png");
        animationCats.add("redcat5.png");
        animationCats.add("redcat6.png");

        //only one background set exists, so this always applies
        if(bkgrchooser <= 1.0) {
            //buildings share the same size, what changes between buildings is their texture
            buildinglist.add("b11.png");
            buildinglist.add("b12.png");
            buildinglist.add("b13.png");
            buildinglist.add("b14.png");
            buildinglist.add("b15.png");
            buildinglist.add("b21.png");
            buildinglist.add("b22.png");
            buildinglist.add("b23.png");
            buildinglist.add("b24.png");
            buildinglist.add("b25.png");
            buildinglist.add("b31.png");
            buildinglist.add("b32.png");
            buildinglist.add("b33.png");
            buildinglist.add("b34.png");
            buildinglist.add("b35.png");
            buildinglist.add("b43.png");
        }

        String bk = "lb1.png"; // this naming system is from when i had different background sets
        String fr = "lf.png";

        backgroundBack = new Texture(bk);
        backgroundFront = new Texture(fr);

        // All three buildings receive the same texture name list.
        building1.setBuildingTexture(buildinglist);
        building2.setBuildingTexture(buildinglist);
        building3.setBuildingTexture(buildinglist);
    }

    //resets most data to 0/false so that we regain the necessary initial setup for a restart of the game
    public void restart() {
        building1.reset();
        building2.reset();
        building3.reset();
        player.reset();

        start = false;
        gameTime = 0;
        generalScore = 0;
        // This value is replaced by the first update after the next touch sets start.
        blnSpeed = -(blockSize * 4 / 3) / decayTimer;

        loopOneTime = false;
        // Clearing showint drops any queued interstitial; adCounter is kept, so the
        // every-third-death count carries across restarts.
        showint = false;

    }

    private boolean loopOneTime; // this variable makes sure we handle the ads only once per death and not for every rendering cycle after that death

    private int adCounter; //variable used to count deaths since the last interstitial ad


    //pause button
    private int pauseX;
    private int pauseY;
    private int pauseWidth;
    private int pauseHeight;

    private Texture pauseButton;
    private Texture pausedTxt;
    private Texture numberList;

    private char[] digit;
    private char[] highScoreDigit;
    private Score singles;
    private Texture scoreScreen;
    private int scoreScreenWidth;
    private int scoreScreenHeight;
    private int scoreScreenX;
    private int scoreScreenY;

    private Texture homeButton; // goes to main menu
    private Texture resetButton; // if they want to try again without going through the main menu
    private Texture rateButton;
    //pressed versions of the three buttons
    private Texture homeButtonSelected;
    private Texture resetButtonSelected;
    private Texture rateButtonSelected;
    private Texture trophy;

    private float gameTime; // the running time in seconds of a game
    private boolean paused; // if the game was paused
    private boolean showint; // if the insertitial ad should be shown
    private boolean reset;
    private boolean toMainMenu;
    private boolean toRate;
    private boolean start;

    private int generalScore; //the score is the sum of the buildings' scores

    private Texture backgroundFront;
    private Texture backgroundBack;
    private ArrayList<String> buildinglist;

    private int x1, x2; // background x positions

    private Building building1;
    private Building building2;
    private Building building3;


    private Player player;

    private float addition = 0;
    private float addition2 = 0;

    private ArrayList<String> animationCats;
    private ArrayList<String> animationBooms;

    private float blnSpeed; //is used by update methods to determine the speed the background is moving

    public float decayTimer; // is a value that represents the time proportional to the background speed.
    Preferences prefs; // used for storing and retrieving general information such as score

    private double bkgrchooser;

    //GAME SETTINGS
    private static int blockSize; /*it's value is a quarter of that of the game window width no matter the screen resolution*/
    private static final float initialSpeed = 1.5f; /*this variable roughly determines
    how grand the running speed of the player seems (keeping in mind the blockSize)*/
    private static final int gameSpeed = 20; /* the number of seconds it takes for the decayTimer to halve:
    decayTimer = e^(-gameTime*ln2/gameSpeed) (think 2^(-x))*/
}
