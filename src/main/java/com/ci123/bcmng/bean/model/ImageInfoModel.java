/*
 * Serializable record for one picked image: paths, ids, date, a selection flag starting false and
 * an upload state starting at 0.
 */
package com.ci123.bcmng.bean.model;

import java.io.Serializable;

public class ImageInfoModel implements Serializable
{
    public String imagePath;        // 原图路劲
    public String thumbnailPath;
    public String imageId;          // 图片id
    public String imageBucketId;    // 所在的文件夹的id
    public String imageDated;       // 修改的时间
    public boolean isSelected = false;
    public int uploadState = 0;    // 0等待上传，1正在上传，2上传成功，3上传失败
}
