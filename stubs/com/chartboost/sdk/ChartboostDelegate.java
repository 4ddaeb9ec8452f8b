/*
 * Lacks Chartboost's should-hooks, such as shouldDisplayInterstitial, which default to true there
 * and let a delegate veto an ad.
 */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

/** Stand-in for Chartboost's delegate: every callback does nothing until overridden. */
public abstract class ChartboostDelegate
{
	public void didDisplayInterstitial(String location)
	{
	}

	public void didCacheInterstitial(String location)
	{
	}

	public void didFailToLoadInterstitial(String location, CBImpressionError error)
	{
	}

	public void didDismissInterstitial(String location)
	{
	}

	public void didCloseInterstitial(String location)
	{
	}

	public void didClickInterstitial(String location)
	{
	}

	public void didDisplayRewardedVideo(String location)
	{
	}

	public void didCacheRewardedVideo(String location)
	{
	}

	public void didFailToLoadRewardedVideo(String location, CBImpressionError error)
	{
	}

	public void didDismissRewardedVideo(String location)
	{
	}

	public void didCloseRewardedVideo(String location)
	{
	}

	public void didClickRewardedVideo(String location)
	{
	}

	public void didCompleteRewardedVideo(String location, int reward)
	{
	}
}
