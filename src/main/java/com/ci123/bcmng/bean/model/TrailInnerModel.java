package com.ci123.bcmng.bean.model;

import java.io.Serializable;

/**
 * Serializable holder for one entry's student and contact details and time, with an isExpand flag
 * that starts false.
 */
public class TrailInnerModel implements Serializable {
    public String mem_id;
    public String babyname;
    public String birth;
    public String course_title;
    public String qq;
    public String tel;
    public String parents_name;
    public String addr;
    public String nickname;
    public String time;
    public boolean isExpand = false;
}
