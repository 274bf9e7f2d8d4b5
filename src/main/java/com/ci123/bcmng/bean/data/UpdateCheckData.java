/*
 * Starts need, url and name as empty strings rather than null.
 */
package com.ci123.bcmng.bean.data;

public class UpdateCheckData {
    public String need = "";
    public String url = "";
    public String name = "";

}
