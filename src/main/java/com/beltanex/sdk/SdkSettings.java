package com.beltanex.sdk;

/**
 * 飞语云SDK配置
 */
public final class SdkSettings {

	// 尝试次数
	static volatile int maxRetry = 3;
}
