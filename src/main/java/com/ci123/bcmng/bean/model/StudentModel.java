/*
 * Serializable base for student records: id, sign state, calendar id and baby name.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;

/**
 * Description:学生model
 */

public class StudentModel implements Serializable
{
    public String mid; //uuid
    public String sign; // 是否上下课 1未
    public String cal_id;
    public String babyname;
}
