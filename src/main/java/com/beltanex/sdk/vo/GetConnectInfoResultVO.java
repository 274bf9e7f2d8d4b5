/*
 * Plain mutable holder for an assigned sub-account id and password, a network-quality code and a
 * client ISP code; unset fields stay null or 0.
 */
package com.beltanex.sdk.vo;

public final class GetConnectInfoResultVO {
		
	/**
	 * 分配的子账号
	 */
	public String phoneId;
	
	/**
	 * 分配的子账号登陆密码
	 */
	public String phonePwd;
	
	/**
	 * 当前网络质量
	 */
	public int networkQualityType;
	
	/**
	 * 客户端 IP 所属运营商编号
	 */
	public int clientIpIsp;
	
	@Override
	public final String toString() {
		// Concatenates all four fields in declaration order inside brackets.
		String ret = "GetConnectInfoResultVO[phoneId:"+this.phoneId+",";
		ret += "phonePwd:"+this.phonePwd+",";
		ret += "networkQualityType:"+this.networkQualityType+",";
		ret += "clientIpIsp:"+this.clientIpIsp+"]";
		return ret;
	}
}
