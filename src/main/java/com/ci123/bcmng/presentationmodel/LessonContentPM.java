/*
 * Backs a lesson-record editing screen made of free text plus photos picked from the device. The
 * constructor sets up the title bar with back and save handlers and writes the screen size into
 * MConstant's static fields. initialLessonContentView wires the text field and photo grid, then
 * loads any saved record text through lesson_info_get, keyed by jsonBack when it is non-empty and
 * by calId otherwise. Picked photos come back as an event tagged
 * "choose_multi_back_lesson_content"; they are resolved to file paths through MediaStore and
 * appended to choosePhotos, skipping duplicates, and the grid adapter displays that list. Saving
 * hands jsonBack, calId, the photo paths and the text to LessonRecordPublishService and closes the
 * screen.
 */
package com.ci123.bcmng.presentationmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.LessonContentPhotoAdapter;
import com.ci123.bcmng.bean.LessonInfoBean;
import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityLessonContentBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.LessonContentView;
import com.ci123.bcmng.service.LessonRecordPublishService;
import com.ci123.bcmng.util.PhotoUtils;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：LessonContent presentation model.
 *
 */

public class LessonContentPM {

    private ActivityLessonContentBinding binding;

    private LessonContentView view;

    private GridView photo_grid_view;

    private Context context;

    private LessonContentPhotoAdapter lessonContentPhotoAdapter;

    private String dataStr;

    /**
     * When this is the empty string the record is looked up by cal_id, otherwise it is sent as
     * "post"; either way it is passed unchanged to the publish service.
     */
    private String jsonBack;

    private String calId;

    private EditText content_edt;

    /**
     * Replaced in initialLessonContentView, and the adapter holds that instance, so later
     * additions must mutate this list rather than reassign it or the grid will not see them.
     */
    private ArrayList<String> choosePhotos = new ArrayList<>();

    public LessonContentPM(Context context, LessonContentView view, String jsonBack, String calId, ActivityLessonContentBinding binding) {
        this.context = context;
        this.view = view;
        this.jsonBack = jsonBack;
        this.calId = calId;
        this.binding = binding;

        binding.setTitle("课堂记录");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        binding.setRightText("保存");
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        // Runs in the constructor, where context must be an Activity because setScreenInfo casts
        // it.
        setScreenInfo();
    }

    /**
     * 返回
     */
    public void doLeft() {
        view.doBack();
    }

    /**
     * 保存发布课堂记录
     */
    public void doRight() {
        // content_edt is set only in initialLessonContentView, so saving must not happen before
        // that method has run.
        Intent intent = new Intent(context, LessonRecordPublishService.class);
        Bundle bundle = new Bundle();
        bundle.putString("json_back", jsonBack);
        bundle.putString("cal_id", calId);
        // Photos travel as device file paths, in the order they were picked.
        bundle.putStringArrayList("photos", choosePhotos);
        bundle.putString("content", content_edt.getText().toString());
        intent.putExtras(bundle);
        context.startService(intent);
        // The screen closes as soon as the service is started; it does not wait for the publish to
        // finish.
        doLeft();
    }

