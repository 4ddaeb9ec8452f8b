/*
 * Plays the start-up path once with keys for all five networks. It brings up the host, shows a
 * rewarded ad if any adapter could, then makes one purchase and one sign-in and finishes the
 * activity. It asserts nothing; ShadowLog.stream copies every log line to standard output so it
 * can be read.
 */
package com.ixderia.dotm;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** The README's start example: mvn -q test -Dtest=StartExample. */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
	@Test
	public void startTheGame()
	{
		ShadowLog.stream = System.out;
		RecordingHost.start(Map.of("AdcolonyAppId", "example-app", "AdcolonyIncentivizedZoneId", "example-reward-zone",
				"ApplovinSDKKey", "example-key", "ChartboostAppId", "example-app", "ChartboostAppSignature", "example-signature",
				"NativeXAPPID", "example-app", "UnityadsGameId", "example-game"));
		if (TGSDK.couldShowAd(TGAdType.TGAdType3rdAward))
		{
			TGSDK.showAd(TGAdType.TGAdType3rdAward);
		}
		DreamSkyUnityPlayerActivity.DreamSkyPay("example-payload", "1", "example.gems");
		DreamSkyUnityPlayerActivity.GoogleLogin();
		RecordingHost.idle();
		UnityPlayer.currentActivity.finish();
	}
}
