package com.beltanex.sdk;

/**
 * 日志上传结果回调接口
 */
public interface FYUploadLogListener {

    /**
     * 飞语日志上传结果回调
     * 
     * @param flag
     * <br>
     *            上传是结果
     * <ul>
     * <li>true:成功</li>
     * <li>false:失败</li>
     * </ul>
     */
    void onFinished(boolean flag);

}
