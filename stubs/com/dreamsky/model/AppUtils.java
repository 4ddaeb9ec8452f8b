package com.dreamsky.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the DreamSky purchase and sign-in SDK. Billing answers unpaid and sign-in answers
 * failure, unless a test's own call (payForTest, signInForTest) says otherwise.
 */
public class AppUtils
{
	private static ChargeCallback chargeCallback;
	private static boolean paidForTest = false;
	private static Bundle accountForTest = null;

	/** For tests alone: purchases answer paid while true. */
	public static void payForTest(boolean paid)
	{
		paidForTest = paid;
	}

	/** For tests alone: the signed-in account's info, or null for none. */
	public static void signInForTest(Bundle account)
	{
		accountForTest = account;
	}

	public static void initChargeCallback(ChargeCallback callback)
	{
		chargeCallback = callback;
	}

	public static void startPay(Activity activity, String productId, String payload)
	{
		chargeCallback.callback(paidForTest, productId, payload);
	}

	public static void googleLogin(Activity activity, boolean silent, LoginCallback callback)
	{
		callback.callback(accountForTest != null, accountForTest);
	}

	// The SDK's set-up and lifecycle hooks: the stand-in keeps no state for them.
	public static void initial(Activity activity)
	{
	}

	public static void onCreate(Activity activity)
	{
	}

	public static void onStart(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop(Activity activity)
	{
	}

	public static void onDestroy(Activity activity)
	{
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
	}
}
