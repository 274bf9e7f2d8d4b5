/*
 * Mutable holder for an assigned IP, its ISP code and a cache expiry value kept as a long; it has
 * no logic beyond toString.
 */
package com.beltanex.sdk.vo;

public final class GetIpInfoVO {
	/**
	 * 分配的IP
	 */
	public String ip;
	
	/**
	 * IP 所属运营商编号
	 */
	public int ipIsp;
	
	
	/**
	 * 获取ip信息缓存过期时间
	 */
	public long cacheTime;
	
	@Override
	public final String toString() {
		String ret = "GetIpInfoVO[ip:"+this.ip+",";
		ret += "ipIsp:"+this.ipIsp+",";
		ret += "cacheTime:"+this.cacheTime+"]";
		return ret;
	}
}
