package com.ixderia.common;

/**
 * The project's JNI bridge; its native half is src/main/jni/misc.c.
 */
public class Misc {
	static {
		System.loadLibrary("misc");
	}

	public static native String stringFromJNI(String packageName);
}
