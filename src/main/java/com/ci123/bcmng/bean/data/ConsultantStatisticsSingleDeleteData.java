/*
 * Holds just the string field suc, with no methods or initial value.
 */
package com.ci123.bcmng.bean.data;

public class ConsultantStatisticsSingleDeleteData {
    public String suc;
}
