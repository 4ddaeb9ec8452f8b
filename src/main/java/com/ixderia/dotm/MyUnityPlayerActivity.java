/*
 * Base Unity activity on AndroidPlugin that forwards each lifecycle event and activity result to
 * TGSDK before the parent handles it. onCreate reads this activity's boolean meta-data "e" before
 * super.onCreate and, when it is true, logs a native string built from the package name; crash
 * reporting starts after the parent is created.
 */
package com.ixderia.dotm;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.onevcat.uniwebview.AndroidPlugin;
import com.ixderia.common.Misc;
import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.tencent.bugly.crashreport.CrashReport;

public class MyUnityPlayerActivity extends AndroidPlugin {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		try	{
			ActivityInfo activityInfo = this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA );
			// getBoolean gives false when the key is absent, so the log line is then skipped.
			boolean isGoogle = activityInfo.metaData.getBoolean("e");
			if (isGoogle)
			{
				Log.d("Unity", "WOWSUCHDOGE"+Misc.stringFromJNI(this.getApplicationContext().getPackageName()));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate.
		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
	}
	
	protected void onDestroy() {
		TGSDK.onDestroy();
		super.onDestroy();
	}

	public void onPause() {
		TGSDK.onPause();
		super.onPause();
	}
	
	public void onResume() {
		TGSDK.onResume();
		super.onResume();
	}
	
	protected void onStop() {
		TGSDK.onStop();
		super.onStop();
	}
	
	protected void onStart()
	{
		TGSDK.onStart();
		super.onStart();
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// TGSDK sees the result before the parent class.
		TGSDK.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
}
