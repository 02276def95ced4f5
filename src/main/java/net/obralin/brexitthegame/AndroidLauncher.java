/*
 * Android entry activity that hosts the libGDX game view in a RelativeLayout, with a banner ad
 * over it and an interstitial ad. It implements AdHandler so the game can drive both ads. Banner
 * show and hide requests go through a message Handler, while interstitial display is posted to the
 * UI thread. The interstitial is reloaded when it closes, on every resume, and whenever a show is
 * asked for before one has loaded. The four analytics callbacks do nothing.
 */
package net.obralin.brexitthegame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements AdHandler {
	protected AdView adView;
	InterstitialAd mInterstitialAd;

	/**
	 * Message codes for the handler below: showBannerAds maps true to 1 and false to 0.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The Mobile Ads SDK is initialized before the AdView and InterstitialAd below are
		// created.
		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

		RelativeLayout layout = new RelativeLayout(this);



		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		View gameView = initializeForView(new Game(AndroidLauncher.this), config);
		// The game view is added before the banner, so the banner later draws on top of it.
		layout.addView(gameView);

		adView = new AdView(this);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Hide the banner briefly, then restore its previous visibility

				int visible = adView.getVisibility();
				adView.setVisibility(View.GONE);
				adView.setVisibility(visible);
			}
		});

		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("YOUR_TEST_DEVICE_ID");

		// With WRAP_CONTENT and no position rules, RelativeLayout places the banner at its
		// top-left corner.
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(AdView.LayoutParams.WRAP_CONTENT, AdView.LayoutParams.WRAP_CONTENT);
		layout.addView(adView,adParams);
		adView.loadAd(builder.build());

		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Reloads after each close so the next showInterstitialAds call can find a loaded
				// ad.
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();

		setContentView(layout);

	}

	@Override
	protected void onPause() {
		// The banner is paused before the superclass pause and resumed after the superclass
		// resume.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		// Each resume also starts a fresh interstitial load, even if one is already loaded.
		requestNewInterstitial();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

	public void showBannerAds(boolean show) {
		// The message is processed by handler on the thread whose Looper it bound, rather than on
		// the calling thread.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void showInterstitialAds(boolean show) {
		try {
			// The InterstitialAd is only touched on the UI thread, since the game calls this from
			// its render thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						// With no ad ready, this request shows nothing; it only starts a load for
						// a later call.
						requestNewInterstitial();
					}
				}
			});

		} catch (Exception e) {
		}
	}

	@Override public void analyticsToGameScreen() {}
	@Override public void analyticsGameRestart() {}
	@Override public void analyticsToRate() {}
	@Override public void analyticsToMainMenu() {}


	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the activity.
	 */
	Handler handler =  new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_ADS:
				{
					adView.setVisibility(View.VISIBLE);
					break;
				}
				case HIDE_ADS:
				{
					adView.setVisibility(View.GONE);
					break;
				}
				// Codes other than 0 and 1 are ignored.
				default: {
					break;
				}
			}
		}
	};
}
