/*
 * Connects a Unity game to the AppUtils payment and login library. Each lifecycle override runs
 * the parent's handling first and then forwards the same event to AppUtils. Unity calls the static
 * DreamSkyPay and GoogleLogin, which move to the UI thread, cast UnityPlayer.currentActivity to
 * this class and start a purchase or a login with this activity as callback. Results return
 * through the two callback overloads and go to the Unity objects "IAPManager" and "LoginBG". The
 * static index written by DreamSkyPay is the shared state that a successful purchase reports.
 */
package com.ixderia.dotm;

import android.content.Intent;
import android.os.Bundle;

import com.dreamsky.model.AppUtils;
import com.dreamsky.model.ChargeCallback;
import com.dreamsky.model.LoginCallback;
import com.unity3d.player.UnityPlayer;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DreamSkyUnityPlayerActivity  extends MyUnityPlayerActivity implements ChargeCallback,LoginCallback{
	/**
	 * Empty until the first DreamSkyPay; a second pay started before the first result overwrites
	 * it, so a success reports the latest index.
	 */
	public static String index = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.initial(this);
		AppUtils.onCreate(this);	
		// Registers this activity for charge results, which arrive in callback(boolean, String,
		// String).
		AppUtils.initChargeCallback(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		AppUtils.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AppUtils.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppUtils.onDestroy(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AppUtils.onStop(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppUtils.onActivityResult(this, requestCode, resultCode, data);

	}


	//	充值回掉的callback
	@Override
	public void callback(boolean isSuccess, String productId, String pay_load) {
	
		if(isSuccess){
			// Only the stored index is sent; productId and pay_load are not passed on.
			UnityPlayer.UnitySendMessage ("IAPManager","OnBuyMessageSucessDreamSky",index );
		}
		else{
			UnityPlayer.UnitySendMessage ("IAPManager","OnBuyMessageErrorDreamSky","" );
		}
	}
	
	public static void DreamSkyPay(String payload,String strIndex,String strProductId) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			
			public void run(){
				index = strIndex;
				// Throws ClassCastException if the current Unity activity is of another class.
				DreamSkyUnityPlayerActivity dreamSkyUnityPlayerActivity = (DreamSkyUnityPlayerActivity)UnityPlayer.currentActivity;
				AppUtils.startPay(dreamSkyUnityPlayerActivity, strProductId,payload);			
				
		  }});
			
	 }
	
	public static void GoogleLogin() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			
			public void run(){
				DreamSkyUnityPlayerActivity dreamSkyUnityPlayerActivity = (DreamSkyUnityPlayerActivity)UnityPlayer.currentActivity;
				// The same activity serves both as the host and as the LoginCallback.
				AppUtils.googleLogin(dreamSkyUnityPlayerActivity, false, dreamSkyUnityPlayerActivity);			
				
		  }});
			
	 }
	
	
	@Override
	public void callback(boolean isSuccess, Bundle userInfo) {
		if(isSuccess){
			Set<String> keys = userInfo.keySet();
			JSONObject data=new JSONObject(); 
			for(String key:keys){
			    try {
					// A value JSONObject rejects, such as a NaN double, throws here and that key
					// is left out silently.
					data.put(key, userInfo.get(key));
				} catch (JSONException e) {
				}
			}
			UnityPlayer.UnitySendMessage ("LoginBG","OnDreamSky",data.toString() );
		}
		else
		{
			// Unity tells a failed login apart by the empty message.
			UnityPlayer.UnitySendMessage ("LoginBG","OnDreamSky","" );
		}
	
	}

}
