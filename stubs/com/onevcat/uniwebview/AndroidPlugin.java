package com.onevcat.uniwebview;

import com.unity3d.player.UnityPlayerActivity;

/** Stand-in for the UniWebView plugin's activity. */
public class AndroidPlugin extends UnityPlayerActivity
{
}
