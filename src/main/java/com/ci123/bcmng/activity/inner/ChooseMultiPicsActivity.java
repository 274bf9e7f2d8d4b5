/*
 * Lets the user pick several album images and send them back to the screen that asked for them.
 * onCreate reads the "limit" and "backData" extras and checks the storage read permission. Once
 * the permission is granted, getImageModels loads the album on a worker thread, and the handler
 * fills the grid back on the main thread. Selection toggles arrive through doChooseBack, which
 * keeps returnInfoModels in step, and doConfirm posts that list on EventBus tagged with backData.
 */
package com.ci123.bcmng.activity.inner;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.GridView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.ChooseMultiPicsAdapter;
import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.bean.model.ImageModel;
import com.ci123.bcmng.databinding.ActivityChooseMultiPicsBinding;
import com.ci123.bcmng.presentationmodel.ChooseMultiPicsPM;
import com.ci123.bcmng.presentationmodel.view.ChooseMultiPicsView;
import com.ci123.bcmng.util.AlbumUtils;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 分享添加图片-多选
 */

public class ChooseMultiPicsActivity extends AbstractActivity implements ChooseMultiPicsView {

    private AlbumUtils albumUtils;
    private ChooseMultiPicsPM chooseMultiPicsPM;

    private ProgressDialog dialog;
    private GridView photo_grid_view;

    private List<ImageModel> originImageModels ;
    private List<ImageModel> chooseImageModels;
    private final String TAG = "choose_multi_activity";
    /**
     * The selection cap given to the adapter; it is 0 when the extra is absent, because getInt
     * defaults to 0.
     */
    private int limit = 0;
    private String backData = "";

    /**
     * Holds the selections in the order they were made; doConfirm sends exactly this list.
     */
    private List<ImageInfoModel> returnInfoModels = new ArrayList<>();

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch the dialog and the grid.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initialImageModels();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseMultiPicsBinding activityChooseMultiPicsBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_multi_pics);

        initialData();

        backData = getIntent().getStringExtra("backData");
        chooseMultiPicsPM = new ChooseMultiPicsPM(this,this,activityChooseMultiPicsBinding);
        EventBus.getDefault().register(chooseMultiPicsPM);
        photo_grid_view = activityChooseMultiPicsBinding.photoGridView;
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(chooseMultiPicsPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    public void doChooseBack(ImageInfoModel model) {
        // A deselected model is matched by imageId rather than by reference. Only the first match
        // is removed, and if nothing matches the list is left unchanged.
        if(!model.isSelected){
            Log.d(TAG,"remove");
            for(int i = 0 ; i < returnInfoModels.size(); i++){
                if(returnInfoModels.get(i).imageId.equals(model.imageId)){
                    returnInfoModels.remove(i);
                    break;
                }
            }
        }
        else {
            Log.d(TAG,"add");

            returnInfoModels.add(model);
        }
    }

    @Override
    public void doConfirm() {
        // With nothing selected, the screen stays open and only a toast is shown.
        if(returnInfoModels.size() > 0){
            // Only subscribers registered under a tag equal to backData receive the list; doBack
            // then closes this screen.
            EventBus.getDefault().post(returnInfoModels, backData);
            doBack();
        }
        else {
            ToastUtils.showShort("您一张图片都没有选呢~");
        }
    }

    private void initialData(){
        limit = getIntent().getExtras().getInt("limit");
    }

    private void getImageModels(){
        albumUtils = AlbumUtils.getHelper();
        albumUtils.init(getApplicationContext());
        dialog = new ProgressDialog(ChooseMultiPicsActivity.this);
        dialog.setMessage("加载中...");
        dialog.show();

        new Thread(){
            @Override
            public void run() {
                // Both fields end up referring to the same list. initialImageModels reads it only
                // after this thread has sent its message.
                originImageModels = chooseImageModels = albumUtils.getImageModels(true);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void initialImageModels(){
        // Dismisses the dialog created in getImageModels, so this must only run through the
        // handler.
        dialog.dismiss();
        ChooseMultiPicsAdapter chooseMultiPicsAdapter = new ChooseMultiPicsAdapter(this,chooseImageModels,limit);
        photo_grid_view.setAdapter(chooseMultiPicsAdapter);
        // A transparent selector (colour 0) removes the grid's default press highlight.
        photo_grid_view.setSelector(new ColorDrawable(0));

    }

    /**
     * 检查读取存储权限
     */

    private void checkPermission(){

        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED){

            // Below JELLY_BEAN no request is made, and the user only sees a toast.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1111);
            }
            else {
                ToastUtils.showShort("无权限访问");
            }
        }
        else {
            getImageModels();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1111:
                // An empty grantResults array is treated as a denial.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    getImageModels();
                }
                else {
                    ToastUtils.showShort("无权限访问");
                }
                return;
        }
    }

}
