/*
 * Adapts the NativeX monetization SDK to ITGSDKAD for a single placement, whose name comes from
 * promo config and falls back to "adscene". init turns on SDK logging and then calls onResume,
 * which creates a session with the configured app id; once the session callback arrives, it
 * fetches an ad for the placement, whether or not session creation succeeded. preload only stores
 * the preload listener and registers this object for rewards, and show displays the placement with
 * this object receiving its events. onEvent maps a subset of SDK events onto the ad, preload and
 * reward listeners; all other events are only logged.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;
import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

public class TGSDKADNativex implements OnAdEventV2, RewardListener, ITGSDKAD
{
	private TGSDKAD _tgsdkad = null;
	Activity _activity = null;
	private ITGADListener listener = null;
	private ITGPreloadListener preloadListener = null;
	private ITGRewardVideoADListener rewardAdListener = null;
	/**
	 * The default placement, kept when config gives no name.
	 */
	String _placementName = "adscene";

	public void init(final TGSDKAD tgsdkad)
	{
		this._tgsdkad = tgsdkad;
		// The cast throws ClassCastException if the context is not an Activity.
		this._activity = (Activity) tgsdkad.getContext();
		final String nativex_placementname = tgsdkad.getFromSGPROMO("NativeXPlacementName");
		// A null or empty config value keeps the default placement name.
		if (nativex_placementname != null && nativex_placementname.length() > 0)
		{
			this._placementName = nativex_placementname;
		}
		MonetizationManager.enableLogging(TGSDK.getInstance().enableLog);

		// Reuses onResume, so init itself starts session creation and the first fetch; _tgsdkad
		// must already be set above, because onResume reads it.
		onResume();
	}

	public String name()
	{
		return "nativex";
	}

	public String platformId()
	{
		return "9";
	}

	public void preload(final TGSDKAD sdkad, final TGSDKADConfig adconfig, final ITGPreloadListener listener)
	{
		// A null listener leaves any earlier preload listener in place.
		if (null != listener)
		{
			this.preloadListener = listener;
		}
		MonetizationManager.setRewardListener(this);
	}

	public boolean couldShow(final TGSDKADConfig adconfig)
	{
		// The ad type is not consulted; every type checks and shows the same placement.
		return MonetizationManager.isAdReady(_placementName);
	}

	public void setADListener(final ITGADListener listener)
	{
		this.listener = listener;
	}

	public void setRewardVideoADListener(final ITGRewardVideoADListener listener)
	{
		this.rewardAdListener = listener;
	}

	public void show(final TGSDKAD sdkad, final TGSDKADConfig adconfig)
	{
		// Passing this as the event listener routes display, completion and conversion events to
		// onEvent.
		MonetizationManager.showAd(_activity, _placementName, this);
	}

	public void back()
	{
	}

	public void onStart()
	{
	}

	public void onStop()
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
		// Runs on every resume, so each resume starts a new session request and another fetch; it
		// reads _tgsdkad, so it needs init to have run first.
		MonetizationManager.createSession(_tgsdkad.getContext().getApplicationContext(), _tgsdkad.getFromSGPROMO("NativeXAPPID"), new SessionListener()
		{
			// Called on success or failure to create a session.
			public void createSessionCompleted(boolean success, boolean alreadyExists, String errorDescription)
			{
				TGSDKUtil.debug("NativeX createSessionCompleted(" + String.valueOf(success) + ", " + String.valueOf(alreadyExists) + ", " + errorDescription + ",)");
				// Fetch an ad once session creation has finished, whatever its result.
				MonetizationManager.fetchAd(_activity, _placementName, TGSDKADNativex.this);
			}
		});
	}

	public void onDestroy()
	{
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	// 下面如果有需要处理的消息在这里处理吧
	public void onEvent(AdEvent event, AdInfo adInfo, String message)
	{
		switch (event)
		{
		// Every fetch is reported as a video ad loaded, whatever type was configured.
		case FETCHED:
			TGSDKUtil.debug("NativeX onEvent(FETCHED, " + message + ")");
			if (preloadListener != null)
			{
				preloadListener.onVideoADLoaded(name());
			}
			break;
		case DISPLAYED:
			TGSDKUtil.debug("NativeX onEvent(DISPLAYED, " + message + ")");
			break;
		case DISMISSED:
			TGSDKUtil.debug("NativeX onEvent(DISMISSED, " + message + ")");
			if (listener != null)
			{
				listener.onADClose(name());
			}
			break;
		// ALREADY_SHOWN is the event reported as a successful show; DISPLAYED above is only
		// logged.
		case ALREADY_SHOWN:
			TGSDKUtil.debug("NativeX onEvent(ALREADY_SHOWN, " + message + ")");
			if (listener != null)
			{
				listener.onShowSuccess(name());
			}
			break;
		case ALREADY_FETCHED:
			TGSDKUtil.debug("NativeX onEvent(ALREADY_FETCHED, " + message + ")");
			break;
		// The video finishing gives onADComplete, while the award comes from AD_CONVERTED below.
		case VIDEO_COMPLETED:
			TGSDKUtil.debug("NativeX onEvent(VIDEO_COMPLETED, " + message + ")");
			if (listener != null)
			{
				listener.onADComplete(name());
			}
			break;
		case AD_CONVERTED:
			TGSDKUtil.debug("NativeX onEvent(AD_CONVERTED, " + message + ")");
			if (rewardAdListener != null)
			{
				rewardAdListener.onADAwardSuccess(name());
			}
			break;
		case USER_NAVIGATES_OUT_OF_APP:
			TGSDKUtil.debug("NativeX onEvent(USER_NAVIGATES_OUT_OF_APP, " + message + ")");
			if (listener != null)
			{
				listener.onADClick(name());
			}
			break;
		// ERROR, like NO_AD below, is only logged, so no show failure reaches the listener.
		case ERROR:
			TGSDKUtil.debug("NativeX onEvent(ERROR, " + message + ")");
			break;
		case DOWNLOADING:
			TGSDKUtil.debug("NativeX onEvent(DOWNLOADING, " + message + ")");
			break;
		case BEFORE_DISPLAY:
			TGSDKUtil.debug("NativeX onEvent(BEFORE_DISPLAY, " + message + ")");
			break;
		case NO_AD:
			TGSDKUtil.debug("NativeX onEvent(NO_AD, " + message + ")");
			break;
		case IMPRESSION_CONFIRMED:
			TGSDKUtil.debug("NativeX onEvent(IMPRESSION_CONFIRMED, " + message + ")");
			break;
		case EXPIRED:
			TGSDKUtil.debug("NativeX onEvent(EXPIRED, " + message + ")");
			break;
		default:
			TGSDKUtil.debug("NativeX onEvent(UNKNOW, " + message + ")");
			break;
		}
	}

	public void onRedeem(RedeemRewardData rewardData)
	{
	}
}
