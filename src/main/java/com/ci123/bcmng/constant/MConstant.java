/*
 * Holds values read across the app: two fixed strings placed in every request head, and public
 * mutable static fields that screens write and read as shared state. The mutable fields start
 * empty, zero, false or "0" and keep whatever was last assigned while the process lives.
 */
package com.ci123.bcmng.constant;

/**
 * App-wide values: the fixed request head (token, debug) and runtime state shared between screens.
 */
public class MConstant {

    /** Fixed "token" of every request head; the session itself travels in the zmkft cookie. */
    public static final String DEFAULT_TOKEN = "bcmng";
    /** "debug" of every request head: "0" off, "1" on. */
    public static final String M_DEBUG = "0";

    public static String REGISTRATION_ID = "";
    /**
     * Both stay 0 until some code assigns them, so reading them earlier yields 0.
     */
    public static int SCREEN_WIDTH = 0;
    public static int SCREEN_HEIGHT = 0;
    /** Menu-root numbering of the role being shown: 1 manager, 2 consultant, 3 teacher. */
    public static int CURRENT_IDENTITY = 0;
    public static String TEACHER_MANAGER = "0";
    public static String CONSULTANT_MANAGER = "0";
    public static String CALL_ID = "";
    public static boolean CALL_OUT = false;
    public static String RECENT_MEM_ID = "";
    public static String NOW_PHONE_NUMBER = "";
    public static String BRANCH_ID = "";
}
