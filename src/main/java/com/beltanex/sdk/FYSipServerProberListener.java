package com.beltanex.sdk;

import java.util.ArrayList;

/**
 * SIP服务器探测回调接口
 */
interface FYSipServerProberListener {

    /**
     * SIP服务器探测失败
     * 
     * @param subCode
     * <br>
     *            子错误码
     */
    void proberFailed(int subCode);

    /**
     * SIP服务器探测成功
     * 
     * @param server
     * <br>
     *            最优服务器
     * @param serverList
     * <br>
     *            服务器列表
     */
    void proberSuccessful(SipServer server, ArrayList<SipServer> serverList);

}
