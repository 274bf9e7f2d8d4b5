/*
 * Holds one public static string constant, a base URL ending in a slash.
 */
package com.ci123.bcmng.constant;

public class MAPI {

    public static final String BASE_URL = "http://crm-host.example/";


}
