/*
 * Carries two string fields, suc and pho_id, with no methods.
 */
package com.ci123.bcmng.bean.data;

public class PhotoBindData {
    public String suc;
    public String pho_id;
}
