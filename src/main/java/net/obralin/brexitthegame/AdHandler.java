/*
 * Declares the ad display and analytics callbacks the game invokes on its platform host.
 */
package net.obralin.brexitthegame;

public interface AdHandler {

    public void showBannerAds(boolean show);
    public void showInterstitialAds(boolean show);

    public void analyticsToGameScreen();
    public void analyticsGameRestart();
    public void analyticsToRate();
    public void analyticsToMainMenu();
}
