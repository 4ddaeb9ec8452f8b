package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdColony SDK: configuring with an app id makes each
 * zone available, told to the availability listener through the main Looper. AdColony refills a
 * zone by itself, so a zone stays available after a show.
 */
public class AdColony
{
	static final Set<String> zones = new HashSet<String>();
	static AdColonyAdAvailabilityListener availabilityListener;
	static AdColonyV4VCListener rewardListener;

	public static void configure(Activity activity, String clientOptions, String appId, String[] zoneIds)
	{
		zones.clear();
		if (appId == null || appId.isEmpty())
		{
			return;
		}
		for (final String zoneId : zoneIds)
		{
			if (zoneId != null && zones.add(zoneId))
			{
				new Handler(Looper.getMainLooper()).post(() -> {
					if (availabilityListener != null)
					{
						availabilityListener.onAdColonyAdAvailabilityChange(true, zoneId);
					}
				});
			}
		}
	}

	/** Sets the availability listener. */
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener)
	{
		availabilityListener = listener;
	}

	/** Sets the V4VC reward listener. */
	public static void addV4VCListener(AdColonyV4VCListener listener)
	{
		rewardListener = listener;
	}
}
