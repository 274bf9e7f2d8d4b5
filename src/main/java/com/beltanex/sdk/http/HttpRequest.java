/*
 * Holds the URL, form parameters, file attachments, headers and timeout for one request that
 * HttpClient sends. Parameters and files are kept in TreeMaps, so every pass over them (encoding,
 * multipart parts, RequestSender's signature) visits keys in sorted order. Headers keep insertion
 * order and start with a User-Agent that carries the SDK version.
 */
package com.beltanex.sdk.http;

import com.beltanex.sdk.FYClient;
import com.beltanex.sdk.FYLog;

import java.io.File;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 主要用于封装HTTP实体，承载Http信息。
 * 
 */
public final class HttpRequest {
	private final String url;
	/**
	 * Sorted by key. Calling putParam again with the same key replaces the earlier value rather
	 * than adding a second entry.
	 */
	private TreeMap<String, String> params;
	private TreeMap<String, File> files;
	private final Map<String, String> headers;
	private int timeoutMillis = 10000;

	public HttpRequest(String targetUrl) {
		url = targetUrl;
		params = new TreeMap<String, String>();
		files = new TreeMap<String, File>();
		headers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
		headers.put("User-Agent", "FySDK/android/" + FYClient.getVersion());
	}

	/**
	 * 设置http请求的域名
	 * 
	 * @param host
	 *            域名
	 */
	public final void setHost(String host) {
		headers.put("Host", host);
	}

	/**
	 * 获取http请求头信息
	 * 
	 * @return http请求头信息
	 */
	public final Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * 设置http连接超时
	 * 
	 * @param timeoutMillis
	 *            超时时长(毫秒)
	 */
	public final void setTimeout(int timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}

	/**
	 * 获取Http连接的超时时长
	 * 
	 * @return 超时时长(毫秒)
	 */
	public final int getTimeout() {
		// A zero or negative timeout falls back to 10000 ms. The field itself is reset, so later
		// calls return the default too.
		if (timeoutMillis <= 0) {
			timeoutMillis = 10000;
		}
		return timeoutMillis;
	}

	public final void putParam(String key, String value) {
		this.params.put(key, value);
	}

	public final void putIntParam(String key, int value) {
		this.params.put(key, Integer.toString(value));
	}

	public final void putFile(String key, File value) {
		this.files.put(key, value);
	}

	public final String getParam(String key) {
		return params.get(key);
	}

	public final boolean hasFiles() {
		return this.files.size() > 0;
	}

	/**
	 * 获取Http连接的目标服务器的URL
	 * 
	 * @return 目标URL
	 */
	public final String getUrl() {
		return url;
	}

	public final Set<Map.Entry<String, String>> getParamEntries() {
		return params.entrySet();
	}

	/**
	 * Returns TreeMap's live key view, so keys added later appear in it.
	 */
	public final Set<String> getParamKeys() {
		return params.keySet();
	}

	public final Set<Map.Entry<String, File>> getFileEntries() {
		return files.entrySet();
	}

	/**
	 * Builds "k1=v1&k2=v2" in key order, URL-encoding each key and value as UTF-8, with null
	 * values becoming empty. For example, {b:"x y", a:"1"} gives "a=1&b=x+y". If any exception
	 * occurs, it is logged and the empty string is returned.
	 */
	public final String toEncodedString() {
		String result = "";
		try {
			StringBuilder buffer = new StringBuilder();
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (buffer.length() > 0) {
					buffer.append("&");
				}
				buffer.append(URLEncoder.encode(param.getKey(), "UTF-8"));
				buffer.append("=");
				String value = param.getValue();
				if (value == null) {
					value = "";
				}
				buffer.append(URLEncoder.encode(value, "UTF-8"));
			}
			result = buffer.toString();
		} catch (Exception e) {
			FYLog.loge("Request toEncodedString error", e);
		}

		return result;
	}

	@Override
	public final String toString() {
		StringBuilder buffer = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			buffer.append(param.getKey());
			buffer.append("=");
			buffer.append(param.getValue() + ",");
		}
		return buffer.toString();
	}

}
