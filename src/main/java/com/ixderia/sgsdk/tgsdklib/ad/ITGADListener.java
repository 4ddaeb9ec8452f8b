package com.ixderia.sgsdk.tgsdklib.ad;

/** Implemented by the host (Unity's scripts) and handed to TGSDK. */
public interface ITGADListener
{
	void onShowSuccess(String name);

	void onShowFailed(String name, String reason);

	void onADComplete(String name);

	void onADClick(String name);

	void onADClose(String name);
}
