/*
 * Receives batched account network state changes, keyed by account name.
 */
package com.beltanex.sdk;

import java.util.Map;

public interface FYAccountNetStateCallback {

    /**
     *当报告的帐号状态发生变化时，map表内的帐号状态都会回调
     * @param stateMap 本次回调内帐号网络状态的变化集合。key：帐号名称，value:帐号状态
     */
    void onCallback(Map<String, FYAccountNetState> stateMap);
}
