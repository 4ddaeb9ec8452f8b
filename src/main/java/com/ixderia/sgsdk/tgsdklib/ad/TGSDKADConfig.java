/*
 * Wraps the requested ad type for an adapter's couldShow and show.
 */
package com.ixderia.sgsdk.tgsdklib.ad;

public class TGSDKADConfig
{
	public TGAdType type;

	public TGSDKADConfig(TGAdType type)
	{
		this.type = type;
	}
}
