package com.ci123.bcmng.bean.model;

/**
 * Description:用户model
 */

public class UserTypeModel
{
    /**
     * Role fields are string flags.
     */
    public String name;//用户名
    public String ceo;//老板
    public String teacher;//老师
    public String saler;//顾问
    public String teacher_manager;//  老师主管
    public String saler_manager;//顾问主管
}
