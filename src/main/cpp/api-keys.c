/* The native library "api-keys" that Keys loads: it hands Keys the settings API's URL in Base64, as Keys and
 * API decode it. The build passes the encoded URL in as API_URL_BASE64. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_SYNEREL_Keys_00024Companion_getKeys(JNIEnv *env, jobject companion) {
    return (*env)->NewStringUTF(env, API_URL_BASE64);
}
