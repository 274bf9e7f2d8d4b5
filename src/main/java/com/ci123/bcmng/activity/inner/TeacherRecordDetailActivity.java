/*
 * Shows a screen that either adds a visit record for one member or shows a stored record, chosen
 * by the "type" extra. In add mode the user picks a record type from a server-loaded list, picks
 * one of three fixed renewal-wish options, writes text and attaches photos from the camera or a
 * gallery picker. Saving runs a chain: each photo is compressed, uploaded, and only after every
 * upload returns a URL is the record posted with those URLs. In any other mode the stored record
 * is fetched by topic_id and its date, type, name, text and photos fill the same views. Gallery
 * picks and compressed files arrive through EventBus tags, and dataStr is rebuilt right before
 * each request that sends it.
 */
package com.ci123.bcmng.activity.inner;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.SingleReviewSelectAdapter;
import com.ci123.bcmng.adapter.TeacherRecordTRAdapter;
import com.ci123.bcmng.bean.ReviewPhotoModel;
import com.ci123.bcmng.bean.TeacherRecordDetailBean;
import com.ci123.bcmng.bean.TeacherRecordTypeBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.UploadPictureBean;
import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.bean.model.TeacherRecordTRModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherRecordDetailBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.CompressUtils;
import com.ci123.bcmng.util.PhotoUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomGridView;
import com.ci123.bcmng.view.custom.CustomListView;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherRecordDetailActivity extends AbstractActivity implements BaseView {

    private Context context;
    /**
     * memId, name and back are read only in add mode; topic_id only otherwise.
     */
    private String memId = "";
    /**
     * "add" selects add mode; any other value selects view mode.
     */
    private String type = "";
    private String name = "";
    private String topic_id = "";
    /**
     * Stays empty until a record type is tapped, and doRight refuses to save while it is null or
     * empty.
     */
    private String type_id = "";
    /**
     * EventBus tag posted to after a successful save, so a screen subscribed to it can react.
     */
    private String back = "";

    private ActivityTeacherRecordDetailBinding binding;
    private TeacherRecordTRAdapter teacherRecordTypeAdapter;
    private ArrayList<TeacherRecordTRModel> renewWishList;
    private TeacherRecordTRAdapter renewWishAdapter;

    private CustomListView type_list;
    private RecyclerView renew_wish_list;
    private SingleReviewSelectAdapter singleReviewSelectAdapter;
    private CustomGridView selected_grid_view;
    /**
     * Kept in step with choosePhotos: both get the same path or URL appended in the same order, so
     * a grid position also indexes choosePhotos for the preview.
     */
    private ArrayList<ReviewPhotoModel> singleReviewSelectModels = new ArrayList<>();
    /**
     * Server URLs of uploaded photos, collected in upload order and sent as "urls" on save.
     */
    private ArrayList<String> selectUrls = new ArrayList<>();

    private ProgressDialog dialog;

    /**
     * Shared request body: each generate*Params method overwrites it just before the request that
     * reads it, so a builder and its request must stay next to each other.
     */
    private String dataStr;
    private final int TAKE_SINGLE_IMAGE = 111;

    /**
     * MediaStore row the camera is asked to write into; onActivityResult falls back to it when the
     * result carries no usable path.
     */
    private Uri imgURI;
    private ArrayList<String> choosePhotos = new ArrayList<>();
    /**
     * Index of the next photo to upload; it advances together with selectUrls, so both equal the
     * count of finished uploads.
     */
    private int number = 0;
    /**
     * Defaults to "0", the id of the first renewal-wish option, so a save without a pick still
     * sends a value.
     */
    private String wish_id = "0";

    /**
     * Same tag is passed to the compressor and declared on doUploadPhoto, linking compression to
     * upload.
     */
    private final String COMPRESS_BACK = "teacher_record_image_compress";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_record_detail);
        context = this;

        // Registration is needed before the gallery picker or compressor post back; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        // Extras must be present: getExtras() is dereferenced directly and every mode reads at
        // least one key.
        type = getIntent().getExtras().getString("type");
        assert type != null;
        if (type.equals("add")) {
            memId = getIntent().getExtras().getString("mem_id");
            name = getIntent().getExtras().getString("mem_name");
            back = getIntent().getExtras().getString("callback");
        } else {
            topic_id = getIntent().getExtras().getString("topic_id");
        }

        initialView();
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs only from the add-mode save button. With two photos chosen it resets number to 0 and
     * selectUrls to empty, then compresses photo 0; the rest of the chain continues from
     * doUploadPhoto. With none it saves at once.
     */
    private void doRight() {
        if (type_id == null || type_id.equals("")) {
            ToastUtils.showShort("请选择记录类型");
        } else {
            // The dialog stays up for the whole chain and is dismissed on each success or failure
            // path further on.
            dialog.show();
            number = 0;
            selectUrls.clear();
            if (choosePhotos.size() != 0){
                compressImage(choosePhotos.get(0));
            }else {
                saveRecord();
            }
        }
    }

    /**
     * Posts the record built from the current fields. On ret "1" it toasts, notifies the back tag,
     * dismisses the dialog and leaves the screen; any other ret shows err_msg and keeps the screen
     * open so the user can retry.
     */
    private void saveRecord() {
        generateSendRequestParams();
        RetrofitApi.retrofitService.add_teacher_record(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Record Detail Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without this dismiss the non-cancelable dialog would block the screen
                        // after a network error.
                        dialog.dismiss();
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("添加成功");
                            EventBus.getDefault().post(new Object(), back);
                            dialog.dismiss();
                            doBack();
                        } else {
                            dialog.dismiss();
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Wires the shared layout for both modes. The record-type list is requested in both; only add
     * mode gets a save button, and only view mode fetches the stored record.
     */
    private void initialView() {
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("数据提交中，请耐心等候...");
        // Not cancelable so the user cannot touch the form while uploads and the save are in
        // flight.
        dialog.setCancelable(false);

        getRecordTypeList();

        if (type.equals("add")) {
            binding.setTitle("添加记录");
            binding.setName(name);
            binding.setRightText("保存");
            binding.setDoRight(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRight();
                }
            });
        } else {
            binding.setTitle("回访记录");
            getTeacherRecordDetail();
        }
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setTypeListVisibility(false);
        binding.setTypeArrowSrc(R.mipmap.ic_arrow_down);
        binding.setRecordContent("");
        binding.setDoShowRecordType(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the list's visibility and swaps the arrow to match, down when
                // closed and up when open.
                if (binding.getTypeListVisibility()) {
                    binding.setTypeListVisibility(false);
                    binding.setTypeArrowSrc(R.mipmap.ic_arrow_down);
                } else {
                    binding.setTypeListVisibility(true);
                    binding.setTypeArrowSrc(R.mipmap.ic_arrow_up);
                }
            }
        });
        binding.setDoShowRenewWish(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.getWishListVisibility()) {
                    binding.setWishListVisibility(false);
                    binding.setRenewArrowSrc(R.mipmap.ic_arrow_down);
                } else {
                    binding.setWishListVisibility(true);
                    binding.setRenewArrowSrc(R.mipmap.ic_arrow_up);
                }
            }
        });
        binding.setRenewArrowSrc(R.mipmap.ic_arrow_down);
        binding.setRenewWish("未确认");
        binding.setWishListVisibility(false);

        type_list = binding.recordTypeListView;
        type_list.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        type_list.setLayoutManager(mLayoutManager);

        renew_wish_list = binding.renewWishListView;
        renew_wish_list.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        renew_wish_list.setLayoutManager(mLayoutManager2);

        setRenewWishList();

        selected_grid_view = binding.selectedGridView;
        singleReviewSelectAdapter = new SingleReviewSelectAdapter(this, singleReviewSelectModels);
        selected_grid_view.setAdapter(singleReviewSelectAdapter);
        selected_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid shows one cell per photo plus one more, so position equal to the photo
                // count is the add cell; e.g. with 3 photos, positions 0 to 2 open the preview and
                // position 3 opens the add menu.
                if (i != singleReviewSelectModels.size()) {
                    Intent intent = new Intent(context, PhotoShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putStringArrayList("urls", choosePhotos);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    String[] list = {"拍照", "相册"};
                    new android.support.v7.app.AlertDialog.Builder(context).setTitle("添加图片").setItems(list, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                // Camera goes through the permission chain first; the gallery is
                                // opened directly.
                                checkPermission();
                            } else if (which == 1) {
                                // The first argument shrinks as photos are added: with 3 already
                                // chosen it is 47. Results come back on the
                                // "choose_multi_back_teacher_record" tag handled by
                                // doChooseMultiBack.
                                PhotoUtils.doChoosePhoto(context, 50 - singleReviewSelectModels.size(), 1, "choose_multi_back_teacher_record");
                            }
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Builds the three fixed renewal-wish options with ids "0", "1", "2". Tapping one marks it
     * selected, stores its id in wish_id for the save request, shows its title and closes the
     * list.
     */
    private void setRenewWishList() {
        renewWishList = new ArrayList<>();
        renewWishList.add(new TeacherRecordTRModel("0", "未确认"));
        renewWishList.add(new TeacherRecordTRModel("1", "意愿续课"));
        renewWishList.add(new TeacherRecordTRModel("2", "不愿续课"));
        renewWishAdapter = new TeacherRecordTRAdapter(this, renewWishList);
        renewWishAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                renewWishAdapter.changeSelected(position);
                wish_id = renewWishList.get(position).type_id;
                binding.setRenewWish(renewWishList.get(position).type_title);
                binding.setWishListVisibility(false);
                binding.setRenewArrowSrc(R.mipmap.ic_arrow_down);
            }
        });
        renew_wish_list.setAdapter(renewWishAdapter);
    }

    /**
     * Only runs once checkPermission finds both permissions granted, and only when external
     * storage is mounted.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            Intent intent = new Intent();
            Intent intent_camera = getPackageManager().getLaunchIntentForPackage("com.android.camera");
            // The stock camera package is pinned only when it exists; otherwise the intent stays
            // implicit and any camera app may answer.
            if (intent_camera != null) {
                intent.setPackage("com.android.camera");
            }

            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

            ContentValues values = new ContentValues();
            // Inserting an empty row yields a content URI that the camera fills through
            // EXTRA_OUTPUT; the URI is kept in the field because onActivityResult runs later.
            imgURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgURI);

            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.putExtra("orientation", 180);
            startActivityForResult(intent, TAKE_SINGLE_IMAGE);
        } else {
            ToastUtils.showShort("检查您的SD卡是否存在");
        }
    }

    /**
     * Only TAKE_SINGLE_IMAGE is handled. The path comes from the first extra that looks like a
     * .jpg or .png path, or from imgURI when data or its extras are null or no extra matches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_SINGLE_IMAGE) {
            if (resultCode == RESULT_OK) {
                String path = "";
                if (data != null && data.getExtras() != null) {
                    // take the first extra whose value looks like an image file path
                    Bundle bundle = data.getExtras();
                    Set<String> keys = bundle.keySet();
                    for (String key : keys) {
                        if (bundle.get(key) != null && (String.valueOf(bundle.get(key)).contains(".jpg") || String.valueOf(bundle.get(key)).contains(".png"))) {
                            path = String.valueOf(bundle.get(key));
                            break;
                        }
                    }
                }
                // An empty path means no extra looked like an image file, so the path is resolved
                // from the inserted MediaStore row instead.
                if (path.equals("")) {
                    path = PhotoUtils.getPath(this, imgURI);
                }

                KLog.d(path);
                // Both lists get the same entry so they stay index-aligned for preview and upload.
                choosePhotos.add(path);
                singleReviewSelectModels.add(new ReviewPhotoModel("", path));
                singleReviewSelectAdapter.notifyDataSetChanged();
            } else if (resultCode == RESULT_CANCELED) {
                ToastUtils.showShort("拍照取消");
            }
        }
    }

    @org.simple.eventbus.Subscriber(tag = "choose_multi_back_teacher_record")
    public void doChooseMultiBack(ArrayList<ImageInfoModel> models) {
        int repeatNum = 0;
        ContentResolver cr = context.getContentResolver();
        for (ImageInfoModel model : models) {
            int id = Integer.parseInt(model.imageId);
            boolean repeat = false;
            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA};
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media._ID + "=" + id, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                for (int i = 0; i < singleReviewSelectModels.size(); i++) {
                    // repeatNum grows once per matching existing entry; e.g. picking two
                    // already-chosen photos shows a count of 2.
                    if (singleReviewSelectModels.get(i).url.equals(path)) {
                        repeat = true;
                        repeatNum++;
                    }
                }
                if (!repeat) {
                    choosePhotos.add(path);
                    singleReviewSelectModels.add(new ReviewPhotoModel("", path));
                }
                // The cursor is closed inside the null check, right after its one row is read.
                cursor.close();
            }
        }
        // One notify after the loop refreshes the grid for the whole batch rather than per photo.
        singleReviewSelectAdapter.notifyDataSetChanged();
        if (repeatNum > 0) {
            ToastUtils.showShort("有" + repeatNum + "张照片重复选择啦~");
        }
    }

    /**
     * Sends only head fields, with an empty data object, and hands a ret "1" reply to
     * getTeacherRecordTypeListBack; anything else shows err_msg.
     */
    private void getRecordTypeList() {
        generateSimpleRequestParams();
        RetrofitApi.retrofitService.get_teacher_record_type_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherRecordTypeBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Record Type Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherRecordTypeBean teacherRecordTypeBean) {
                        if ("1".equals(teacherRecordTypeBean.ret)) {
                            getTeacherRecordTypeListBack(teacherRecordTypeBean);
                        } else {
                            ToastUtils.showShort(teacherRecordTypeBean.err_msg);
                        }
                    }
                });
    }

    /**
     * The click listener reads from the same bean's type_list by position, so the adapter and the
     * lookup share one list and a tap maps to the right type_id.
     */
    private void getTeacherRecordTypeListBack(final TeacherRecordTypeBean teacherRecordTypeBean) {
        teacherRecordTypeAdapter = new TeacherRecordTRAdapter(this, teacherRecordTypeBean.data.type_list);
        teacherRecordTypeAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                teacherRecordTypeAdapter.changeSelected(position);
                // This id is what doRight checks and what generateSendRequestParams sends.
                type_id = teacherRecordTypeBean.data.type_list.get(position).type_id;
                binding.setRecordType(teacherRecordTypeBean.data.type_list.get(position).type_title);
                binding.setTypeListVisibility(false);
                binding.setTypeArrowSrc(R.mipmap.ic_arrow_down);
            }
        });
        type_list.setAdapter(teacherRecordTypeAdapter);
    }

    /**
     * View mode only: builds a body carrying topic_id and, on ret "1", fills the screen through
     * getTeacherRecordDetailBack.
     */
    private void getTeacherRecordDetail() {
        generateRequestParams();
        RetrofitApi.retrofitService.get_teacher_record_detail(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherRecordDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Record Detail Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherRecordDetailBean teacherRecordDetailBean) {
                        if ("1".equals(teacherRecordDetailBean.ret)) {
                            getTeacherRecordDetailBack(teacherRecordDetailBean);
                        } else {
                            ToastUtils.showShort(teacherRecordDetailBean.err_msg);
                        }
                    }
                });
    }

    /**
     * View mode only. It shows the date row and fills the name, type, text and photos from the
     * stored topic. The type list stays as initialView set it.
     */
    private void getTeacherRecordDetailBack(final TeacherRecordDetailBean teacherRecordDetailBean) {
        binding.dateTxt.setVisibility(View.VISIBLE);
        binding.dateTxt.setText(teacherRecordDetailBean.data.topic.addtime);
        binding.setRecordType(teacherRecordDetailBean.data.topic.type_title);
        binding.setName(teacherRecordDetailBean.data.topic.babyname);
        binding.setRecordContent(teacherRecordDetailBean.data.topic.cont);
        // Stored URLs join the same two lists as local photos, so tapping one previews it through
        // choosePhotos.
        for (String url : teacherRecordDetailBean.data.topic.urls) {
            choosePhotos.add(url);
            singleReviewSelectModels.add(new ReviewPhotoModel("", url));
        }
        singleReviewSelectAdapter.notifyDataSetChanged();
    }

    //上传图片逻辑
    private void compressImage(String path) {//压缩当前图片
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            KLog.d("sd卡存在，图片压缩后上传！");
            CompressUtils.compressImageWithLuban(this,path,COMPRESS_BACK);
        } else {
            KLog.d("sd卡不存在，无法压缩再上传！");
            // Without storage the chain ends here: the dialog closes, a toast shows, and no record
            // is saved.
            dialog.dismiss();
            ToastUtils.showShort("检查您的SD卡是否存在");
        }
    }
    @org.simple.eventbus.Subscriber(tag = COMPRESS_BACK)
    public void doUploadPhoto(File file) {
        generateSimpleRequestParams();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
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
                        ToastUtils.showShort("图片上传错误");
                        if (e.getMessage() != null) {
                            KLog.d(e.getMessage());
                        } else {
                            KLog.d("unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UploadPictureBean uploadPictureBean) {
                        if (uploadPictureBean.ret.equals("1")) {
                            number++;
                            selectUrls.add(uploadPictureBean.data.url);
                            KLog.d(uploadPictureBean.data.url);
                            // With 3 photos: after upload 1, number is 1 and sizes 1 vs 3 differ,
                            // so photo 1 is compressed; after upload 3 the sizes match at 3 and
                            // saveRecord runs.
                            if (selectUrls.size() == choosePhotos.size()) {
                                saveRecord();
                            } else {
                                compressImage(choosePhotos.get(number));
                            }
                        } else {
                            // A failed upload closes the dialog and stops the chain; the next save
                            // press restarts from photo 0 because doRight clears selectUrls and
                            // number.
                            dialog.dismiss();
                            ToastUtils.showShort("图片上传错误");
                        }
                    }
                });
    }

    /**
     * Builds {"head":{"token","debug"},"data":{}} into dataStr, for calls that need no payload.
     */
    private void generateSimpleRequestParams() {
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
     * Same head as the simple form, with data holding topic_id for the detail request.
     */
    private void generateRequestParams() {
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
            dataParam.put("topic_id", topic_id);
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
     * Builds the save body from the current form: mem_id, type_id, wish_id, the bound record text
     * and the uploaded URLs. It must run after the upload chain fills selectUrls.
     */
    private void generateSendRequestParams() {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        // urls is sent as a JSON string, not a nested array: two URLs a and b give data.urls =
        // "[\"a\",\"b\"]".
        String json = gson.toJson(selectUrls);
        try {
            dataParam.put("mem_id", memId);
            dataParam.put("type_id", type_id);
            dataParam.put("wish_id", wish_id);
            dataParam.put("cont", binding.getRecordContent());
            dataParam.put("urls", json);
            KLog.d(memId + ";" + type_id + ";" + binding.getRecordContent() + ";" + selectUrls.size());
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
     * Asks for storage read first, then camera, one request at a time. Each grant calls back into
     * this method, so with neither granted the path is request 1111, then request 2222, then
     * takePhoto.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Below Jelly Bean the runtime request is not made and a no-access toast shows
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
            } else {
                ToastUtils.showShort("无权限访问");
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2222);
        } else {
            takePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-entering checkPermission moves on to the camera check instead of opening the
                // camera directly.
                checkPermission();
            } else {
                ToastUtils.showShort("无权限访问照片");
            }
        }
        if (requestCode == 2222) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Both permissions are now held, so this second pass reaches takePhoto.
                checkPermission();
            } else {
                ToastUtils.showShort("无权限拍照");
            }
        }
    }
}
