/*
 * Holds one static list of network adapters and fans each host call out over it. initialize builds
 * five adapters in a fixed order, gives each the stored listeners and then init with one shared
 * TGSDKAD. Listeners set afterwards are pushed to the existing adapters, so they can be set before
 * or after initialize. Before initialize the list is empty, so preload, show and lifecycle calls
 * do nothing, except that showAd still reports a failure to a set ad listener.
 */
package com.ixderia.sgsdk.tgsdklib;

import android.app.Activity;
import android.content.Intent;

import com.ixderia.sgsdk.adsdk.TGSDKADAdcolony;
import com.ixderia.sgsdk.adsdk.TGSDKADApplovin;
import com.ixderia.sgsdk.adsdk.TGSDKADChartboost;
import com.ixderia.sgsdk.adsdk.TGSDKADNativex;
import com.ixderia.sgsdk.adsdk.TGSDKADUnityads;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The ad mediation core. Unity's scripts set its flags and listeners and make its static calls;
 * the activity hands it its lifecycle, which reaches every adapter created by initialize.
 */
public class TGSDK
{
	/**
	 * Carries only the two flags; TGSDKUtil.debug reads enableLog through it, while the adapters
	 * and listeners live in static fields.
	 */
	private static final TGSDK instance = new TGSDK();

	public boolean enableLog = false;
	public boolean debugEnv = false;

	private static TGSDKAD sdkad = null;
	private static List<ITGSDKAD> ads = Collections.emptyList();
	private static ITGADListener adListener = null;
	private static ITGRewardVideoADListener rewardVideoADListener = null;

	public static TGSDK getInstance()
	{
		return instance;
	}

	public static void initialize(Activity activity, Map<String, String> sgpromo)
	{
		sdkad = new TGSDKAD(activity, sgpromo);
		// This order is the show priority: couldShowAdapter takes the first match, so Chartboost
		// wins over Unity Ads when both could show a type.
		ads = Arrays.<ITGSDKAD>asList(new TGSDKADAdcolony(), new TGSDKADApplovin(), new TGSDKADChartboost(), new TGSDKADNativex(), new TGSDKADUnityads());
		for (ITGSDKAD ad : ads)
		{
			// Listeners are handed over before init, so an adapter that reports during init
			// already has them; either may still be null.
			ad.setADListener(adListener);
			ad.setRewardVideoADListener(rewardVideoADListener);
			ad.init(sdkad);
		}
	}

	public static void setADListener(ITGADListener listener)
	{
		adListener = listener;
		ads.forEach(ad -> ad.setADListener(listener));
	}

	public static void setRewardVideoADListener(ITGRewardVideoADListener listener)
	{
		rewardVideoADListener = listener;
		ads.forEach(ad -> ad.setRewardVideoADListener(listener));
	}

	public static void preloadAd(ITGPreloadListener listener)
	{
		ads.forEach(ad -> ad.preload(sdkad, null, listener));
	}

	public static boolean couldShowAd(TGAdType type)
	{
		return couldShowAdapter(new TGSDKADConfig(type)) != null;
	}

	/** The first adapter, in the order created, that could show the type shows it. */
	public static void showAd(TGAdType type)
	{
		TGSDKADConfig config = new TGSDKADConfig(type);
		ITGSDKAD ad = couldShowAdapter(config);
		if (ad != null)
		{
			ad.show(sdkad, config);
		}
		else if (adListener != null)
		{
			// The empty name marks a failure that no adapter owns; for example, with only Unity
			// Ads keyed, showAd(TGAdType3rdCP) sends "" and "no ad of type TGAdType3rdCP could
			// show".
			adListener.onShowFailed("", "no ad of type " + type + " could show");
		}
	}

	private static ITGSDKAD couldShowAdapter(TGSDKADConfig config)
	{
		for (ITGSDKAD ad : ads)
		{
			if (ad.couldShow(config))
			{
				return ad;
			}
		}
		return null;
	}

	public static void back()
	{
		ads.forEach(ITGSDKAD::back);
	}

	public static void onStart()
	{
		ads.forEach(ITGSDKAD::onStart);
	}

	public static void onStop()
	{
		ads.forEach(ITGSDKAD::onStop);
	}

	public static void onPause()
	{
		ads.forEach(ITGSDKAD::onPause);
	}

	public static void onResume()
	{
		ads.forEach(ITGSDKAD::onResume);
	}

	public static void onDestroy()
	{
		ads.forEach(ITGSDKAD::onDestroy);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		ads.forEach(ad -> ad.onActivityResult(requestCode, resultCode, data));
	}
}
