package com.nativex.monetization.mraid;

/** Stand-in for NativeX's ad info. */
public class AdInfo
{
}
