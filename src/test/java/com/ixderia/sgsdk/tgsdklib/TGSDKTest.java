/*
 * Checks TGSDK's choice among adapters through RecordingHost. With Chartboost and Unity Ads both
 * loaded, a rewarded show goes to Chartboost, the earlier of the two in initialize's order, and a
 * type that no keyed adapter accepts fails with the empty-name message.
 */
package com.ixderia.sgsdk.tgsdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixderia.dotm.RecordingHost;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TGSDKTest
{
	@Test
	public void theFirstAdapterThatCouldShowARewardedAdPlaysItToTheHostsListeners()
	{
		RecordingHost host = RecordingHost.start(Map.of("ChartboostAppId", "app", "UnityadsGameId", "game"));
		// Both networks must have loaded before the show, so the result depends on order, not
		// availability.
		assertTrue(host.events.contains("video loaded chartboost"));
		assertTrue(host.events.contains("video loaded unityads"));

		host.events.clear();
		assertTrue(TGSDK.couldShowAd(TGAdType.TGAdType3rdAward));
		TGSDK.showAd(TGAdType.TGAdType3rdAward);
		assertEquals(List.of("shown chartboost", "completed chartboost", "awarded chartboost", "closed chartboost"), host.events);
	}

	@Test
	public void aTypeNoAdapterCouldShowFailsTheShow()
	{
		RecordingHost host = RecordingHost.start(Map.of("UnityadsGameId", "game"));
		host.events.clear();

		assertFalse(TGSDK.couldShowAd(TGAdType.TGAdType3rdCP));
		TGSDK.showAd(TGAdType.TGAdType3rdCP);
		assertEquals(List.of("show failed : no ad of type TGAdType3rdCP could show"), host.events);
	}
}
