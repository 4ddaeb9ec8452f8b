package com.ixderia.sgsdk.tgsdklib.ad;

import android.content.Context;

import java.util.Map;

/** What an adapter is handed: the activity and the network keys that the host gave. */
public class TGSDKAD
{
	private final Context context;
	private final Map<String, String> sgpromo;

	public TGSDKAD(Context context, Map<String, String> sgpromo)
	{
		this.context = context;
		this.sgpromo = sgpromo;
	}

	public Context getContext()
	{
		return context;
	}

	/** Null for a key that was not given. */
	public String getFromSGPROMO(String key)
	{
		return sgpromo.get(key);
	}
}
