package com.ixderia.sgsdk.tgsdklib.ad;

/** Implemented by the host (Unity's scripts) and handed to TGSDK.preloadAd. */
public interface ITGPreloadListener
{
	void onVideoADLoaded(String name);

	void onCPADLoaded(String name);
}
