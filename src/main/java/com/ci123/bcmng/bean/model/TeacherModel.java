package com.ci123.bcmng.bean.model;

/**
 * Description:老师model
 */

public class TeacherModel
{
    /**
     * Teacher id and name.
     */
    public String teacher_id;//老师ID
    public String title;//老师姓名
}
