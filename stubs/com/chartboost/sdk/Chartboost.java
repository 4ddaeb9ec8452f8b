package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK: once started with an app id, caching a location makes its ad
 * ready and tells the delegate through the main Looper; with no app id each cache fails. A show
 * plays a cached ad through at once and uses it up; with auto-cache on, the SDK caches it again.
 */
public class Chartboost
{
	private static String appId;
	private static ChartboostDelegate delegate;
	private static boolean autoCacheAds = false;
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> rewardedVideos = new HashSet<String>();

	public static void startWithAppId(Activity activity, String appId, String appSignature)
	{
		Chartboost.appId = appId;
		interstitials.clear();
		rewardedVideos.clear();
	}

	public static void setDelegate(ChartboostDelegate delegate)
	{
		Chartboost.delegate = delegate;
	}

	public static void setAutoCacheAds(boolean autoCacheAds)
	{
		Chartboost.autoCacheAds = autoCacheAds;
	}

	private static void post(Runnable callback)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (delegate != null)
			{
				callback.run();
			}
		});
	}

	public static void cacheInterstitial(final String location)
	{
		if (appId == null || appId.isEmpty())
		{
			post(() -> delegate.didFailToLoadInterstitial(location, CBImpressionError.SESSION_NOT_STARTED));
		}
		else if (interstitials.add(location))
		{
			post(() -> delegate.didCacheInterstitial(location));
		}
	}

	public static void cacheRewardedVideo(final String location)
	{
		if (appId == null || appId.isEmpty())
		{
			post(() -> delegate.didFailToLoadRewardedVideo(location, CBImpressionError.SESSION_NOT_STARTED));
		}
		else if (rewardedVideos.add(location))
		{
			post(() -> delegate.didCacheRewardedVideo(location));
		}
	}

	public static boolean hasInterstitial(String location)
	{
		return interstitials.contains(location);
	}

	public static boolean hasRewardedVideo(String location)
	{
		return rewardedVideos.contains(location);
	}

	public static void showInterstitial(String location)
	{
		if (interstitials.remove(location) && delegate != null)
		{
			delegate.didDisplayInterstitial(location);
			delegate.didCloseInterstitial(location);
			delegate.didDismissInterstitial(location);
		}
		if (autoCacheAds)
		{
			cacheInterstitial(location);
		}
	}

	/** The stand-in grants one unit of reward for a video played through. */
	public static void showRewardedVideo(String location)
	{
		if (rewardedVideos.remove(location) && delegate != null)
		{
			delegate.didDisplayRewardedVideo(location);
			delegate.didCompleteRewardedVideo(location, 1);
			delegate.didCloseRewardedVideo(location);
			delegate.didDismissRewardedVideo(location);
		}
		if (autoCacheAds)
		{
			cacheRewardedVideo(location);
		}
	}

	/** Closes an open ad; the stand-in's ads close as they end, so none is open. */
	public static boolean onBackPressed()
	{
		return false;
	}

	// The activity's lifecycle: the stand-in keeps no state for it.
	public static void onCreate(Activity activity)
	{
	}

	public static void onStart(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop(Activity activity)
	{
	}

	public static void onDestroy(Activity activity)
	{
	}
}
