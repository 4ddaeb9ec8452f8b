/*
 * Drives DreamSkyUnityPlayerActivity's static purchase and Google sign-in entry points and reads
 * back what Unity is sent. Each message is logged under tag Unity as GameObject.Method(argument),
 * so messagesTo keeps those lines that start with "GameObject.". AppUtils' test switches set
 * whether a purchase is paid and which account sign-in returns, and each is reset in finally so it
 * cannot leak into later tests.
 */
package com.ixderia.dotm;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.dreamsky.model.AppUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Purchase and sign-in as Unity calls them, read from the messages Unity is sent. */
@RunWith(RobolectricTestRunner.class)
public class DreamSkyTest
{
	private static List<String> messagesTo(String gameObject)
	{
		return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).filter(msg -> msg.startsWith(gameObject + ".")).collect(Collectors.toList());
	}

	@Test
	public void purchaseFailsUnpaidAndSendsThisRequestsIndexWhenPaid()
	{
		Robolectric.setupActivity(DreamSkyUnityPlayerActivity.class);
		// The pay switch is still off here, so this first call must produce the error message.
		DreamSkyUnityPlayerActivity.DreamSkyPay("payload-1", "3", "gems");
		AppUtils.payForTest(true);
		try
		{
			DreamSkyUnityPlayerActivity.DreamSkyPay("payload-2", "7", "gems");
		}
		finally
		{
			AppUtils.payForTest(false);
		}
		// The success message carries the second call's "7", not the first call's "3", so the
		// index comes from the request that was paid.
		assertEquals(List.of("IAPManager.OnBuyMessageErrorDreamSky()", "IAPManager.OnBuyMessageSucessDreamSky(7)"), messagesTo("IAPManager"));
	}

	@Test
	public void signInSendsTheAccountAsJsonOrAnEmptyMessage() throws Exception
	{
		Robolectric.setupActivity(DreamSkyUnityPlayerActivity.class);
		Bundle account = new Bundle();
		account.putString("id", "42");
		account.putString("name", "Ann");
		AppUtils.signInForTest(account);
		try
		{
			DreamSkyUnityPlayerActivity.GoogleLogin();
		}
		finally
		{
			AppUtils.signInForTest(null);
		}
		DreamSkyUnityPlayerActivity.GoogleLogin();

		List<String> messages = messagesTo("LoginBG");
		assertEquals(2, messages.size());
		String signedIn = messages.get(0);
		// Parses the text between the first "(" and the last character, which is taken to be the
		// message's closing ")".
		JSONObject json = new JSONObject(signedIn.substring(signedIn.indexOf('(') + 1, signedIn.length() - 1));
		assertEquals(2, json.length());
		assertEquals("42", json.getString("id"));
		assertEquals("Ann", json.getString("name"));
		assertEquals("LoginBG.OnDreamSky()", messages.get(1));
	}
}
