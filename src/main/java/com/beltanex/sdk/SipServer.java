package com.beltanex.sdk;

/**
 * SIP服务器对象:封装服务器IP、端口、域名、延时
 */
class SipServer {

    /**
     * 该服务器的访问域名
     */
    public String domain;

    /**
     * 服务器IP
     */
    public String ip;

    /**
     * 服务器port
     */
    public int port;

    /**
     * 测试服务器延时时间,开始时间,单位:纳秒
     * 
     * @see SipServer#getDuration()
     */
    public long startTime;

    /**
     * 测试服务器延时时间,结束时间,单位:纳秒
     * 
     * @see SipServer#getDuration()
     */
    public long endTime;

    /**
     * 该服务器的排序:服务器有多个时有效
     */
    public int serialNumber;

    /**
     * 服务器对象构造函数
     * 
     * @param ip
     * <br>
     *            IP
     * @param port
     * <br>
     *            端口
     * @param serialNumber
     * <br>
     *            排序
     */
    public SipServer(String ip, int port, int serialNumber) {
        this.ip = ip;
        this.serialNumber = serialNumber;
        this.port = port;
        this.startTime = 0;
        this.endTime = 0;
        domain = ip + ":" + port;
    }

    /**
     * 服务器通信的耗时时间:endTime - startTime
     * 
     * @return 单位:纳秒
     */
    public final long getDuration() {
        return endTime - startTime;
    }

    /**
     * 服务器通信的耗时时间:毫秒
     * 
     * @return 单位:毫秒
     */
    public final int getDurationMillis() {
        return (int) (getDuration() / 1000000);
    }

    @Override
    public String toString() {
        return "domain=" + this.domain + this.serialNumber + ", duration="
                + getDuration() / 1000000;
    }
}
