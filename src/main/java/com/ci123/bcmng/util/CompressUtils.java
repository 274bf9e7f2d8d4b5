/*
 * Runs Luban compression on the file at path and, on the main thread, hands the compressed file to
 * whatever subscribes to backTag. A failure only shows a toast and posts nothing, so listeners get
 * no event in that case.
 */
package com.ci123.bcmng.util;

import android.content.Context;

import java.io.File;

import me.shaohui.advancedluban.Luban;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Compresses an image for upload (at most 200 KB, 720x1280) and posts the resulting File on the
 * EventBus under backTag.
 */
public class CompressUtils {

    public static void compressImageWithLuban(Context context, String path, final String backTag) {
        Luban.get(context)
                .load(new File(path))
                .setMaxSize(200)
                .setMaxHeight(1280)
                .setMaxWidth(720)
                .putGear(4)
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        EventBus.getDefault().post(file, backTag);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort("图片压缩失败");
                    }
                });
    }
}
