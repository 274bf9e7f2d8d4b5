// Stand-in for TakePhoto (com.jph.takephoto), not served here. Starts the system picker (ACTION_GET_CONTENT image/*)
// or camera (ACTION_IMAGE_CAPTURE into the output Uri); on the result, off the main thread, it copies a picked image
// into the output file, centre-crops it to the aspect ratio, scales it to maxPixel and re-encodes JPEG with falling
// quality until under maxSize bytes (best effort), rewrites the output file, then calls takeSuccess (one TImage of
// that path), takeCancel or takeFail on the main thread.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TakePhotoImpl implements TakePhoto {
    private static final int REQ_PICK = 0x3001, REQ_CAPTURE = 0x3002;
    private final TakePhotoActivity activity;
    private Uri outUri;
    private int aspectX, aspectY;
    private CompressConfig compress;

    TakePhotoImpl(TakePhotoActivity activity) { this.activity = activity; }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_PICK, outPutUri, options);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), REQ_CAPTURE, outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) { compress = config; }

    @Override
    public void onCreate(Bundle state) {
        if (state == null) return;
        outUri = state.getParcelable("takephoto_out");
        aspectX = state.getInt("takephoto_ax");
        aspectY = state.getInt("takephoto_ay");
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putParcelable("takephoto_out", outUri);
        state.putInt("takephoto_ax", aspectX);
        state.putInt("takephoto_ay", aspectY);
    }

    private void start(Intent intent, int requestCode, Uri out, CropOptions options) {
        outUri = out;
        aspectX = options == null ? 0 : options.getAspectX();
        aspectY = options == null ? 0 : options.getAspectY();
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            activity.takeFail(new TResult(), "无法打开相册或相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQ_PICK && requestCode != REQ_CAPTURE) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            activity.takeCancel();
            return;
        }
        final Uri source = requestCode == REQ_PICK && data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || outUri == null || (requestCode == REQ_PICK && source == null)) {
            activity.takeFail(new TResult(), "未获取到图片");
            return;
        }
        final File out = new File(outUri.getPath());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    process(source, out);
                } catch (Throwable t) {
                    error = "图片处理失败: " + t.getMessage();
                }
                final String msg = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg == null) activity.takeSuccess(new TResult(new TImage(out.getPath())));
                        else activity.takeFail(new TResult(), msg);
                    }
                });
            }
        }).start();
    }

    private void process(Uri source, File out) throws IOException {
        if (source != null) {
            InputStream in = activity.getContentResolver().openInputStream(source);
            if (in == null) throw new IOException("无法读取图片");
            out.getParentFile().mkdirs();
            write(out, in, null);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), opts);
        int[] crop = cropSize(opts.outWidth, opts.outHeight);
        int maxPixel = compress == null ? 0 : compress.getMaxPixel();
        float ratio = maxPixel > 0 ? Math.min(1f, maxPixel / (float) Math.max(crop[0], crop[1])) : 1f;
        opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (opts.inSampleSize * 2 * ratio <= 1f) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(out.getPath(), opts);
        if (bitmap == null) throw new IOException("无法读取图片");
        crop = cropSize(bitmap.getWidth(), bitmap.getHeight());
        // This stub cuts the largest centred region with the requested aspect ratio on its own,
        // with no crop screen. TakePhoto instead opens a crop activity where the user chooses the
        // region, and only the aspect ratio of the CropOptions is used here.
        bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - crop[0]) / 2, (bitmap.getHeight() - crop[1]) / 2, crop[0], crop[1]);
        int longest = Math.max(crop[0], crop[1]);
        if (maxPixel > 0 && longest > maxPixel) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, crop[0] * maxPixel / longest), Math.max(1, crop[1] * maxPixel / longest), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int quality = 90; ; quality -= 10) {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (compress == null || compress.getMaxSize() <= 0 || bytes.size() <= compress.getMaxSize() || quality <= 10) break;
        }
        write(out, null, bytes);
    }

    /** Largest centred w x h region with the aspectX:aspectY ratio (the whole image without a ratio). */
    private int[] cropSize(int w, int h) {
        if (aspectX <= 0 || aspectY <= 0 || w <= 0 || h <= 0) return new int[]{Math.max(w, 1), Math.max(h, 1)};
        if ((long) w * aspectY > (long) h * aspectX) return new int[]{(int) Math.max(1, (long) h * aspectX / aspectY), h};
        return new int[]{w, (int) Math.max(1, (long) w * aspectY / aspectX)};
    }

    private static void write(File out, InputStream in, ByteArrayOutputStream bytes) throws IOException {
        try (OutputStream os = new FileOutputStream(out)) {
            if (bytes != null) bytes.writeTo(os);
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } finally {
            if (in != null) in.close();
        }
    }
}
