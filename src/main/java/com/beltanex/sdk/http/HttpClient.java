/*
 * Sends one HTTP request built from an HttpRequest and returns its status code and decoded body as
 * an HttpResponse. Both get and post go through send, which puts the form parameters in the query
 * string for GET and in the body for POST. When files are attached to a POST, the body is handed
 * to MultipartWriter instead. The whole response is read into memory, from the error stream when
 * the status is outside 2xx, and the connection is then disconnected.
 */
package com.beltanex.sdk.http;

import com.beltanex.sdk.FYLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 主要用于通过HTTP Get或Post向远程服务器发送请求及返回。
 * 
 */
public final class HttpClient {
	/** URL的请求方法：GET */
	public static final int URL_GET = 1;
	/** URL的请求方法：POST */
	public static final int URL_POST = 2;

	private boolean followRedirects = true;

	/**
	 * 发送HTTP的GET请求
	 * 
	 * @param request
	 *            Http请求实体
	 * @return 返回Http响应实体
	 * @throws IOException
	 *             发送过程中发生IO异常
	 */
	public final HttpResponse get(HttpRequest request) throws IOException {
		return this.send(request, URL_GET);
	}

	/**
	 * 发送HTTP的POST请求
	 * 
	 * @param request
	 *            Http请求实体
	 * @return 返回Http响应实体
	 * @throws IOException
	 *             发送过程中发生IO异常
	 */
	public final HttpResponse post(HttpRequest request) throws IOException {
		return this.send(request, URL_POST);
	}

	private HttpResponse send(HttpRequest request, int httpMethod) throws IOException {
		// Parameters are appended only for a GET with at least one parameter: a base URL U with
		// params {a:"1"} becomes "U?a=1". A POST keeps the bare URL and sends its parameters in
		// the body.
		URL url = new URL(httpMethod == URL_GET && !request.getParamKeys().isEmpty() ? request.getUrl() + "?" + request.toEncodedString() : request.getUrl());
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(request.getTimeout());
		conn.setReadTimeout(request.getTimeout());
		conn.setUseCaches(false);
		conn.setInstanceFollowRedirects(followRedirects);

		if (httpMethod == URL_GET) {
			conn.setRequestMethod("GET");
		} else if (httpMethod == URL_POST) {
			conn.setRequestMethod("POST");
		} else {
			throw new IOException("HttpClient Unsupported HTTP request method:" + httpMethod);
		}

		conn.setDoInput(true);

		FYLog.logNoop();

		// Headers are copied before any output is opened, because HttpURLConnection rejects new
		// request properties once it has connected.
		for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
			FYLog.logNoop();
			conn.setRequestProperty(entry.getKey(), entry.getValue());
		}
		
		if (httpMethod == URL_POST) {
			conn.setDoOutput(true);
			if (request.hasFiles()) {
				// Chunked mode with 32 KB chunks streams file uploads without knowing the total
				// length and without buffering the whole body in memory.
				conn.setChunkedStreamingMode(32 * 1024);

				MultipartWriter.writeMultipart(conn, request);
			} else {
				byte[] requestBody = request.toEncodedString().getBytes();
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
				conn.setRequestProperty("Content-Length", Long.toString(requestBody.length));
				// Fixed-length mode must match the bytes written exactly, so the length comes from
				// the same array that is written next.
				conn.setFixedLengthStreamingMode(requestBody.length);
				conn.getOutputStream().write(requestBody);
			}
		}

		HttpResponse res = new HttpResponse();

		int responseCode = conn.getResponseCode();
		res.setResponseCode(responseCode);

		conn.getContentLength();

		// For a non-2xx status getInputStream would throw, so the body is read from the error
		// stream instead.
		if (responseCode < 200 || responseCode >= 300) {
			res.setResponseBody(readFully(conn.getErrorStream()));
		} else {
			res.setResponseBody(readFully(conn.getInputStream()));
		}

		if (conn != null) {
			conn.disconnect();
		}

		return res;
	}

	/**
	 * Reads the InputStream into a byte array.
	 * 
	 * @param source
	 *            the input stream to be read
	 * @return a byte[] containing the contents of the InputStream
	 * @throws IOException
	 *             if there is an error while reading the bytes from the
	 *             InputStream
	 */
	private static byte[] readFully(InputStream source) throws IOException {
		// A null stream yields an empty array rather than null. Otherwise the stream is read in 4
		// KB blocks until end of stream.
		if (source != null) {
			ByteArrayOutputStream responseStream = new ByteArrayOutputStream();
			byte[] readBuffer = new byte[4096];
			int bytesReadCount;
			while ((bytesReadCount = source.read(readBuffer, 0, readBuffer.length)) != -1) {
				responseStream.write(readBuffer, 0, bytesReadCount);
			}
			responseStream.flush();
			responseStream.close();
			return responseStream.toByteArray();
		}
		return new byte[0];
	}
}
