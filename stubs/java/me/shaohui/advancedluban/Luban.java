// Stand-in for Advanced Luban (me.shaohui.advancedluban), which no registry serves here: an image compressor.
// asObservable() works on Schedulers.io(): it decodes the file sampled down to fit the max width/height, scales it,
// JPEG-encodes with falling quality until it is under the max size (KB) or the quality floor, writes a new file in
// the context's cache dir and emits that one File. It never errors: on any failure it emits the input file.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Luban {

    private final File cacheDir;
    private File file;
    private int maxSizeKb;
    private int maxWidth;
    private int maxHeight;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(context.getCacheDir());
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setMaxSize(int kb) {
        maxSizeKb = kb;
        return this;
    }

    public Luban setMaxWidth(int width) {
        maxWidth = width;
        return this;
    }

    public Luban setMaxHeight(int height) {
        maxHeight = height;
        return this;
    }

    /** Only the custom gear (4: the limits set above) is modelled, so the gear itself changes nothing. */
    public Luban putGear(int gear) {
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() {
                try {
                    File out = compress();
                    return out != null ? out : file;
                } catch (Throwable t) {
                    return file;
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    private File compress() throws Exception {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), opts);
        int w = opts.outWidth, h = opts.outHeight;
        if (w <= 0 || h <= 0) return null;
        float ratio = 1f;
        if (maxWidth > 0) ratio = Math.min(ratio, maxWidth / (float) w);
        if (maxHeight > 0) ratio = Math.min(ratio, maxHeight / (float) h);
        opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (opts.inSampleSize * 2 * ratio <= 1f) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        if (bitmap == null) return null;
        int tw = Math.max(1, Math.round(w * ratio)), th = Math.max(1, Math.round(h * ratio));
        if (bitmap.getWidth() > tw || bitmap.getHeight() > th) {
            bitmap = Bitmap.createScaledBitmap(bitmap, tw, th, true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSizeKb > 0 && bytes.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        cacheDir.mkdirs();
        File out = File.createTempFile("luban_", ".jpg", cacheDir);
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bytes.writeTo(fos);
        } finally {
            fos.close();
        }
        return out;
    }
}
