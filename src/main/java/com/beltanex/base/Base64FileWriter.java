/*
 * Decodes a Base64 string and writes the bytes to a file path, but only when no file exists there
 * yet.
 */
package com.beltanex.base;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

abstract class Base64FileWriter {

	protected static void writeBase64ToFile(String base64String, String fullPath) throws Exception {
		
		File file = new File(fullPath);
		// An existing file is never overwritten, whatever its content.
		if(!file.exists()){
			byte[] b = Base64.decode(base64String, Base64.DEFAULT);
			FileOutputStream fos = new FileOutputStream(fullPath);
			fos.write(b);
			fos.flush();
			fos.close();
		}
	}
}
