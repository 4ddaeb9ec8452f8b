/*
 * A test double for the host: one object implements all three TGSDK listener interfaces and turns
 * each callback into a short event string in events, in the order it arrives. start brings up the
 * activity and sets the listeners before initialize, so adapters get them at creation. It then
 * initialises TGSDK with the given keys, preloads, and drains the main Looper so that loads the
 * SDK stubs post arrive before it returns. Tests clear events between phases and compare them with
 * expected lists.
 */
package com.ixderia.dotm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Plays the Unity scripts' part for TGSDK: its listeners record, and print, what they hear. */
public class RecordingHost implements ITGADListener, ITGPreloadListener, ITGRewardVideoADListener
{
	public final List<String> events = new ArrayList<String>();

	/** Starts the game, hands TGSDK this host's listeners, initialises it with the keys and preloads. */
	public static RecordingHost start(Map<String, String> sgpromo)
	{
		Robolectric.setupActivity(DreamSkyUnityPlayerActivity.class);
		RecordingHost host = new RecordingHost();
		TGSDK.getInstance().enableLog = true;
		TGSDK.setADListener(host);
		TGSDK.setRewardVideoADListener(host);
		TGSDK.initialize(UnityPlayer.currentActivity, sgpromo);
		TGSDK.preloadAd(host);
		idle();
		return host;
	}

	public static void idle()
	{
		// Runs everything queued on the main Looper; the AppLovin and Chartboost stubs deliver
		// their callbacks this way, so call this after any step that queues them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void hear(String event)
	{
		events.add(event);
		System.out.println("host heard: " + event);
	}

	public void onShowSuccess(String name)
	{
		hear("shown " + name);
	}

	public void onShowFailed(String name, String reason)
	{
		hear("show failed " + name + ": " + reason);
	}

	public void onADComplete(String name)
	{
		hear("completed " + name);
	}

	public void onADClick(String name)
	{
		hear("clicked " + name);
	}

	public void onADClose(String name)
	{
		hear("closed " + name);
	}

	public void onVideoADLoaded(String name)
	{
		hear("video loaded " + name);
	}

	public void onCPADLoaded(String name)
	{
		hear("cp loaded " + name);
	}

	public void onADAwardSuccess(String name)
	{
		hear("awarded " + name);
	}

	public void onADAwardFailed(String name, String reason)
	{
		hear("award failed " + name + ": " + reason);
	}
}
