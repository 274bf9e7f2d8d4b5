/*
 * Holds a main code, a subCode and a message. When no message is given, the text is looked up by
 * the main code in FYErrorMessages, so the subCode never changes the text.
 */
package com.beltanex.sdk;

import android.text.TextUtils;

/**
 * 飞语云错误信息
 */
public class FYError {

    /**
     * 错误码
     */
    public int code;

    /**
     * 子错误码
     */
    public int subCode;

    /**
     * 错误信息
     */
    public String msg;

    public FYError(int code, int subCode, String msg) {
        this.code = code;
        this.subCode = subCode;
        setMsg(msg);
    }

    public FYError(int code, int subCode) {
        this(code, subCode, null);
    }

    /**
     * 如果指定了message 则使用该message 否则使用默认message
     */
    private void setMsg(String msg) {
        // 如果传入的msg为空 则检查框架默认提供的message
        if (TextUtils.isEmpty(msg)) {
            // SparseArray.get returns null for an unknown code, so msg stays null and toString
            // prints "msg:null".
            this.msg = FYErrorMessages.messages.get(code);
        } else {
            this.msg = msg;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("code:" + code).append(" subCode:" + subCode)
                .append(" msg:" + msg);
        return builder.toString();
    }

}
