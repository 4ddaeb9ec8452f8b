/*
 * Starts the host with keys for a single network, so every other adapter lacks its keys, and
 * checks the event sequence that network plays for one ad type. play asserts the expected loaded
 * event, clears events, checks couldShowAd and then shows. errorPaths covers a failed init, a
 * NativeX fetch with an empty placement name, adapters asked for a type they do not serve, and
 * AppLovin shown before any ad has loaded.
 */
package com.ixderia.sgsdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixderia.dotm.RecordingHost;
import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

/** Each network alone through TGSDK: its load, then an ad of a type it serves played through. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest
{
	private static List<String> play(Map<String, String> sgpromo, String loaded, TGAdType type)
	{
		RecordingHost host = RecordingHost.start(sgpromo);
		assertTrue(host.events.toString(), host.events.contains(loaded));
		host.events.clear();
		assertTrue(TGSDK.couldShowAd(type));
		TGSDK.showAd(type);
		// The live list is returned, so a test may clear it and show again, as adcolony does.
		return host.events;
	}

	@Test
	public void adcolony()
	{
		List<String> events = play(Map.of("AdcolonyAppId", "app", "AdcolonyIncentivizedZoneId", "vz", "AdcolonyInterstitialZoneId", "iz"),
				"video loaded adcolony", TGAdType.TGAdType3rdAward);
		assertEquals(List.of("shown adcolony", "awarded adcolony", "completed adcolony"), events);

		// CP, which couldShow takes from the interstitial zone, shows that zone.
		events.clear();
		TGSDK.showAd(TGAdType.TGAdType3rdCP);
		assertEquals(List.of("shown adcolony", "completed adcolony"), events);
	}

	@Test
	public void applovin()
	{
		assertEquals(List.of("shown applovin", "completed applovin", "awarded applovin", "closed applovin"),
				play(Map.of("ApplovinSDKKey", "key"), "video loaded applovin", TGAdType.TGAdType3rdAward));
	}

	@Test
	public void chartboost()
	{
		assertEquals(List.of("shown chartboost", "closed chartboost"),
				play(Map.of("ChartboostAppId", "app"), "cp loaded chartboost", TGAdType.TGAdType3rdPop));
	}

	@Test
	public void nativex()
	{
		assertEquals(List.of("completed nativex", "closed nativex"),
				play(Map.of("NativeXAPPID", "app"), "video loaded nativex", TGAdType.TGAdType3rdVideo));
	}

	@Test
	public void unityads()
	{
		assertEquals(List.of("shown unityads", "awarded unityads", "completed unityads", "closed unityads"),
				play(Map.of("UnityadsGameId", "game"), "video loaded unityads", TGAdType.TGAdType3rdVideo));
	}

	private static void showUnservedType(ITGSDKAD adapter, RecordingHost host)
	{
		adapter.setADListener(host);
		// Passing null shows that these adapters fail an unserved type without needing the
		// TGSDKAD.
		adapter.show(null, new TGSDKADConfig(TGAdType.TGAdType3rdCP));
	}

	@Test
	public void errorPaths()
	{
		RecordingHost host = RecordingHost.start(Map.of("NativeXAPPID", "errors-app", "NativeXPlacementName", ""));
		// Unity Ads got no game id here, and its adapter reports INITIALIZE_FAILED through the ad
		// listener while the host starts.
		assertTrue(host.events.contains("show failed unityads: INITIALIZE_FAILED"));
		// The empty placement name given above still yields a fetch logged with placement adscene.
		assertTrue(ShadowLog.getLogsForTag("TGSDK").stream().anyMatch(item -> item.msg.equals("NativeX onEvent(FETCHED, adscene)")));

		host.events.clear();
		showUnservedType(new TGSDKADChartboost(), host);
		showUnservedType(new TGSDKADUnityads(), host);
		TGSDKADApplovin applovin = new TGSDKADApplovin();
		// An empty key map leaves AppLovin without an SDK key, so no ad ever loads and the show
		// below fails at once.
		applovin.init(new TGSDKAD(UnityPlayer.currentActivity, Map.of()));
		applovin.setADListener(host);
		applovin.show(null, new TGSDKADConfig(TGAdType.TGAdType3rdAward));
		assertEquals(List.of("show failed chartboost: I am Chartboost, I could play award ad or 3rdPop ad.",
				"show failed unityads: I am UnityAds, I could to play video ad.",
				"show failed : applovin not ready"), host.events);
	}
}
