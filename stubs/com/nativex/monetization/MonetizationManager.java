package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the NativeX SDK: a session for an app id; within it, a fetch makes a placement's
 * ad ready and tells the listener through the main Looper, with the placement's name as the
 * message. A show plays a ready ad through at once and uses it up; with no session it serves
 * nothing.
 */
public class MonetizationManager
{
	private static boolean logging = false;
	private static String sessionAppId = null;
	private static RewardListener rewardListener = null;
	private static final Set<String> readyPlacements = new HashSet<String>();

	public static void enableLogging(boolean enable)
	{
		logging = enable;
	}

	public static void createSession(Context context, String appId, SessionListener listener)
	{
		boolean success = appId != null && !appId.isEmpty();
		boolean alreadyExists = success && appId.equals(sessionAppId);
		if (!alreadyExists)
		{
			readyPlacements.clear();
		}
		sessionAppId = success ? appId : null;
		if (logging)
		{
			Log.d("NativeX", "createSession(" + appId + "): " + success);
		}
		listener.createSessionCompleted(success, alreadyExists, success ? null : "no app id");
	}

	public static void fetchAd(Activity activity, final String placement, final OnAdEventV2 listener)
	{
		if (sessionAppId != null)
		{
			final AdEvent event = readyPlacements.add(placement) ? AdEvent.FETCHED : AdEvent.ALREADY_FETCHED;
			new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(event, new AdInfo(), placement));
		}
	}

	public static boolean isAdReady(String placement)
	{
		return readyPlacements.contains(placement);
	}

	public static void showAd(Activity activity, String placement, OnAdEventV2 listener)
	{
		if (readyPlacements.remove(placement))
		{
			AdInfo info = new AdInfo();
			listener.onEvent(AdEvent.BEFORE_DISPLAY, info, placement);
			listener.onEvent(AdEvent.DISPLAYED, info, placement);
			listener.onEvent(AdEvent.VIDEO_COMPLETED, info, placement);
			if (rewardListener != null)
			{
				rewardListener.onRedeem(new RedeemRewardData());
			}
			listener.onEvent(AdEvent.DISMISSED, info, placement);
		}
	}

	public static void setRewardListener(RewardListener listener)
	{
		rewardListener = listener;
	}
}
