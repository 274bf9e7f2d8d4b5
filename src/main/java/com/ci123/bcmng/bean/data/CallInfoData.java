/*
 * Wraps a single call info model in the public field info.
 */
package com.ci123.bcmng.bean.data;

import com.ci123.bcmng.bean.model.CallInfoModel;

public class CallInfoData {
    public CallInfoModel info;
}
