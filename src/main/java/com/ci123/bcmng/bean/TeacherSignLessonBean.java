/*
 * Holds one decoded reply: the status in ret, which starts as "" rather than null, the error text
 * and type, and a TeacherSignLessonData payload.
 */
package com.ci123.bcmng.bean;

import com.ci123.bcmng.bean.data.TeacherSignLessonData;
import com.ci123.bcmng.util.annotation.ErrorType;

/**
 * Reply of the CRM API (ret "1" = ok). err_type is declared here, not in a base class,
 * because MNGApplication.needLogin only reads the class's own declared fields.
 */
public class TeacherSignLessonBean {
    public String ret = "";
    public String err_msg;
    @ErrorType
    public String err_type;
    public TeacherSignLessonData data;
}
