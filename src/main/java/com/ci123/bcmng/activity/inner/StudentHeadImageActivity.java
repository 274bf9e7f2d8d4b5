/*
 * Lets the user choose or photograph a new head image for a student, crop it square, shrink it and
 * save it to the server in two requests. The crop and compress settings are set up in onCreate and
 * initialView before any click handler uses them. A pick or capture writes to the file behind
 * imageUri, and takeSuccess stores and shows the result. Upload then runs compressImage, which
 * hands off to a compression helper; the compressed File comes back under the COMPRESS_BACK
 * EventBus tag to upLoadPhoto, and on success upLoadHeadImage links the returned URL to mem_id.
 * dataStr is shared and rebuilt before each request.
 */
package com.ci123.bcmng.activity.inner;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.UploadPictureBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityStudentHeadImageBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.CompressUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentHeadImageActivity extends TakePhotoActivity implements BaseView {
    /**
     * 修改学员头像
     */

    private ActivityStudentHeadImageBinding binding;

    /**
     * imageUri is the output file for both pick and capture; imagePath stays empty until
     * takeSuccess, and the upload button refuses to start while it is empty.
     */
    private TakePhoto takePhoto;
    private CropOptions.Builder builder;
    private Uri imageUri;
    private String imagePath = "";

    private ImageView image;
    private ProgressDialog dialog;

    /**
     * Holds the JSON string of the most recent request and is overwritten by each generate method
     * just before that request is sent.
     */
    private String dataStr = "";
    /**
     * The same tag is passed to the compression helper and declared on upLoadPhoto's subscriber
     * annotation, so the two must stay equal.
     */
    private final String COMPRESS_BACK = "teacher_head_image_compress";

    private String mem_id = "";     //学员id
    /**
     * This starts as the existing avatar URL and is replaced by the uploaded image's URL before
     * the second request.
     */
    private String imageUrl = "";   //查询到的学员头像url

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_head_image);
        // Registration is what lets upLoadPhoto receive the compressed file; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        mem_id = this.getIntent().getStringExtra("mem_id");     //学员id
        // initialView calls equals on imageUrl, so the caller must supply the "url" extra, even if
        // it is empty.
        imageUrl = this.getIntent().getStringExtra("url");   //查询到的学员头像url

        builder = new CropOptions.Builder();
        builder.setWithOwnCrop(true);
        // Equal X and Y aspects give a square crop, which matches the 800 pixel compression limit
        // below.
        builder.setAspectX(800).setAspectY(800);

        // Results of pick and capture come back through takeSuccess, takeFail and takeCancel.
        takePhoto = getTakePhoto();

        initialView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    @Override
    public void doBack() {
        this.finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    private void initialView() {
        dialog = new ProgressDialog(this);
        dialog.setTitle("提示：");
        dialog.setMessage("数据提交中，请耐心等候...");
        dialog.setCancelable(false);

        binding.setTitle("选择头像");
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });
        binding.setLeftImage(R.mipmap.ic_back);

        image = binding.imageView;

        if (!imageUrl.equals(""))
            Glide.with(this).load(imageUrl).placeholder(R.color.grey).into(image);
        else
            image.setImageResource(R.mipmap.user);

        // The file is named from the current milliseconds and created once per screen, so a later
        // pick or capture reuses and overwrites the same file.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The /temp folder may not exist yet, so it is created before the picker writes into it.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);

        // Compression is turned on before any pick, so every result reaching takeSuccess has
        // already passed through it.
        configCompress(takePhoto);

        //选择图片
        binding.setDoChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromDocumentsWithCrop(imageUri, builder.create());
            }
        });

        //拍照上传
        binding.setDoTakePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, builder.create());
            }
        });

        //图片上传
        binding.setDoUpload(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePath.equals("")) {
                    ToastUtils.showShort("请选择新头像");
                } else {
                    // The dialog cannot be cancelled, so it stays in front until one of the
                    // network callbacks or compressImage dismisses it.
                    dialog.show();
                    compressImage(imagePath);
                }
            }
        });
    }

    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config;
        // 100 * 1024 = 102400 bytes is the size limit, and 800 is the pixel limit.
        int maxSize = 100 * 1024;                   //配置压缩大小
        int width = 800;
        config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).create();

        takePhoto.onEnableCompress(config, false);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only a successful result updates the path and preview; on cancel or failure the previous
        // choice stays.
        showImg(result.getImages());
    }

    //打开选中图片
    private void showImg(ArrayList<TImage> images) {
        // Only the first image is used, and its path is stored before decoding, so upload stays
        // possible even if the preview below fails.
        imagePath = images.get(0).getPath();

        try {
            FileInputStream fis = new FileInputStream(images.get(0).getPath());
            image.setImageBitmap(BitmapFactory.decodeStream(fis));
        } catch (Exception e) {
            ToastUtils.showShort("图片加载错误");
            e.printStackTrace();
        }
    }

    //上传修改过的数据
    private void upLoadHeadImage() {
        // Fills dataStr with mem_id and the imageUrl just returned by upLoadPhoto, so this must
        // run only after that upload succeeds.
        generateHeadImageRequestParams();

        RetrofitApi.retrofitService.upload_student_head_image(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        KLog.d("Upload HeadImage Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        if (e.getMessage() != null) KLog.d(e.getMessage());
                        else KLog.d("unchecked error");
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        dialog.dismiss();

                        // A ret of "1" means success; the two posted tags tell other screens to
                        // reload, and then this screen closes.
                        if (universalBean.ret.equals("1")) {
                            ToastUtils.showShort("头像上传成功");

                            EventBus.getDefault().post(new Object(), "student_detail_refresh");
                            EventBus.getDefault().post(new Object(), "teacher_student_list_refresh");
                            doBack();
                        } else {
                            ToastUtils.showShort("头像上传错误");
                        }
                    }
                });
    }

    //压缩完成后上传图片
    @org.simple.eventbus.Subscriber(tag = COMPRESS_BACK)
    private void upLoadPhoto(File file) {
        // Runs when an event tagged COMPRESS_BACK carries the compressed File; the head JSON goes
        // as a text part and the image as the form field "Img".
        generateSimpleRequestParams();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);           //表单类型

        MultipartBody.Part body = MultipartBody.Part.createFormData("Img", file.getName(), requestBody);
        RequestBody requestBodyData = RequestBody.create(MediaType.parse("text/plain"), dataStr);
        RetrofitApi.retrofitService.upload_picture(requestBodyData, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadPictureBean>() {
                    @Override
                    public void onCompleted() {
                        KLog.d("Upload Picture Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        if (e.getMessage() != null) KLog.d(e.getMessage());
                        else KLog.d("unchecked error");
                    }

                    @Override
                    public void onNext(UploadPictureBean uploadPictureBean) {
                        // On success the dialog stays open because the second request is still
                        // pending; only the failure branch dismisses it here.
                        if (uploadPictureBean.ret.equals("1")) {
                            imageUrl = uploadPictureBean.data.url;

                            KLog.d(imageUrl);

                            upLoadHeadImage();
                        } else {
                            dialog.dismiss();
                            ToastUtils.showShort("图片上传错误");
                        }
                    }
                });
    }

    /**
     * SD卡可用时压缩图片，压缩结果通过 COMPRESS_BACK 事件回传
     *
     * @param path 图片路径
     */
    private void compressImage(String path) {
        // Compression, and so upload, runs only when external storage is mounted; otherwise the
        // dialog is closed and the reason is only logged, with no toast.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            KLog.d("sd卡存在，图片压缩后上传！");
            CompressUtils.compressImageWithLuban(this, path, COMPRESS_BACK);
        } else {
            dialog.dismiss();
            KLog.d("sd卡不存在，无法压缩再上传！");
        }
    }

    /**
     * 生成图片上传请求的json字串
     */
    private void generateSimpleRequestParams() {
        // The image upload sends only token and debug in "head" and an empty "data" object.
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
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    /**
     * 生成头像修改请求的json字串
     */
    private void generateHeadImageRequestParams() {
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
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // dataParam was already placed in param by reference, so the fields added here still
        // appear in the string built below.
        try {
            dataParam.put("mem_id", mem_id);
            dataParam.put("url", imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dataStr = param.toString();
    }
}
