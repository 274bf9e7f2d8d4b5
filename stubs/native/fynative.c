/*
 * Stand-in of the SDK's absent JNI helper library (the natives of com.beltanex.sdk.FYNativeHelper).
 * The real encryption of "au" and decryption of the SIP password are unknown; here both calls return
 * their argument, and the replacement cloud (stubs/server) uses the same plain scheme.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_beltanex_sdk_FYNativeHelper_decryptPwd(JNIEnv *env, jclass cls, jstring pwd)
{
    return pwd;
}

JNIEXPORT jstring JNICALL Java_com_beltanex_sdk_FYNativeHelper_encryptAu(JNIEnv *env, jclass cls, jstring uid)
{
    return uid;
}
