/*
 * Adapts the Unity Ads SDK to ITGSDKAD, serving plain video from the defaultZone placement and
 * rewarded video from rewardedVideoZone. init registers this object as the SDK listener, so
 * readiness, start, finish and error events come back through the onUnityAds* callbacks. Those
 * callbacks pass each event to whichever preload, ad and reward listeners have been set. couldShow
 * and show both ask the SDK whether the matching placement is ready. The host lifecycle hooks do
 * nothing here.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAds.FinishState;
import com.unity3d.ads.UnityAds.PlacementState;
import com.unity3d.ads.UnityAds.UnityAdsError;

public class TGSDKADUnityads implements ITGSDKAD, IUnityAdsListener
{
	/**
	 * Placement ids used for TGAdType3rdVideo and TGAdType3rdAward respectively, in isReady, show
	 * and getPlacementState.
	 */
	private static final String defaultZone = "defaultZone";
	private static final String rewardedVideoZone = "rewardedVideoZone";

	private Activity activity = null;
	private ITGADListener listener = null;
	private ITGPreloadListener preloadListener = null;
	private ITGRewardVideoADListener rewardAdListener = null;

	@Override
	public void init(final TGSDKAD tgsdkad)
	{
		activity = (Activity) tgsdkad.getContext();

		final String gameId = tgsdkad.getFromSGPROMO("UnityadsGameId");
		// The debugEnv flag is passed as the SDK's test-mode argument and also turns on its debug
		// mode.
		UnityAds.initialize(activity, gameId, this, TGSDK.getInstance().debugEnv);
		if (TGSDK.getInstance().debugEnv)
		{
			UnityAds.setDebugMode(true);
		}
	}

	@Override
	public String name()
	{
		return "unityads";
	}

	@Override
	public String platformId()
	{
		return "5";
	}

	@Override
	public void preload(final TGSDKAD tgsdkad, final TGSDKADConfig adconfig, final ITGPreloadListener listener)
	{
		// Only stores the listener; no load is requested here, and readiness is reported through
		// onUnityAdsReady.
		this.preloadListener = listener;
	}

	/**
	 * Turns the SDK's placement state into a log label; any state not listed keeps unknow. Called
	 * only for debug output in couldShow.
	 */
	private String showPlacementState(String placementid)
	{
		String ret = "unknow";

		PlacementState state = UnityAds.getPlacementState(placementid);

		switch (state)
		{
		case DISABLED:
			ret = "DISABLED";
			break;
		case NO_FILL:
			ret = "NO_FILL";
			break;
		case NOT_AVAILABLE:
			ret = "NOT_AVAILABLE";
			break;
		case WAITING:
			ret = "WAITING";
			break;
		case READY:
			ret = "READY";
			break;
		}

		return ret;
	}

	@Override
	public boolean couldShow(final TGSDKADConfig adconfig)
	{
		boolean ret = false;

		// Any type other than video or award falls through the switch and returns false, e.g.
		// TGAdType3rdPop.
		switch (adconfig.type)
		{
		case TGAdType3rdVideo:
			if (TGSDK.getInstance().debugEnv)
			{
				TGSDKUtil.debug("UnityAds Video AD " + defaultZone + " State : " + this.showPlacementState(defaultZone));
			}
			ret = UnityAds.isReady(defaultZone);
			break;
		case TGAdType3rdAward:
			if (TGSDK.getInstance().debugEnv)
			{
				TGSDKUtil.debug("UnityAds Reward AD " + rewardedVideoZone + " State : " + this.showPlacementState(rewardedVideoZone));
			}
			ret = UnityAds.isReady(rewardedVideoZone);
			break;
		}

		return ret;
	}

	@Override
	public void setADListener(final ITGADListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void setRewardVideoADListener(final ITGRewardVideoADListener listener)
	{
		this.rewardAdListener = listener;
	}

	@Override
	public void show(final TGSDKAD tgsdkad, final TGSDKADConfig adconfig)
	{
		switch (adconfig.type)
		{
		case TGAdType3rdAward:
			// Readiness is checked again at show time; if the placement is not ready, onShowFailed
			// is reported instead of calling show.
			if (UnityAds.isReady(rewardedVideoZone))
			{
				UnityAds.show(activity, rewardedVideoZone);
			}
			else
			{
				if (listener != null)
				{
					listener.onShowFailed(name(), "UnityAds AD " + rewardedVideoZone + " not ready");
				}
			}
			break;
		case TGAdType3rdVideo:
			if (UnityAds.isReady(defaultZone))
			{
				UnityAds.show(activity, defaultZone);
			}
			else
			{
				if (listener != null)
				{
					listener.onShowFailed(name(), "UnityAds AD " + defaultZone + " not ready");
				}
			}
			break;
		default:
			TGSDKUtil.debug("I am UnityAds, I could to play video ad.");
			if (listener != null)
			{
				listener.onShowFailed(name(), "I am UnityAds, I could to play video ad.");
			}
			break;
		}
	}

	@Override
	public void back()
	{
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onStop()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onDestroy()
	{
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
	public void onUnityAdsError(UnityAdsError error, String message)
	{
		// Maps the error to its name for the log and the failure message; an unlisted error keeps
		// unknow.
		String state = "unknow";

		switch (error)
		{
		case INTERNAL_ERROR:
			state = "INTERNAL_ERROR";
			break;
		case INITIALIZE_FAILED:
			state = "INITIALIZE_FAILED";
			break;
		case INIT_SANITY_CHECK_FAIL:
			state = "INIT_SANITY_CHECK_FAIL";
			break;

		case VIDEO_PLAYER_ERROR:
			state = "VIDEO_PLAYER_ERROR";
			break;
		case FILE_IO_ERROR:
			state = "FILE_IO_ERROR";
			break;
		case DEVICE_ID_ERROR:
			state = "DEVICE_ID_ERROR";
			break;
		case NOT_INITIALIZED:
			state = "NOT_INITIALIZED";
			break;

		case SHOW_ERROR:
			state = "SHOW_ERROR";
			break;
		case AD_BLOCKER_DETECTED:
			state = "AD_BLOCKER_DETECTED";
			break;
		}

		TGSDKUtil.debug("UnityAds onUnityAdsError: " + message + ", " + state);

		// Every error is reported as a failed show, including initialization errors raised when no
		// show is in progress.
		if (this.listener != null)
		{
			this.listener.onShowFailed(name(), state);
		}
	}

	@Override
	public void onUnityAdsFinish(String key, FinishState finishState)
	{
		// ret is true only for COMPLETED; SKIPPED, ERROR and any other state count as not
		// completed.
		boolean ret = false;

		switch (finishState)
		{
		case COMPLETED:
			TGSDKUtil.debug("UnityAds onUnityAdsFinish: " + key + ", COMPLETED");
			ret = true;
			break;
		case ERROR:
			TGSDKUtil.debug("UnityAds onUnityAdsFinish: " + key + ", ERROR");
			ret = false;
			break;
		case SKIPPED:
			TGSDKUtil.debug("UnityAds onUnityAdsFinish: " + key + ", SKIPPED");
			ret = false;
			break;
		default:
			TGSDKUtil.debug("UnityAds onUnityAdsFinish: " + key + ", OTHER");
			ret = false;
			break;
		}

		// Both listeners are told for whatever placement key names. A completion gives award
		// success plus onADComplete, anything else gives award failure, and onADClose follows in
		// every case.
		if (null != this.rewardAdListener)
		{
			if (ret)
			{
				this.rewardAdListener.onADAwardSuccess(name());
			}
			else
			{
				this.rewardAdListener.onADAwardFailed(name(), "unityads AD not completed");
			}
		}
		if (listener != null)
		{
			if (ret)
			{
				listener.onADComplete(name());
			}
			listener.onADClose(name());
		}
	}

	@Override
	public void onUnityAdsReady(String key)
	{
		TGSDKUtil.debug("UnityAds onUnityAdsReady");
		// key names the ready placement and is not checked, so each placement that becomes ready
		// reports a video load.
		if (preloadListener != null)
		{
			preloadListener.onVideoADLoaded(name());
		}
	}

	@Override
	public void onUnityAdsStart(String key)
	{
		TGSDKUtil.debug("UnityAds onUnityAdsStart");
		// The start of playback counts as a successful show.
		if (listener != null)
		{
			listener.onShowSuccess(name());
		}
	}
}
