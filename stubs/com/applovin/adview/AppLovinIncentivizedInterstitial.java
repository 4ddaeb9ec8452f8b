package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin's rewarded video: preload loads one, a show uses it up. */
public class AppLovinIncentivizedInterstitial
{
	private final AppLovinSdk sdk;
	private AppLovinAd ad = null;

	private AppLovinIncentivizedInterstitial(AppLovinSdk sdk)
	{
		this.sdk = sdk;
	}

	public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk)
	{
		return new AppLovinIncentivizedInterstitial(sdk);
	}

	public void preload(final AppLovinAdLoadListener listener)
	{
		sdk.load(true, loaded -> {
			ad = loaded;
			if (listener != null)
			{
				listener.adReceived(loaded);
			}
		});
	}

	public boolean isAdReadyToDisplay()
	{
		return ad != null;
	}

	/**
	 * This stub ignores the activity and the click listener; AppLovin shows the ad over that
	 * activity and reports taps to the click listener.
	 */
	public void show(Activity activity, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback, AppLovinAdDisplayListener display, AppLovinAdClickListener click)
	{
		if (ad != null)
		{
			AppLovinAd shown = ad;
			ad = null;
			AppLovinSdk.play(shown, reward, playback, display);
		}
	}
}
