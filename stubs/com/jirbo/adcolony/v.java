package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdColony SDK (obfuscated names kept): configuring with an app id makes each
 * zone available, told to the availability listener through the main Looper. AdColony refills a
 * zone by itself, so a zone stays available after a show.
 */
public class v
{
	static final Set<String> zones = new HashSet<String>();
	static ac availabilityListener;
	static ay rewardListener;

	public static void a(Activity activity, String clientOptions, String appId, String[] zoneIds)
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
	public static void a(ac listener)
	{
		availabilityListener = listener;
	}

	/** Sets the V4VC reward listener. */
	public static void b(ay listener)
	{
		rewardListener = listener;
	}
}
