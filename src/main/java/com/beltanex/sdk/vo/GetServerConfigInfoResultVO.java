/*
 * Mutable holder for the ipServer and sdkServer addresses and hosts, a cache time and a request
 * timeout in seconds. Only the timeout has a non-zero default.
 */
package com.beltanex.sdk.vo;

public final class GetServerConfigInfoResultVO {

	/**
	 * ipServer地址
	 */
	public String ipServer;
	/**
	 * ipServer主机
	 */
	public String ipServerHost;
	
	/**
	 * sdkServer地址
	 */
	public String sdkServer;
	
	/**
	 * sdkServer主机
	 */
	public String sdkServerHost;
	
	/**
	 * 缓存时间
	 */
	public long cacheTime;
	
	/**
	 * 请求ipServer超时时间，单位秒
	 */
	public int requestIpServerTimeOutSecond = 2;

	/**
	 * Renders all six fields in declaration order, so an unset instance ends with
	 * "cacheTime:0,requestIpServerTimeOutSecond:2]".
	 */
	@Override
	public final String toString() {
		String ret = "GetServerConfigInfoResultVO[ipServer:"+this.ipServer+",";
		ret += "ipServerHost:"+this.ipServerHost+",";
		ret += "sdkServer:"+this.sdkServer+",";
		ret += "sdkServerHost:"+this.sdkServerHost+",";
		ret += "cacheTime:"+this.cacheTime+",";
		ret += "requestIpServerTimeOutSecond:"+this.requestIpServerTimeOutSecond+"]";
		return ret;
	}
}
