/*
 * Publishes a lesson record in the background. It first posts the text content, then for each
 * photo in turn compresses it, uploads it and binds the returned image to the record. Each step
 * starts the next from its success callback, so the work runs strictly one request at a time and
 * stops at the first failure with an error notification. Just before each request, a
 * generate*Params method rebuilds the shared dataStr field, and index tracks the current photo.
 * Progress is reported under one notification id, which the start, error and success notices
 * replace in turn.
 */
package com.ci123.bcmng.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.format.Formatter;
import android.util.Log;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.UploadPictureBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.net.RetrofitApi;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;

import me.shaohui.advancedluban.Luban;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LessonRecordPublishService extends Service {

    /**
     * Request inputs come from the start intent; dataStr holds the JSON body of whichever request
     * is about to be sent, and each generate method overwrites it.
     */
    private String jsonBack, dataStr, calId, content;
    /**
     * Position in photos of the image being processed; it advances only after that image's bind
     * request succeeds.
     */
    private int index = 0;
    private ArrayList<String> photos;
    /**
     * Obtained in onCreate; every notification here uses id 1, so each notice replaces the
     * previous one.
     */
    private NotificationManager nManager;
    private final String COMPRESS_BACK = "lesson_record_image_compress";

    /**
     * Started, never bound: returning null refuses binding, so input arrives only through start
     * intents.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Registered here and unregistered in onDestroy, keeping the pair balanced over the
        // service's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The default Service.onStartCommand calls this method, so each startService runs it. The
     * start notice is shown first; then the json_back, photos, content and cal_id extras are read
     * and the chain begins. A missing intent or bundle leaves only the notice.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        showStartNotification();
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                jsonBack = bundle.getString("json_back");
                photos = bundle.getStringArrayList("photos");
                content = bundle.getString("content");
                calId = bundle.getString("cal_id");
                doBindContent();
            }
        }
    }

    /**
     * First request of the chain: it posts the content and, on ret "1", moves to the photo at
     * index, or finishes at once when the list is empty. Any other ret shows the server's err_msg,
     * and a network failure shows a generic error.
     */
    private void doBindContent(){
        generateBindContentParams();
        // The request runs on an io thread and its callbacks on the main thread, so fields and
        // notifications are only touched from the main thread.
        RetrofitApi.retrofitService.lesson_info_add(dataStr)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Bind Content Completed");
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else{
                            Log.d("Retrofit error", "unchecked error");
                        }
                        showErrorNotification("网络错误，请稍后重试");
                    }
                    @Override
                    public void onNext(UniversalBean universalBean) {
                        // Putting the literal on the left keeps a null ret from throwing; a null
                        // ret counts as failure.
                        if("1".equals(universalBean.ret)) {
                            if(photos.size() > 0){
                                compressImage(photos.get(index));
                            }else{
                                showOverNotification();
                            }
                        }else{
                            showErrorNotification(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Time the latest compression was requested. It is set in doOnRequest and read in the result
     * callback to log elapsed seconds; being static, it is shared by all instances.
     */
    private static long start;

    /**
     * Compression writes to external storage, so without a mounted card the chain stops here with
     * the error notification.
     */
    private void compressImage(String path){

        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            KLog.d("sd卡存在，图片压缩后上传！");
            compressImageWithLuban(this, path);
        } else {
            KLog.d("sd卡不存在，无法压缩再上传！");
            showErrorNotification("SD卡不存在，无法上传图片");
        }
    }

    /**
     * Second step per photo: sends the compressed file as a multipart request, with the image
     * under form field Img (named after the file) and the JSON head as a text/plain part. On ret
     * "1", the response, whose data carries url, width and height, goes to doPhotoBind.
     */
    public void doUploadPhoto(File file) {
        KLog.d("Upload Photo");
        // dataStr must be rebuilt here, because it still holds the previous request's body.
        generatePhotoParams();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("Img", file.getName(), requestBody);
        RequestBody requestBodyData = RequestBody.create(MediaType.parse("text/plain"), dataStr);
        RetrofitApi.retrofitService.upload_picture(requestBodyData, body).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadPictureBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Upload Photo Completed");
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else{
                            Log.d("Retrofit error", "unchecked error");
                        }
                        showErrorNotification("网络错误，请稍后重试");
                    }
                    @Override
                    public void onNext(UploadPictureBean uploadPictureBean) {
                        if(uploadPictureBean.ret.equals("1")){
                            KLog.d(uploadPictureBean.data.url);
                            doPhotoBind(uploadPictureBean);
                        }else{
                            showErrorNotification(uploadPictureBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Third step per photo: links the uploaded image to the record, then advances index and either
     * compresses the next photo or shows success. Example with three photos: after the bind for
     * index 2 succeeds, index becomes 3, which equals photos.size(), so the success notice
     * appears.
     */
    private void doPhotoBind(UploadPictureBean uploadPictureBean){
        generateBindParams(uploadPictureBean);
        RetrofitApi.retrofitService.lesson_photo_bind(dataStr)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Bind Photo Completed");
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else{
                            Log.d("Retrofit error", "unchecked error");
                        }
                        showErrorNotification("网络错误，请稍后重试");
                    }
                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if("1".equals(universalBean.ret)) {
                            index++;
                            if(index == photos.size()){
                                showOverNotification();
                            }else{
                                compressImage(photos.get(index));
                            }
                        }else{
                            showErrorNotification(universalBean.err_msg);
                        }
                    }
                });
    }


    /**
     * Builds the bind body. The head carries the token and debug flag; the data carries the record
     * key plus the uploaded image's url, height and width.
     */
    private void generateBindParams(UploadPictureBean uploadPictureBean){
        //构造显示的Json数据
        JSONObject param = new JSONObject();
        //构造Head的Json数据
        JSONObject headParam = new JSONObject();
        //构造Data的Json数据
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // An empty json_back identifies the record by cal_id; any other value is sent as post
            // instead. generateBindContentParams applies the same rule.
            if(("").equals(jsonBack)){
                dataParam.put("cal_id", calId);
            }else{
                dataParam.put("post", jsonBack);
            }
            dataParam.put("url", uploadPictureBean.data.url);
            dataParam.put("height", uploadPictureBean.data.height);
            dataParam.put("width", uploadPictureBean.data.width);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each JSONException is printed and the later blocks still run, so dataStr is assigned
        // even when a field failed to go in.
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }


    /**
     * Builds the content body: the same head and record key as the bind body, with the content
     * text in place of the image fields.
     */
    private void generateBindContentParams(){
        //构造显示的Json数据
        JSONObject param = new JSONObject();
        //构造Head的Json数据
        JSONObject headParam = new JSONObject();
        //构造Data的Json数据
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if(("").equals(jsonBack)){
                dataParam.put("cal_id", calId);
            }else{
                dataParam.put("post", jsonBack);
            }
            dataParam.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }



    /**
     * Upload body: the head only, with an empty data object; the image itself travels in its own
     * multipart part.
     */
    private void generatePhotoParams(){
        //构造显示的Json数据
        JSONObject param = new JSONObject();
        //构造Head的Json数据
        JSONObject headParam = new JSONObject();
        //构造Data的Json数据
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    /**
     * Notification.Builder.build() exists from API 16 on, hence the version check; on older
     * devices no notice is posted and stopSelf is not called here.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showStartNotification(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_comment_big)
                    .setContentTitle("课程内容正在发布中...")
                    .setContentText("请耐心等候")
                    .setTicker("课程内容正在发布中...")
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0));
            long when = System.currentTimeMillis();
            Notification notification = builder.build();
            notification.when = when;
            // FLAG_AUTO_CANCEL dismisses the notice when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            nManager.notify(1, notification);
            stopSelf();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showErrorNotification(String msg){
        // Clears the in-progress notice, then posts the failure under the same id 1.
        nManager.cancel(1);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_comment_big)
                    .setContentTitle("课程内容发布失败")
                    .setContentText(msg)
                    .setTicker("课程内容发布失败")
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0));
            long when = System.currentTimeMillis();
            Notification notification = builder.build();
            notification.when = when;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            nManager.notify(1, notification);
            stopSelf();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showOverNotification(){
        // Replaces the in-progress notice with the success notice under id 1.
        nManager.cancel(1);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_publish_ok)
                    .setContentTitle("课程内容发布成功")
                    .setContentText("")
                    .setTicker("课程内容发布成功")
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0));
            long when = System.currentTimeMillis();
            Notification notification = builder.build();
            notification.when = when;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            nManager.notify(1, notification);
            stopSelf();
        }
    }

    /**
     * Hands the compressed file to doUploadPhoto on the main thread; a compression failure shows
     * the error notice and ends the chain.
     */
    private void compressImageWithLuban(final Context context, String path){
        final File file = new File(path);
        Luban.get(context)
                .load(file)
                .setMaxSize(200)                             // 限制大小, 单位kb
                .setMaxHeight(1280)                          // 限制高度
                .setMaxWidth(720)                            // 限制宽度
                .putGear(4)                                  //自定义算法
                .asObservable()
                .doOnRequest(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Log.i("TAG:start", Formatter.formatFileSize(context, file.length()));
                        start = System.currentTimeMillis();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        Log.i("TAG:result", Formatter.formatFileSize(context, file.length()));
                        // Elapsed milliseconds divided by 1000.0f gives seconds; for example, 1500
                        // ms logs 1.5s.
                        Log.i("TAG:result", "运行时间:" + ((System.currentTimeMillis() - start) / 1000.0f) + "s");
                        // The parameter here is the compressed output, which shadows the outer
                        // original file.
                        doUploadPhoto(file);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if(e.getMessage() != null){
                            Log.d("Compress error", e.getMessage());
                        }else{
                            Log.d("Compress error", "unchecked error");
                        }
                        showErrorNotification("图片压缩失败，无法上传图片");
                    }
                });
    }
}
