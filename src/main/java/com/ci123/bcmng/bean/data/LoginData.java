/*
 * Carries suc, url and branch_id strings, plus a FYModel under feiyu and a user type model.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.FYModel;
import com.ci123.bcmng.bean.model.UserTypeModel;

public class LoginData {
    public String suc;
    public String url;
    public String branch_id;
    public FYModel feiyu;
    public UserTypeModel usertype;

}
