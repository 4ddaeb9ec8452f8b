package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.function.Consumer;

/**
 * Stand-in for the AppLovin SDK: once initialised with a key, it loads ads through the main
 * Looper; with no key it serves nothing. Its ads play through at once when shown.
 */
public class AppLovinSdk
{
	private final String key;
	private boolean initialized = false;
	private long lastAdId = 0;

	private AppLovinSdk(String key)
	{
		this.key = key;
	}

	/** Settings are passed as null: the stand-in has none. */
	public static AppLovinSdk getInstance(String key, Object settings, Context context)
	{
		return new AppLovinSdk(key);
	}

	public void initialize(String key, Object settings, Context context)
	{
		initialized = true;
	}

	/** Loads an ad and hands it to the receiver through the main Looper. */
	public void load(final boolean video, final Consumer<AppLovinAd> receiver)
	{
		if (initialized && key != null && !key.isEmpty())
		{
			new Handler(Looper.getMainLooper()).post(() -> receiver.accept(new AppLovinAd(++lastAdId, video)));
		}
	}

	/** Plays an ad through to the listeners given. */
	public static void play(AppLovinAd ad, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback, AppLovinAdDisplayListener display)
	{
		if (display != null)
		{
			display.adDisplayed(ad);
		}
		if (playback != null && ad.isVideoAd())
		{
			playback.videoPlaybackBegan(ad);
			playback.videoPlaybackEnded(ad, 100, true);
		}
		if (reward != null)
		{
			reward.userRewardVerified(ad, Collections.<String, String>emptyMap());
		}
		if (display != null)
		{
			display.adHidden(ad);
		}
	}
}
