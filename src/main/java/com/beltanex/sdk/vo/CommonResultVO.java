/*
 * Mutable result holder pairing a numeric code with a message and a text payload. isSuccess looks
 * only at the code, so a non-null result with a non-zero code still counts as failure.
 */
package com.beltanex.sdk.vo;

public final class CommonResultVO {
	
	/**
	 * 结果码，0 表示处理成功
	 */
	public int resultCode = -1;
	
	/**
	 * 返回信息
	 */
	public String resultMsg;
	
	/**
	 * 获取下来的数据
	 */
	public String result;
	
	/**
	 * The no-arg constructor leaves resultCode at -1, so isSuccess stays false until a code of 0
	 * is assigned.
	 */
	public CommonResultVO() {
		
	}
	
	/**
	 * 
	 * @param resultCode 结果码，0 表示处理成功
	 * @param resultMsg 返回信息
	 * @param result 获取下来的数据
	 */
	public CommonResultVO(final int resultCode, final String resultMsg, final String result) {
		this.resultCode = resultCode;
		this.resultMsg = resultMsg;
		this.result = result;
	}
	
	
	public final boolean isSuccess() {
		return (this.resultCode == 0);
	}
	
	
	@Override
	public final String toString() {
		String ret = "CommonResultVO[resultCode:"+this.resultCode+",";
		ret += "resultMsg:"+this.resultMsg+",";
		ret += "result:"+this.result+"]";
		return ret;
	}
}
