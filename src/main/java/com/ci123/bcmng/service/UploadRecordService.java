/*
 * Runs one upload per start command. It checks that the recording file exists, builds the JSON
 * call-log text and sends it with the audio file as a multipart request, then calls stopSelf with
 * that command's startId on completion or error. stopSelf(startId) stops the service only if no
 * newer command has started since. START_NOT_STICKY means a killed process does not get the intent
 * redelivered.
 */
package com.ci123.bcmng.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.ci123.bcmng.bean.RecordUploadBean;
import com.ci123.bcmng.bean.model.RecordUploadModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.util.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads one call recording (extras "mem_id" and "model", a RecordUploadModel whose fileName is
 * the recording's path) with its call log: start_time, stop_time, length, called. Stops when done.
 */
public class UploadRecordService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent, missing extras, no model, no path, or a path that is not a regular file
        // all end in the same failure toast and an immediate stop.
        Bundle bundle = intent == null ? null : intent.getExtras();
        RecordUploadModel model = bundle == null ? null : (RecordUploadModel) bundle.getSerializable("model");
        File file = model == null || model.fileName == null ? null : new File(model.fileName);
        if (file == null || !file.isFile()) {
            ToastUtils.showShort("通话录音不存在，上传失败");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String dataStr;
        try {
            JSONObject headParam = new JSONObject();
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
            JSONObject dataParam = new JSONObject();
            // bundle cannot be null here, because a null bundle leaves model and file null and
            // returns above. A missing mem_id gives null, which JSONObject.put treats as removing
            // the key, so data simply lacks mem_id.
            dataParam.put("mem_id", bundle.getString("mem_id"));
            dataParam.put("start_time", model.startTime);
            dataParam.put("stop_time", model.stopTime);
            dataParam.put("length", model.callTime);
            dataParam.put("called", model.called);
            JSONObject param = new JSONObject();
            param.put("head", headParam);
            param.put("data", dataParam);
            dataStr = param.toString();
        } catch (JSONException e) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The call log travels as a text part next to the file part named "file", which carries
        // the recording's own file name.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), dataStr);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("audio/*"), file));
        RetrofitApi.retrofitService.upload_record(data, part)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecordUploadBean>() {
                    // onCompleted follows onNext, so the service stops only after any result
                    // toast; a response with a failed ret also ends here.
                    @Override
                    public void onCompleted() {
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Retrofit error", String.valueOf(e.getMessage()));
                        ToastUtils.showShort("通话录音上传失败");
                        stopSelf(startId);
                    }

                    @Override
                    public void onNext(RecordUploadBean bean) {
                        // Success (ret "1") is silent; any other value toasts the server's
                        // err_msg, or a generic failure text when err_msg is null.
                        if (!"1".equals(bean.ret)) {
                            ToastUtils.showShort(bean.err_msg != null ? bean.err_msg : "通话录音上传失败");
                        }
                    }
                });
        // Returned right after subscribing, while the upload itself continues on the IO thread.
        return START_NOT_STICKY;
    }
}
