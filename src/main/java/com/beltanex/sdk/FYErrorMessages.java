/*
 * Builds a static SparseArray from integer error codes to message text once, when the class is
 * first loaded, and FYError reads it by main code. The keys fall into groups: 3000xx and 3010xx
 * for the parameter checks and failures raised in FYClient, 3011xx for disconnection and network
 * I/O, and 302xxx for further groups.
 */
package com.beltanex.sdk;

import android.util.SparseArray;

/**
 * 飞语云错误信息
 */
public final class FYErrorMessages {

    /**
     * Package-private and mutable; FYError reads it directly and never writes to it.
     */
    static SparseArray<String> messages;
    static {
        // The array must exist before makeMessages fills it, which is why it is created first in
        // the static block.
        messages = new SparseArray<String>();
        makeMessages();
    }

    /**
     * Only main codes are keys; subCodes such as 300006 are not looked up. For example,
     * FYError(301101, 300006) takes its text from the 301101 entry. A repeated put on the same key
     * would replace the earlier text.
     */
    private static void makeMessages() {
        // FYClient
        // ---------------------------------------------------------------------------------------------------------------------------
        // 连接失败
        messages.put(300000, "");
        // 上下文为空
        messages.put(301000, "");
        // AppId为空
        messages.put(301001, "飞语云应用ID为空");
        // AppToken为空
        messages.put(301002, "飞语云应用Token为空");
        // AccountId为空
        messages.put(301003, "飞语云账户ID为空");
        // AccountPwd为空
        messages.put(301004, "");
        // 渠道为空
        messages.put(301005, "");
        // 连接已断开
        messages.put(301100, "飞语云连接已断开");
        // 网络IO错误
        messages.put(301101, "");

        // ---------------------------------------------------------------------------------------------------------------------------
        messages.put(302000, "");
        messages.put(302001, "");

        // ---------------------------------------------------------------------------------------------------------------------------
        messages.put(302101, "");
        messages.put(302102, "被叫号码为空");
        messages.put(302103, "");
        messages.put(302104, "");
        messages.put(302105, "找不到当前电话");
        messages.put(302106, "呼叫失败，正在通话中");

        // ---------------------------------------------------------------------------------------------------------------------------
        messages.put(302201, "");
        messages.put(302202, "");
        messages.put(302203, "");
        messages.put(302204, "");
        messages.put(302205, "呼叫间隔过短");
        messages.put(302206, "");
        messages.put(302207, "呼叫服务暂不可用");
        messages.put(302208, "");
        messages.put(302209, "");
        messages.put(302210, "开发者账户余额不足");
    }
}
