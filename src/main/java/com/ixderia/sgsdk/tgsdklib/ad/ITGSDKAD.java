/*
 * The contract each network adapter meets for TGSDK: it takes the two host listeners, then init,
 * preload, couldShow and show with the shared TGSDKAD and a type config, plus each activity
 * lifecycle call TGSDK forwards.
 */
package com.ixderia.sgsdk.tgsdklib.ad;

import android.content.Intent;

/** What every ad network adapter implements; TGSDK calls it. */
public interface ITGSDKAD
{
	String name();

	String platformId();

	void init(TGSDKAD tgsdkad);

	void preload(TGSDKAD tgsdkad, TGSDKADConfig adconfig, ITGPreloadListener listener);

	boolean couldShow(TGSDKADConfig adconfig);

	void setADListener(ITGADListener listener);

	void setRewardVideoADListener(ITGRewardVideoADListener listener);

	void show(TGSDKAD tgsdkad, TGSDKADConfig adconfig);

	void back();

	void onStart();

	void onStop();

	void onPause();

	void onResume();

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
