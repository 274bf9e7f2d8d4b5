/*
 * Holds eight string fields, such as kc_sum and is_apply, with no lists, models or methods.
 */
package com.ci123.bcmng.bean.data;

public class TeacherHomepageData {
    public String kc_sum;
    public String kp_had;
    public String kp_should;
    public String apply_sum;
    public String is_apply;
    public String is_qd;
    public String xk_had;
    public String xk_should;

}
