package com.beltanex.sdk;

/**
 * 飞语云SDK配置
 */
public final class SdkSettings {

	// 日志级别
	static volatile int logLevel = 3;
}
