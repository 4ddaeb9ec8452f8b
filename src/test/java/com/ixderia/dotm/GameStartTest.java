/*
 * Checks what starting DreamSkyUnityPlayerActivity does on its own, and that the activity's
 * lifecycle calls reach TGSDK's adapters. Log lines are read per tag through ShadowLog.
 */
package com.ixderia.dotm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest
{
	private static List<String> log(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startLogsThePackageThroughTheNativeLibraryAndBecomesTheCurrentActivity()
	{
		DreamSkyUnityPlayerActivity activity = Robolectric.setupActivity(DreamSkyUnityPlayerActivity.class);

		assertTrue(log("Unity").contains("WOWSUCHDOGEcom.ixderia.dotm"));
		assertSame(activity, UnityPlayer.currentActivity);
	}

	@Test
	public void lifecycleReachesTheAdapters()
	{
		ActivityController<DreamSkyUnityPlayerActivity> controller = Robolectric.buildActivity(DreamSkyUnityPlayerActivity.class).setup();
		// enableLog must be on for TGSDKUtil.debug to write the adapter lines that the asserts
		// read.
		TGSDK.getInstance().enableLog = true;
		// Only NativeX gets a key, but all five adapters are built and receive the lifecycle
		// calls.
		TGSDK.initialize(controller.get(), Map.of("NativeXAPPID", "lifecycle-app"));

		controller.get().onActivityResult(1, 2, null);
		controller.pause().resume();

		List<String> debug = log("TGSDK");
		assertTrue(debug.contains("Adcolony onActivityResult"));
		// Exactly one such line is expected, even though the activity is paused and resumed after
		// initialize.
		assertEquals(1, debug.stream().filter(line -> line.startsWith("NativeX createSessionCompleted(true, true")).count());
	}
}
