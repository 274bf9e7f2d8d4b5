/*
 * Declares two JNI-backed static methods; FYClient calls decryptPwd on passwords.
 */
package com.beltanex.sdk;

/**
 * 本地加解密方法
 * 如果修改请同时修改jni源码
 *
 */
public class FYNativeHelper {

    public native static String decryptPwd(String pwd);

    public native static String encryptAu(String uid);
}
