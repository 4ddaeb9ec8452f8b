/*
 * Adapts the Chartboost SDK to the ITGSDKAD interface. init starts the SDK with an app id and
 * signature read from promo config, registers this object as the SDK delegate and forwards the
 * host activity's lifecycle calls to it. preload and show ask the SDK to cache both an
 * interstitial and a rewarded video at the single "Default" location, and couldShow checks that
 * cache for the requested type. The SDK's did* callbacks turn into calls on the ad, preload and
 * reward listeners, each made only when that listener has been set. The hasComplete flag links
 * show with the rewarded-video callbacks, so that a video dismissed before it completes is
 * reported as a failed show.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError.CBImpressionError;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

public class TGSDKADChartboost extends ChartboostDelegate implements ITGSDKAD
{
	private Activity activity = null;
	private ITGADListener listener = null;
	private boolean hasPreload = false;
	private boolean hasComplete = false;
	private ITGPreloadListener preloadListener = null;
	private ITGRewardVideoADListener rewardAdListener = null;

	@Override
	public void init(final TGSDKAD tgsdkad)
	{
		// The cast throws ClassCastException if the context is not an Activity; the stored
		// activity is what every lifecycle forwarding method below passes to the SDK.
		activity = (Activity) tgsdkad.getContext();

		final String Chartboost_app_id = tgsdkad.getFromSGPROMO("ChartboostAppId");
		final String Chartboost_app_signature = tgsdkad.getFromSGPROMO("ChartboostAppSignature");
		Chartboost.startWithAppId(activity, Chartboost_app_id, Chartboost_app_signature);
		// Registering this instance is what routes the SDK's events into the did* overrides below.
		Chartboost.setDelegate(this);
		Chartboost.setAutoCacheAds(true);
		// The create and start steps are forwarded once here at init; later starts and stops
		// arrive through onStart and onStop.
		Chartboost.onCreate(activity);
		Chartboost.onStart(activity);
	}

	@Override
	public String name()
	{
		return "chartboost";
	}

	@Override
	public String platformId()
	{
		return "3";
	}

	/**
	 * Both ad types are requested at once, whatever type was configured, and always at "Default",
	 * the same location that couldShow and show use.
	 */
	private void fetch()
	{
		Chartboost.cacheInterstitial("Default");
		Chartboost.cacheRewardedVideo("Default");
	}

	@Override
	public void preload(final TGSDKAD tgsdkad, final TGSDKADConfig adconfig, final ITGPreloadListener listener)
	{
		// The listener is replaced on every call, even when no fetch follows, so cache callbacks
		// go to the most recent caller.
		this.preloadListener = listener;
		// Only the first preload fetches; after that, the cache is refilled by the fetch at the
		// end of show.
		if (!hasPreload)
		{
			hasPreload = true;
			fetch();
		}
	}

	@Override
	public boolean couldShow(final TGSDKADConfig adconfig)
	{
		// Only the award and pop types map to Chartboost ads; any other type gives false.
		if (adconfig.type == TGAdType.TGAdType3rdAward)
		{
			return Chartboost.hasRewardedVideo("Default");
		}
		else if (adconfig.type == TGAdType.TGAdType3rdPop)
		{
			return Chartboost.hasInterstitial("Default");
		}

		return false;
	}

	@Override
	public void setADListener(final ITGADListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void setRewardVideoADListener(ITGRewardVideoADListener listener)
	{
		this.rewardAdListener = listener;
	}

	@Override
	public void show(final TGSDKAD tgsdkad, final TGSDKADConfig adconfig)
	{
		if (TGAdType.TGAdType3rdAward == adconfig.type)
		{
			// Reset before each rewarded show so that didDismissRewardedVideo can tell a finished
			// video from one closed early.
			hasComplete = false;
			Chartboost.showRewardedVideo("Default");
		}
		else if (TGAdType.TGAdType3rdPop == adconfig.type)
		{
			Chartboost.showInterstitial("Default");
		}
		else
		{
			// An unsupported type is reported as a failure straight away, during the show call.
			TGSDKUtil.debug("I am Chartboost, I could play award ad or 3rdPop ad.");
			if (listener != null)
		    {
				listener.onShowFailed(name(),"I am Chartboost, I could play award ad or 3rdPop ad.");
		    }
		}

		// Runs after every branch, the unsupported-type branch included, so caching of the next
		// ads starts at once.
		fetch();
	}

	@Override
	public void back()
	{
		Chartboost.onBackPressed();
	}

	@Override
	public void onPause()
	{
		Chartboost.onPause(activity);
	}

	@Override
	public void onResume()
	{
		Chartboost.onResume(activity);
	}

	@Override
	public void onStart()
	{
		Chartboost.onStart(activity);
	}

	@Override
	public void onStop()
	{
		Chartboost.onStop(activity);
	}

	@Override
	public void onDestroy()
	{
		Chartboost.onDestroy(activity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
    public void didDisplayInterstitial(final String location)
	{
    	TGSDKUtil.debug("Chartboost didDisplayInterstitial: " + location);

    	if (listener != null)
    	{
    		// Both interstitial and rewarded displays are reported as onShowSuccess.
    		listener.onShowSuccess(name());
    	}

		super.didDisplayInterstitial(location);
    }

    @Override
    public void didCacheInterstitial(final String location)
    {
    	TGSDKUtil.debug("Chartboost didCacheInterstitial: " + location);
    	if (preloadListener != null)
    	{
    		// A cached interstitial is reported as onCPADLoaded, while a cached rewarded video is
    		// reported as onVideoADLoaded.
    		preloadListener.onCPADLoaded(name());
    	}

        super.didCacheInterstitial(location);
    }

    @Override
    public void didFailToLoadInterstitial(final String location, final CBImpressionError error)
    {
    	// Load failures are only logged; no listener is told of them.
    	TGSDKUtil.debug("Chartboost didFailToLoadInterstitial : " + location + " - " + error.toString());

    	super.didFailToLoadInterstitial(location, error);
    }

    @Override
    public void didDismissInterstitial(final String location)
    {
    	TGSDKUtil.debug("Chartboost didDismissInterstitial: " + location);
        super.didDismissInterstitial(location);
    }

    @Override
    public void didCloseInterstitial(final String location)
    {
    	TGSDKUtil.debug("Chartboost didCloseInterstitial: " + location);
    	if (listener != null)
    	{
    		listener.onADClose(name());
    	}

        super.didCloseInterstitial(location);
    }
    
    @Override
    public void didClickInterstitial(final String location)
    {
    	TGSDKUtil.debug("Chartboost didClickInterstitial: " + location);
    	if (listener != null)
    	{
    		listener.onADClick(name());
    	}

        super.didClickInterstitial(location);
    }
    
    @Override
    public void didDisplayRewardedVideo(final String location)
    {
    	TGSDKUtil.debug("Chartboost didDisplayRewardedVideo: " + location);
    	if (listener != null)
    	{
    		listener.onShowSuccess(name());
    	}
        super.didDisplayRewardedVideo(location);
    }

    @Override
    public void didCacheRewardedVideo(final String location)
    {
    	TGSDKUtil.debug("Chartboost didCacheRewardedVideo: " + location);
    	if (preloadListener != null)
    	{
    		preloadListener.onVideoADLoaded(name());
    	}
        super.didCacheRewardedVideo(location);
    }

    @Override
    public void didFailToLoadRewardedVideo(final String location, final CBImpressionError error)
    {
    	TGSDKUtil.debug("Chartboost didFailToLoadRewardedVideo : " + location + " - " + error.toString());
        super.didFailToLoadRewardedVideo(location, error);
    }

    @Override
    public void didDismissRewardedVideo(final String location)
    {
    	TGSDKUtil.debug("Chartboost didDismissRewardedVideo: " + location);
    	// For example, if the user leaves a rewarded video before didCompleteRewardedVideo fires,
    	// hasComplete is still false and a failure is sent; after completion it is true and no
    	// failure is sent.
    	if ((listener != null) && (!hasComplete))
    	{
    		listener.onShowFailed(name(), "Chartboost didDismissRewardedVideo: " + location);
    	}

        super.didDismissRewardedVideo(location);
    }

    @Override
    public void didCloseRewardedVideo(final String location)
    {
    	TGSDKUtil.debug("Chartboost didCloseRewardedVideo: " + location);
    	if (listener != null)
    	{
    		listener.onADClose(name());
    	}

        super.didCloseRewardedVideo(location);
    }
    
    @Override
    public void didClickRewardedVideo(final String location)
    {
    	TGSDKUtil.debug("Chartboost didClickRewardedVideo: " + location);
    	if (listener != null)
    	{
    		listener.onADClick(name());
    	}

        super.didClickRewardedVideo(location);
    }

    @Override
    public void didCompleteRewardedVideo(final String location, final int reward)
    {
    	TGSDKUtil.debug("Chartboost didCompleteRewardedVideo: " + location);
    	// Set before the listeners run, and stays true until the next rewarded show resets it.
    	hasComplete = true;
    	if (listener != null)
    	{
    		listener.onADComplete(name());
    	}
		// The award goes to the separate reward listener, after the general completion event.
		if (rewardAdListener != null)
		{
			rewardAdListener.onADAwardSuccess(this.name());
		}

        super.didCompleteRewardedVideo(location, reward);
    }
}
