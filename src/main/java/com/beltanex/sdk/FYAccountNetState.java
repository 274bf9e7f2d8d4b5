/*
 * Turns integer NAT traversal states, as reported by STUN probing or keep-alive, into enum
 * constants, and turns constants back into their integers. fromInt falls back to Offline for any
 * unknown code.
 */
package com.beltanex.sdk;

/**
 * 描述帐号网络状态，报告STUN探测或保活机制中通过的NAT穿透情况
 */
public enum FYAccountNetState {
    // 不可达，NAT预留时间已到或还未发起探测
    Offline(0),
    // 穿透类型一致
    Good(1),
    // 穿透类型不一致
    Bad(2);

    private int state;
    FYAccountNetState(int state) {
        this.state = state;
    }

    public final int getState(){
        return state;
    }

    /**
     * Unknown values such as 3 or -1 reach the default branch and keep the initial Offline, so the
     * method never returns null.
     */
    public static FYAccountNetState fromInt(int value) {
        FYAccountNetState netState = Offline;
        switch (value) {
            case 0:
                netState = Offline;
                break;
            case 1:
                netState = Good;
                break;
            case 2:
                netState = Bad;
                break;
            default:
                break;
        }
        return netState;
    }
}
