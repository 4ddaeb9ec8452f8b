package com.ixderia.sgsdk.tgsdklib.ad;

/** Implemented by the host (Unity's scripts) and handed to TGSDK. */
public interface ITGRewardVideoADListener
{
	void onADAwardSuccess(String name);

	void onADAwardFailed(String name, String reason);
}
