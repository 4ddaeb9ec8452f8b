package com.ixderia.sgsdk.tgsdklib;

import android.util.Log;

public class TGSDKUtil
{
	/** One line in the Android log under tag TGSDK, while TGSDK's enableLog is on. */
	public static void debug(String message)
	{
		if (TGSDK.getInstance().enableLog)
		{
			Log.d("TGSDK", message);
		}
	}
}
