package com.beltanex.sdk;

/**
 * 连接服务状态监听
 */
public interface FYClientListener {

    /**
     * 客户端初始化成功
     */
    void onConnectionSuccessful();

    /**
     * 客户端初始化失败
     * 
     * @param error 失败信息
     */
    void onConnectionFailed(FYError error);

}
