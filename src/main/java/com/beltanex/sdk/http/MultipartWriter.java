/*
 * Writes a multipart/form-data body straight into a connection's output stream. The text
 * parameters come first, then each file, each preceded by the shared boundary, and then the
 * closing boundary. The constructor has to run before any output, because it sets the Content-Type
 * header that names the boundary. writeMultipart closes the stream at the end, so one writer
 * serves exactly one connection.
 */
package com.beltanex.sdk.http;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * 
 * 复合形式打包类
 * 
 */
final class MultipartWriter {
	private String boundary;
	private OutputStream out;
	private DataOutputStream dataOut;

	private MultipartWriter(HttpURLConnection conn) throws IOException {
		// The same boundary string goes into the header and before every part, so it is kept for
		// the whole write.
		boundary = "===" + System.currentTimeMillis() + "===";
		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Charset", "UTF-8");
		conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

		out = conn.getOutputStream();
		dataOut = new DataOutputStream(out);
	}

	/**
	 * 发送多部分数据
	 * 
	 * @param conn
	 *            http url连接对象
	 * @param request
	 *            http请求实体
	 * @throws IOException
	 *             IO异常
	 */
	public static void writeMultipart(HttpURLConnection conn, HttpRequest request) throws IOException {
		MultipartWriter writer = new MultipartWriter(conn);

		for (Map.Entry<String, String> entry : request.getParamEntries()) {
			String key = entry.getKey();
			String value = entry.getValue();
			writer.dataOut.writeBytes("--" + writer.boundary + "\r\n");
			writer.dataOut.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
			writer.dataOut.writeBytes("Content-Type: text/plain; charset=UTF-8\r\n");
			writer.dataOut.writeBytes("\r\n");
			// writeBytes keeps only the low byte of each char, so non-ASCII names are not sent as
			// UTF-8; values are encoded as UTF-8.
			writer.dataOut.write((value + "\r\n").getBytes("UTF-8"));
			writer.dataOut.flush();
		}

		for (Map.Entry<String, File> entry : request.getFileEntries()) {
			writer.writeFilePart(entry.getKey(), entry.getValue());
		}

		// The trailing "--" marks the end of the body. Closing the streams completes the chunked
		// request before HttpClient asks for the response code.
		writer.dataOut.writeBytes("--" + writer.boundary + "--\r\n");
		writer.dataOut.flush();
		writer.dataOut.close();
		writer.out.close();
	}

	/**
	 * Writes the part headers with no Content-Type, a blank line, the raw file bytes in 8 KB
	 * chunks, and then CRLF before the next boundary. A missing file throws FileNotFoundException
	 * when the FileInputStream is opened.
	 */
	private void writeFilePart(String fieldName, File file) throws IOException {
		this.dataOut.writeBytes("--" + this.boundary + "\r\n");
		this.dataOut.writeBytes("Content-Disposition: form-data;" + "name=\"" + fieldName + "\";" + "filename=\"" + file.getName() + "\"\r\n");
		this.dataOut.writeBytes("\r\n");
		FileInputStream fis = new FileInputStream(file);
		byte[] buffer = new byte[8192];
		int count;
		while ((count = fis.read(buffer)) != -1) {
			this.dataOut.write(buffer, 0, count);
		}
		fis.close();
		this.dataOut.writeBytes("\r\n");
		this.dataOut.flush();
	}
}
