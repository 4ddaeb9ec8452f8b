/*
 * The kinds of ad a host asks for; TGSDKADConfig carries one to the adapters.
 */
package com.ixderia.sgsdk.tgsdklib.ad;

public enum TGAdType
{
	TGAdType3rdAward,
	TGAdType3rdVideo,
	TGAdType3rdCP,
	TGAdType3rdPop
}
