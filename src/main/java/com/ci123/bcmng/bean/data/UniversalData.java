/*
 * Carries only the string field suc, with no other members.
 */
package com.ci123.bcmng.bean.data;

public class UniversalData {
    public String suc;

}
