/*
 * Holds an app id and token plus a client number and password.
 */
package com.ci123.bcmng.bean.model;

public class FYModel
{
    public String appid;
    public String apptoken;
    public String client_number;
    public String client_pwd;
}
