#include <jni.h>

/* Misc.stringFromJNI: a new Java string made from the package name it is handed. */
JNIEXPORT jstring JNICALL Java_com_ixderia_common_Misc_stringFromJNI(JNIEnv *env, jclass cls, jstring packageName)
{
	const char *name = (*env)->GetStringUTFChars(env, packageName, NULL);
	jstring result = (*env)->NewStringUTF(env, name);
	(*env)->ReleaseStringUTFChars(env, packageName, name);
	return result;
}
