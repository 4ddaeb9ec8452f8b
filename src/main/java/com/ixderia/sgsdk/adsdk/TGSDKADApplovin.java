/*
 * Adapts the AppLovin SDK to the ITGSDKAD interface. init builds the SDK from the SGPROMO key,
 * then creates an interstitial dialog and an incentivized interstitial. preload and every adHidden
 * preload the rewarded ad, and couldShow and show check the rewarded ad for the award type and the
 * dialog for the video type. AppLovin callbacks are relayed to the ad, preload and reward
 * listeners under the name "applovin". init must run before preload, couldShow or show, because
 * those methods dereference ad and rewardAd.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

import java.util.Map;

public class TGSDKADApplovin
  implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener, ITGSDKAD
{
  private Activity activity = null;
  private ITGADListener listener = null;
  private ITGPreloadListener preloadListener = null;
  private ITGRewardVideoADListener rewardAdListener = null;
  /**
   * Both ads are created in init and stay null before it.
   */
  AppLovinInterstitialAdDialog ad = null;
  AppLovinIncentivizedInterstitial rewardAd = null;

  public String name()
  {
    return "applovin";
  }

  public String platformId()
  {
    return "6";
  }

  public void init(TGSDKAD impl)
  {
    this.activity = ((Activity)impl.getContext());
    String key = impl.getFromSGPROMO("ApplovinSDKKey");
    // The same key and a null settings argument go to both getInstance and initialize.
    AppLovinSdk sdk = AppLovinSdk.getInstance(key, null, this.activity);
    sdk.initialize(key, null, this.activity);
    this.ad = AppLovinInterstitialAd.create(sdk, this.activity);
    this.rewardAd = AppLovinIncentivizedInterstitial.create(sdk);
    // Only the interstitial dialog gets its listeners here; the rewarded ad receives this object
    // through preload and show instead.
    this.ad.setAdClickListener(this);
    this.ad.setAdDisplayListener(this);
    this.ad.setAdLoadListener(this);
    this.ad.setAdVideoPlaybackListener(this);
  }

  public void preload(TGSDKAD impl, TGSDKADConfig config, ITGPreloadListener listener)
  {
    this.preloadListener = listener;
    // Only the rewarded ad is preloaded; adReceived reports to the preload listener only when the
    // received ad is a video ad.
    this.rewardAd.preload(this);
  }

  public boolean couldShow(TGSDKADConfig config)
  {
    if (TGAdType.TGAdType3rdAward == config.type)
      return this.rewardAd.isAdReadyToDisplay();
    if (TGAdType.TGAdType3rdVideo == config.type)
      return this.ad.isAdReadyToDisplay();
    // Unlike the AdColony adapter, CP and pop types return false here.
    return false;
  }

  public void setADListener(ITGADListener listener)
  {
    this.listener = listener;
  }

  public void setRewardVideoADListener(ITGRewardVideoADListener listener) {
    this.rewardAdListener = listener;
  }

  public void show(TGSDKAD impl, TGSDKADConfig config)
  {
    // Types other than award and video fall through both branches, so nothing is shown and no
    // failure is reported.
    if (TGAdType.TGAdType3rdAward == config.type) {
      if (this.rewardAd.isAdReadyToDisplay()) {
        // This object serves as reward, playback, display and click listener, in the order
        // AppLovin's show signature takes them.
        this.rewardAd.show(this.activity, this, this, this, this);
      } else if (this.listener != null) {
        // This failure is reported with an empty network name rather than name().
        this.listener.onShowFailed("", "applovin not ready");
      }
    }
    else if (TGAdType.TGAdType3rdVideo == config.type) {
      if (this.ad.isAdReadyToDisplay()) {
        this.ad.show();
      } else if (this.listener != null) {
        this.listener.onShowFailed("", "applovin not ready");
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
  }

  public void failedToReceiveAd(int errorCode)
  {
    // Load errors are only logged; no listener is told.
    TGSDKUtil.debug("applovin failedToReceiveAd : " + String.valueOf(errorCode));
  }

  public void adDisplayed(AppLovinAd ad)
  {
    TGSDKUtil.debug("applovin onShowSuccess");
    if (this.listener != null)
      this.listener.onShowSuccess(name());
  }

  public void adHidden(AppLovinAd ad)
  {
    // Any hide, of either ad, starts a fresh rewarded preload, so a later award show can find an
    // ad ready.
    this.rewardAd.preload(this);
    TGSDKUtil.debug("applovin onADClose");
    if (this.listener != null)
      this.listener.onADClose(name());
  }

  public void adReceived(AppLovinAd ad)
  {
    TGSDKUtil.debug("applovin onVideoADLoaded: " + String.valueOf(ad.getAdIdNumber()));
    // A loaded ad that is not a video produces no preload event.
    if ((this.preloadListener != null) && (ad.isVideoAd()))
      this.preloadListener.onVideoADLoaded(name());
  }

  public void adClicked(AppLovinAd ad)
  {
    TGSDKUtil.debug("applovin onADClick");
    if (this.listener != null)
      this.listener.onADClick(name());
  }

  public void videoPlaybackBegan(AppLovinAd ad)
  {
    TGSDKUtil.debug("applovin videoPlaybackBegan");
  }

  public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
  {
    // Completion is reported whatever percentViewed or fullyWatched say, so a partly watched video
    // also counts as complete.
    TGSDKUtil.debug("applovin onADComplete");
    if (this.listener != null)
      this.listener.onADComplete(name());
  }

  public void userDeclinedToViewAd(AppLovinAd ad)
  {
    TGSDKUtil.debug("applovin onADAwardFailed : userDeclinedToViewAd");
    // Declined, over quota, rejected and failed validation all become award failures, each with
    // its own reason text.
    if (this.rewardAdListener != null)
      this.rewardAdListener.onADAwardFailed(name(), "userDeclinedToViewAd");
  }

  public void userOverQuota(AppLovinAd ad, Map response)
  {
    TGSDKUtil.debug("applovin onADAwardFailed : userOverQuota");
    if (this.rewardAdListener != null)
      this.rewardAdListener.onADAwardFailed(name(), "userOverQuota");
  }

  public void userRewardRejected(AppLovinAd ad, Map response)
  {
    TGSDKUtil.debug("applovin onADAwardFailed : userReqardRejected");
    if (this.rewardAdListener != null)
      this.rewardAdListener.onADAwardFailed(name(), "userRewardRejected");
  }

  public void userRewardVerified(AppLovinAd ad, Map response)
  {
    TGSDKUtil.debug("applovin onADAwardSuccess : applovin");
    // Only a verified reward counts as an award success.
    if (this.rewardAdListener != null)
      this.rewardAdListener.onADAwardSuccess(name());
  }

  public void validationRequestFailed(AppLovinAd ad, int errorCode)
  {
    TGSDKUtil.debug("applovin onADAwardFailed : validationRequestFailed");
    // Only this failure reason carries a value, the error code appended as text, for example
    // "validationRequestFailed : 5".
    if (this.rewardAdListener != null)
      this.rewardAdListener.onADAwardFailed(name(), "validationRequestFailed : " + String.valueOf(errorCode));
  }
}
