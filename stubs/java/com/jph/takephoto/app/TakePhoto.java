// Stand-in for TakePhoto (com.jph.takephoto), not served here: picks an image from the documents picker or the camera
// into an output file, crops and compresses it; TakePhotoActivity forwards its results and state here.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

public interface TakePhoto {
    void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options);
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);
    void onCreate(Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
