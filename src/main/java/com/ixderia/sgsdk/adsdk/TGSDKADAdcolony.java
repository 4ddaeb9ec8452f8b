/*
 * Adapts AdColony to the TGSDK ad interface under name "adcolony" and platform id "4". init must
 * run first: it takes the activity and the app and zone ids from SGPROMO, configures AdColony with
 * both zones and registers this object for availability and reward events. AdColony reports
 * readiness per zone asynchronously; onAdColonyAdAvailabilityChange keeps it in two flags that
 * couldShow reads, and tells the preload listener when a zone becomes ready. Start, finish and
 * reward events are relayed to the ad and reward listeners when they are set.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

public class TGSDKADAdcolony
  implements AdColonyAdAvailabilityListener, AdColonyAdListener, AdColonyV4VCListener, ITGSDKAD
{
  private Activity activity = null;
  private ITGADListener listener = null;
  private ITGPreloadListener preloadListener = null;
  private ITGRewardVideoADListener rewardAdListener = null;
  private String incentivizedZoneId = null;
  private String interstitialZoneId = null;
  /**
   * Both flags stay false until AdColony reports a zone, so couldShow answers false before that.
   */
  private boolean incentivizedCouldShow = false;
  private boolean interstitialCouldShow = false;

  public String name()
  {
    return "adcolony";
  }

  public String platformId()
  {
    return "4";
  }

  public void init(TGSDKAD impl)
  {
    // Throws ClassCastException if the context is not an Activity.
    this.activity = ((Activity)impl.getContext());

    String appId = impl.getFromSGPROMO("AdcolonyAppId");
    this.interstitialZoneId = impl.getFromSGPROMO("AdcolonyInterstitialZoneId");
    this.incentivizedZoneId = impl.getFromSGPROMO("AdcolonyIncentivizedZoneId");

    // The interstitial zone is listed first and the incentivized zone second.
    AdColony.configure(this.activity, null, appId, new String[] { this.interstitialZoneId, this.incentivizedZoneId });
    AdColony.addAdAvailabilityListener(this);
    AdColony.addV4VCListener(this);
  }

  public void preload(TGSDKAD impl, TGSDKADConfig config, ITGPreloadListener listener)
  {
    // Only stores the listener; loading follows from configure in init. If availability arrives
    // before this call, no loaded event is sent, though the flag is still set.
    this.preloadListener = listener;
  }

  public boolean couldShow(TGSDKADConfig config)
  {
    // Example: type TGAdType3rdCP skips this branch and returns interstitialCouldShow; any type
    // outside the four returns false.
    if (TGAdType.TGAdType3rdAward == config.type) {
      return this.incentivizedCouldShow;
    }
    if ((TGAdType.TGAdType3rdVideo == config.type) || (TGAdType.TGAdType3rdCP == config.type) || (TGAdType.TGAdType3rdPop == config.type))
    {
      return this.interstitialCouldShow;
    }
    return false;
  }

  public void setADListener(ITGADListener listener)
  {
    this.listener = listener;
  }

  public void setRewardVideoADListener(ITGRewardVideoADListener listener) {
    this.rewardAdListener = listener;
  }

  /**
   * Zone ids are read again from SGPROMO, not taken from the fields. As in couldShow, video, CP and
   * pop show the interstitial zone; any other type is reported as a show failure.
   */
  public void show(TGSDKAD impl, TGSDKADConfig config)
  {
    if (TGAdType.TGAdType3rdAward == config.type) {
      String zoneId = impl.getFromSGPROMO("AdcolonyIncentivizedZoneId");
      // This object listens to the ad, so its start and finish events come back here; the reward
      // arrives through the V4VC listener added in init.
      new AdColonyV4VCAd(zoneId).withListener(this).show();
    } else if ((TGAdType.TGAdType3rdVideo == config.type) || (TGAdType.TGAdType3rdCP == config.type) || (TGAdType.TGAdType3rdPop == config.type)) {
      String zoneId = impl.getFromSGPROMO("AdcolonyInterstitialZoneId");
      new AdColonyVideoAd(zoneId).withListener(this).show();
    } else {
      TGSDKUtil.debug("I am adcolony, I could to play vedio ad.");
      if (this.listener != null) {
        this.listener.onShowFailed(name(), "I am adcolony, I could to play vedio ad.");
      }
    }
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
  }

  public void onDestroy()
  {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    TGSDKUtil.debug("Adcolony onActivityResult");
  }

  public void onAdColonyAdAvailabilityChange(boolean available, String zoneId)
  {
    TGSDKUtil.debug("Adcolony onAdColonyAdAvailabilityChange");
    // A null zone id is ignored. Matching ignores case, and when both configured ids are equal
    // only the incentivized branch runs.
    if (zoneId != null)
    {
      if ((this.incentivizedZoneId != null) && (zoneId.equalsIgnoreCase(this.incentivizedZoneId)))
      {
        this.incentivizedCouldShow = available;
        // Only a zone becoming available notifies the listener; losing availability just clears
        // the flag.
        if ((available) && (this.preloadListener != null))
          this.preloadListener.onVideoADLoaded(name());
      }
      else if ((this.interstitialZoneId != null) && (zoneId.equalsIgnoreCase(this.interstitialZoneId)))
      {
        this.interstitialCouldShow = available;
        if ((available) && (this.preloadListener != null))
          this.preloadListener.onCPADLoaded(name());
      }
    }
  }

  public void onAdColonyAdStarted(AdColonyAd ad)
  {
    TGSDKUtil.debug("Adcolony onAdColonyAdStarted: " + ad.toString());
    // Nothing is reported when no ad listener is set; shown() picks success or failure.
    if (this.listener != null)
      if (ad.shown())
        this.listener.onShowSuccess(name());
      else
        this.listener.onShowFailed(name(), "");
  }

  public void onAdColonyAdAttemptFinished(AdColonyAd ad)
  {
    TGSDKUtil.debug("Adcolony onAdColonyAdAttemptFinished: " + ad.toString());
    // An ad that was not shown reports close rather than complete.
    if (this.listener != null)
      if (ad.notShown())
        this.listener.onADClose(name());
      else
        this.listener.onADComplete(name());
  }

  public void onAdColonyV4VCReward(AdColonyV4VCReward reward)
  {
    TGSDKUtil.debug("Adcolony onAdColonyV4VCReward: " + reward.name());
    // The reward outcome goes only to the reward listener, with an empty reason on failure.
    if (this.rewardAdListener != null)
      if (reward.success())
        this.rewardAdListener.onADAwardSuccess(name());
      else
        this.rewardAdListener.onADAwardFailed(name(), "");
  }
}
