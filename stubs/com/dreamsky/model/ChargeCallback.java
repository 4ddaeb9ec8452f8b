package com.dreamsky.model;

/** Stand-in for the DreamSky SDK's purchase callback. */
public interface ChargeCallback
{
	void callback(boolean isSuccess, String productId, String pay_load);
}
