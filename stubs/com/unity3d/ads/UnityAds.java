package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Unity Ads SDK. Initialised with a game id, it readies an ad for each placement
 * of the game's configuration (the service's default placements) and tells the listener through
 * the main Looper; with no game id it reports INITIALIZE_FAILED. A show plays a ready ad through
 * at once; the SDK then readies that placement again by itself.
 */
public class UnityAds
{
	public enum FinishState
	{
		ERROR, SKIPPED, COMPLETED
	}

	public enum PlacementState
	{
		READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL
	}

	public enum UnityAdsError
	{
		NOT_INITIALIZED, INITIALIZE_FAILED, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL, AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR
	}

	private static final List<String> placements = Arrays.asList("defaultZone", "rewardedVideoZone");
	private static final Set<String> readyPlacements = new HashSet<String>();
	private static IUnityAdsListener listener;
	private static boolean debugMode = false;

	public static void initialize(Activity activity, String gameId, final IUnityAdsListener listener, boolean testMode)
	{
		UnityAds.listener = listener;
		readyPlacements.clear();
		if (gameId == null || gameId.isEmpty())
		{
			post(() -> listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "no game id"));
			return;
		}
		placements.forEach(UnityAds::ready);
	}

	private static void post(Runnable callback)
	{
		new Handler(Looper.getMainLooper()).post(callback);
	}

	private static void ready(final String placementId)
	{
		post(() -> {
			readyPlacements.add(placementId);
			listener.onUnityAdsReady(placementId);
		});
	}

	public static void setDebugMode(boolean debugMode)
	{
		UnityAds.debugMode = debugMode;
	}

	public static boolean isReady(String placementId)
	{
		return readyPlacements.contains(placementId);
	}

	public static PlacementState getPlacementState(String placementId)
	{
		return readyPlacements.contains(placementId) ? PlacementState.READY : PlacementState.NOT_AVAILABLE;
	}

	public static void show(Activity activity, String placementId)
	{
		if (readyPlacements.remove(placementId))
		{
			listener.onUnityAdsStart(placementId);
			listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
			ready(placementId);
		}
	}
}
