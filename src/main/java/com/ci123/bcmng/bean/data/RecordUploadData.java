/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.ci123.bcmng.bean.data;

public class RecordUploadData {

}
