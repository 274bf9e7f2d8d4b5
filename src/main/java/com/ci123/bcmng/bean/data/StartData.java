/*
 * Carries only the string field suc and nothing else.
 */
package com.ci123.bcmng.bean.data;

public class StartData {
    public String suc;
}
