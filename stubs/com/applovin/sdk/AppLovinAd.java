/*
 * A class here; AppLovin's is an interface.
 */
package com.applovin.sdk;

/** Stand-in for an AppLovin ad. */
public class AppLovinAd
{
	private final long adIdNumber;
	private final boolean videoAd;

	AppLovinAd(long adIdNumber, boolean videoAd)
	{
		this.adIdNumber = adIdNumber;
		this.videoAd = videoAd;
	}

	public long getAdIdNumber()
	{
		return adIdNumber;
	}

	public boolean isVideoAd()
	{
		return videoAd;
	}
}
