package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.mraid.AdInfo;

/** Stand-in for NativeX's ad event listener. */
public interface OnAdEventV2
{
	void onEvent(AdEvent event, AdInfo adInfo, String message);
}
