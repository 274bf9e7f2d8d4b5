/*
 * Lazily created singleton that needs init(Context) to set a ContentResolver before the first
 * getImageModels call. Scan results are kept in imageModels and reused until a refresh. One pass
 * over a MediaStore cursor sorted by modification date builds the folder groups, so folders appear
 * in order of their newest image and images within a folder stay newest first.
 */
package com.ci123.bcmng.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.bean.model.ImageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore, newest first, grouped into one ImageModel per folder
 * (bucket). imageId is the numeric MediaStore _ID, which the pickers' callers resolve again.
 */
public class AlbumUtils {

    private static AlbumUtils instance;
    private ContentResolver contentResolver;
    private List<ImageModel> imageModels;

    private AlbumUtils() {
    }

    public static synchronized AlbumUtils getHelper() {
        if (instance == null) {
            instance = new AlbumUtils();
        }
        return instance;
    }

    /**
     * Keeps only the resolver, not the context.
     */
    public void init(Context context) {
        contentResolver = context.getContentResolver();
    }

    /** Cached after the first read; refresh = true reads MediaStore again. */
    public synchronized List<ImageModel> getImageModels(boolean refresh) {
        if (imageModels != null && !refresh) {
            return imageModels;
        }
        // Keyed by bucket id; the LinkedHashMap keeps the order in which each folder first appears
        // in the sorted cursor. For example, rows from folders A, B, A give [A with 2 images, B
        // with 1].
        Map<String, ImageModel> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED};
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageInfoModel info = new ImageInfoModel();
                // Column indexes follow the projection order: 0 _ID, 1 DATA, 2 BUCKET_ID, 3
                // BUCKET_DISPLAY_NAME, 4 DATE_MODIFIED.
                info.imageId = String.valueOf(cursor.getLong(0));
                info.imagePath = cursor.getString(1);
                // No separate thumbnail is looked up; the full image path is used for both.
                info.thumbnailPath = info.imagePath;
                info.imageBucketId = cursor.getString(2);
                info.imageDated = cursor.getString(4);
                // Rows without a file path are dropped before any folder entry is made for them,
                // so no folder ends up empty.
                if (info.imagePath == null) {
                    continue;
                }
                ImageModel bucket = buckets.get(info.imageBucketId);
                if (bucket == null) {
                    bucket = new ImageModel();
                    // A missing folder name becomes an empty string rather than null.
                    bucket.bucketName = cursor.getString(3) == null ? "" : cursor.getString(3);
                    bucket.imageList = new ArrayList<>();
                    buckets.put(info.imageBucketId, bucket);
                }
                bucket.imageList.add(info);
                bucket.count++;
            }
            // If the query returned a null cursor, the result is an empty list, and that empty
            // list is still cached.
            cursor.close();
        }
        imageModels = new ArrayList<>(buckets.values());
        return imageModels;
    }
}
