/*
 * Groups one bucket's images with a count starting at 0, an empty bucket name and a select-all
 * flag.
 */
package com.ci123.bcmng.bean.model;

import java.util.List;

public class ImageModel
{
    public int count = 0;
    public String bucketName = "";
    public List<ImageInfoModel> imageList;
    public boolean isSelectAll = false;     // 是否全选
}
