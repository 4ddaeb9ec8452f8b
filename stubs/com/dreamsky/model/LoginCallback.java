package com.dreamsky.model;

import android.os.Bundle;

/** Stand-in for the DreamSky SDK's sign-in callback. */
public interface LoginCallback
{
	void callback(boolean isSuccess, Bundle userInfo);
}