    /**
     * 设置屏幕大小信息
     */
    @SuppressLint("NewApi")
    private void setScreenInfo() {
        WindowManager wm = ((Activity) context).getWindowManager();
        Point size = new Point();
        // getSize exists only from API 13; older devices fall back to the deprecated getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            wm.getDefaultDisplay().getSize(size);
            // Screen size is stored in shared static fields, so any code reading
            // MConstant.SCREEN_WIDTH or SCREEN_HEIGHT sees the last values written here.
            MConstant.SCREEN_WIDTH = size.x;
            MConstant.SCREEN_HEIGHT = size.y;
        } else {
            Display d = wm.getDefaultDisplay();
            MConstant.SCREEN_WIDTH = d.getWidth();
            MConstant.SCREEN_HEIGHT = d.getHeight();
        }
    }

    /**
     * 初始化界面
     */
    public void initialLessonContentView() {
        content_edt = binding.contentEdt;
        photo_grid_view = binding.photoGridView;
        // A fresh list is created here and given to the adapter, so each initialisation starts
        // with no photos.
        choosePhotos = new ArrayList<>();
        lessonContentPhotoAdapter = new LessonContentPhotoAdapter(context, choosePhotos);
        // A transparent selector suppresses the grid's default press highlight.
        photo_grid_view.setSelector(new ColorDrawable(0));
        photo_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the position just past the last photo opens the picker; taps on
                // existing photos do nothing here.
                if (position == choosePhotos.size()) {
                    // The picker is offered the remaining room under 50: with 12 photos already
                    // chosen it may return up to 38 more.
                    PhotoUtils.doChoosePhoto(context,
                            50 - choosePhotos.size(),
                            1,
                            "choose_multi_back_lesson_content");
                }
            }
        });
        photo_grid_view.setAdapter(lessonContentPhotoAdapter);
        photo_grid_view.setVerticalScrollBarEnabled(false);
        doGetLessonInfo();
    }

    /**
     * 选择多张照片回调
     *
     * @param models ArrayList<ImageInfoModel>
     */
    @Subscriber(tag = "choose_multi_back_lesson_content")
    public void doChooseMultiBack(ArrayList<ImageInfoModel> models) {
        // Counts picked images whose path is already in choosePhotos, including ones added earlier
        // in this same batch.
        int repeatNum = 0;
        ContentResolver cr = context.getContentResolver();
        for (ImageInfoModel model : models) {
            // imageId must be numeric; a non-numeric value throws NumberFormatException and stops
            // the whole batch.
            int id = Integer.parseInt(model.imageId);
            boolean repeat = false;

            String[] projection = new String[]{
                    MediaStore.Images.Media._ID
                    , MediaStore.Images.Media.DATA
            };
            // Looks up the single MediaStore row with this _ID to get its DATA column, the file
            // path.
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media._ID + "=" + id,
                    null,
                    null);

            if (cursor != null) {
                cursor.moveToFirst();
                String path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));

                // Linear scan of the chosen paths; because duplicates are never added, each
                // repeated path is counted at most once.
                for (int i = 0; i < choosePhotos.size(); i++) {
                    if (choosePhotos.get(i).equals(path)) {
                        repeat = true;
                        repeatNum++;
                    }
                }
                if (!repeat)
                    choosePhotos.add(path);
                cursor.close();
            }
        }
        // The grid is refreshed once after the whole batch rather than per photo.
        lessonContentPhotoAdapter.notifyDataSetChanged();
        if (repeatNum > 0)
            ToastUtils.showShort("有" + repeatNum + "张照片重复选择啦~");
    }

    /**
     * 获取课堂记录详情
     */
    private void doGetLessonInfo() {
        generateLessonInfoParams();
        RetrofitApi.retrofitService.lesson_info_get(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<LessonInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Lesson Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(LessonInfoBean lessonInfoBean) {
                        if ("1".equals(lessonInfoBean.ret)) {
                            // Only the saved text is restored; previously uploaded photos are not
                            // loaded into the grid.
                            content_edt.setText(lessonInfoBean.data.cont);
                        } else {
                            ToastUtils.showShort(lessonInfoBean.err_msg);
                        }
                    }
                });
    }

    /**
     * 生成lessonInfo的params
     */
    private void generateLessonInfoParams() {
        // Body shape: {"head":{"token","debug"},"data":{"cal_id"} or {"post"}}; failures while
        // building are only printed.
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();

        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // An empty jsonBack selects lookup by cal_id; any other value is sent as "post"
            // instead, and the two keys never appear together.
            if ("".equals(jsonBack)) {
                dataParam.put("cal_id", calId);
            } else {
                dataParam.put("post", jsonBack);
            }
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

}
