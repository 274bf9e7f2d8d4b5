/*
 * Serializable holder for one client's profile as strings: baby and parent names, birth, contacts,
 * address, stage and grade ids with titles, source, promo and service name. Being Serializable, it
 * can be passed as an Intent extra.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;

public class ClientInfoModel implements Serializable
{
    public String mem_id;
    public String babyname;
    public String birth;
    public String tel;
    public String qq;
    public String parents_name;
    public String parents_tel;
    public String addr;
    public String nickname;
    public String addtime;
    public String stage_id;
    public String stage;
    public String last_date;
    public String from;
    public String service_name;
    public String grade_id;
    public String promo_title;
    public String grade_title;
}
