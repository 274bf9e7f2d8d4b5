package com.beltanex.sdk.vo;

/**
 * Mutable holder; logLevel defaults to 3, and toString prints it under the key "ll" and
 * serverTime under "serverTi".
 */
public final class InitClientInfoResultVO {


	/**
	 * 服务器时间
	 */
	public long serverTime;
	
	/**
	 * IP 和端口
	 */
	public String phoneIpAndPort;
	
	/**
	 * 客户端IP
	 */
	public String clientIp;
	
	/**
	 * IP 所属运营商编号
	 */
	public int ipIsp;
	
	/**
	 * 尝试次数，默认为3次
	 */
	public int logLevel = 3;

	@Override
	public final String toString() {
		String ret = "InitClientInfoResultVO[serverTi:"+this.serverTime+",";
		ret += "phoneIpAndPort:"+this.phoneIpAndPort+",";
		ret += "clientIp:"+this.clientIp+",";
		ret += "ipIsp:"+this.ipIsp+",";
		ret += "ll:"+this.logLevel+"]";
		return ret;
	}
}
