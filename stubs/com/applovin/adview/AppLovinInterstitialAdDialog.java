package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin's interstitial: the SDK loads one by itself when it is created and again
 * after each show, and tells the load listener.
 */
public class AppLovinInterstitialAdDialog
{
	private final AppLovinSdk sdk;
	private AppLovinAd ad = null;
	/**
	 * Stored but never called in this stub; AppLovin calls it when the user taps the ad.
	 */
	private AppLovinAdClickListener clickListener;
	private AppLovinAdDisplayListener displayListener;
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdVideoPlaybackListener playbackListener;

	AppLovinInterstitialAdDialog(AppLovinSdk sdk)
	{
		this.sdk = sdk;
		load();
	}

	private void load()
	{
		sdk.load(false, loaded -> {
			ad = loaded;
			if (loadListener != null)
			{
				loadListener.adReceived(loaded);
			}
		});
	}

	public void setAdClickListener(AppLovinAdClickListener listener)
	{
		clickListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener)
	{
		displayListener = listener;
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener)
	{
		loadListener = listener;
	}

	public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener)
	{
		playbackListener = listener;
	}

	public boolean isAdReadyToDisplay()
	{
		return ad != null;
	}

	public void show()
	{
		if (ad != null)
		{
			AppLovinAd shown = ad;
			ad = null;
			AppLovinSdk.play(shown, null, playbackListener, displayListener);
			load();
		}
	}
}
