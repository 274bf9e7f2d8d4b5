/*
 * Carries only the string field suc; it has no methods or defaults.
 */
package com.ci123.bcmng.bean.data;

public class ChangeMultiStageData {
    public String suc;
}
