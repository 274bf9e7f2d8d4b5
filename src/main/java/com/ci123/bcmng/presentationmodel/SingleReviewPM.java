/*
 * Drives a single student's review screen. It loads the lesson's review data and photos into the
 * data binding, lets the user toggle which lesson photos are attached and add gallery photos, and
 * then submits everything. Submitting is a chain: each newly picked local photo is compressed,
 * comes back over EventBus, is uploaded as multipart and then bound to the lesson, and its
 * returned photo id joins selectUrls; after the last bind, the comment and all ids are posted. The
 * shared dataStr field holds the JSON body of whichever request is being built, so each
 * generate*Params call must come directly before its request. index and choosePhotos carry the
 * chain's progress across calls.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.UniversalWebViewActivity;
import com.ci123.bcmng.adapter.SingleReviewPhotoAdapter;
import com.ci123.bcmng.adapter.SingleReviewSelectAdapter;
import com.ci123.bcmng.bean.PhotoBindBean;
import com.ci123.bcmng.bean.ReviewInfoBean;
import com.ci123.bcmng.bean.ReviewPhotoModel;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.UploadPictureBean;
import com.ci123.bcmng.bean.model.ImageInfoModel;
import com.ci123.bcmng.bean.model.ReviewsStudentModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivitySingleReviewBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.SingleReviewView;
import com.ci123.bcmng.util.CompressUtils;
import com.ci123.bcmng.util.KeyboardUtils;
import com.ci123.bcmng.util.PhotoUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomGridView;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.io.File;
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

public class SingleReviewPM {
    private Context context;
    private SingleReviewView view;
    /**
     * Supplies cal_id and mid for every request and babyname for the header; it is also posted
     * back as the payload of a successful commit.
     */
    private ReviewsStudentModel student;
    private ActivitySingleReviewBinding binding;

    private CustomGridView selected_grid_view;
    private CustomGridView photo_grid_view;
    private SingleReviewSelectAdapter singleReviewSelectAdapter;
    private SingleReviewPhotoAdapter singleReviewPhotoAdapter;

    /**
     * JSON body built by the most recent generate*Params call. Each generator overwrites it, so
     * building a body and sending it must stay adjacent.
     */
    private String dataStr;

    /**
     * Created on every doRight call; every path that ends the chain, by failure or success,
     * dismisses it.
     */
    private ProgressDialog loadingDialog;

    private EditText comment_edt;

    /**
     * All lesson photos from the server, each carrying a selected flag that drives the photo grid
     * and is flipped on each tap.
     */
    private ArrayList<ReviewPhotoModel> singleReviewPhotoModels;
    /**
     * Photos currently attached: the server's my_urls list plus local gallery picks appended by
     * doChooseMultiBack. The select grid treats position == size() as an extra add cell past the
     * last photo.
     */
    private ArrayList<ReviewPhotoModel> singleReviewSelectModels;

    /**
     * Photo ids sent as url_ids on commit. It is seeded from my_urls, adjusted when lesson photos
     * are toggled, and extended with the id from each successful bind.
     */
    private ArrayList<String> selectUrls = new ArrayList<>();
    /**
     * Device file paths of gallery picks that still have to be uploaded, in pick order.
     */
    private ArrayList<String> choosePhotos = new ArrayList<>();
    /**
     * Position in choosePhotos of the next photo to upload. It advances only after a successful
     * bind, so a retry through doRight resumes at the photo that failed instead of uploading
     * earlier ones again.
     */
    private int index = 0;

    /**
     * Number of attached lesson photos, shown as "selected/total" in photoSelectNumTxt.
     */
    int selectNum = 0;

    // Event tag on which the compressed image file is delivered
    private final String COMPRESS_BACK = "single_review_image_compress";

    /**
     * Only stores its collaborators; initialSingleReviewView must run before the grids and
     * bindings are usable.
     */
    public SingleReviewPM(Context c, SingleReviewView v, ReviewsStudentModel m, ActivitySingleReviewBinding b) {
        context = c;
        view = v;
        student = m;
        binding = b;
    }

    /**
     * Wires the title bar and history button, then starts the review load. The grid views and
     * comment field are captured here because doGetReviewBack sets their adapters and doRight
     * hides the keyboard through comment_edt.
     */
    public void initialSingleReviewView() {
        binding.setTitle("学生个评");
        binding.setLeftImage(R.mipmap.ic_back);

        binding.setRightText("提交");

        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        // Blank placeholders so the bound text views show nothing until doGetReviewBack fills them
        // in.
        binding.setPhotoCount("");
        binding.setCommentCount("");
        binding.setBabyName("");
        binding.setLessonTime("");
        binding.setLessonTitle("");
        binding.setLastComment("");

        binding.setDoReviewHistory(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doReviewHistory();
            }
        });

        selected_grid_view = binding.selectedGridView;
        photo_grid_view = binding.photoGridView;

        comment_edt = binding.commentEdt;

        // Asynchronous; the grids get adapters and click listeners only when the response arrives.
        doGetReview();
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Submit runs as a chain. Each chosen photo is compressed, uploaded and bound in order, and
     * the review is committed only after the last bind succeeds. With no chosen photos, or once
     * every chosen photo is bound (a retry after a refused commit), it commits straight away.
     * The dialog cannot be cancelled and is dismissed on a server-side failure, a network error,
     * a missing SD card or on success.
     */
    public void doRight() {
        KeyboardUtils.hideKeyboard(comment_edt);

        // Reassigned on every submit, so the callbacks always dismiss the dialog shown for the
        // current attempt.
        loadingDialog = ProgressDialog.show(context, "提示：", "数据提交中，请耐心等候...", true, false);

        // With two picks, index 0 compresses the first photo; after both binds index is 2, so a
        // later tap commits at once.
        if (index < choosePhotos.size()) {
            compressImage(choosePhotos.get(index));
        } else {
            doReviewCommit();
        }
    }

    /**
     * Opens the review history page for this student in the in-app web view, passing the student's
     * mid as a query parameter.
     */
    private void doReviewHistory() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.example/review/comment_history.php?mid=" + student.mid);
        intent.putExtras(bundle);
        // The context must be an Activity, because it is cast to apply the slide transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Final step of the submit chain: posts the comment text and every id in selectUrls for this
     * lesson and student.
     */
    private void doReviewCommit() {
        // Must run immediately before the request, since the request sends whatever dataStr holds.
        generateSingleReviewParams();

        RetrofitApi.retrofitService.stu_comment_add(dataStr).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Add Student Comment Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                        loadingDialog.dismiss();
                        ToastUtils.showShort("网络错误，请稍后重试");
                    }

                    @Override
                    public void onNext(UniversalBean b) {
                        // On success, posts the student on "do_single_review_back" and a refresh
                        // event on "do_get_student_reviews" for other listeners, then closes the
                        // screen.
                        if ("1".equals(b.ret)) {
                            ToastUtils.showShort("评价成功");
                            EventBus.getDefault().post(student, "do_single_review_back");
                            EventBus.getDefault().post(new Object(), "do_get_student_reviews");
                            loadingDialog.dismiss();
                            view.doBack();
                        } else {
                            // On refusal, index and selectUrls are kept, so pressing submit again
                            // commits without uploading anything again.
                            loadingDialog.dismiss();

                            ToastUtils.showShort(b.err_msg);
                        }
                    }
                });
    }

    /**
     * Compression finishes asynchronously. The resulting File comes back through EventBus on
     * COMPRESS_BACK to doUploadPhoto, which continues the chain. Without mounted external storage
     * nothing is posted and the chain stops here with a message.
     */
    private void compressImage(String strImg) {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            KLog.d("sd卡存在，图片压缩后上传！");

            CompressUtils.compressImageWithLuban(context, strImg, COMPRESS_BACK);
        } else {
            KLog.d("sd卡不存在，无法压缩再上传！");
            loadingDialog.dismiss();
            ToastUtils.showShort("检查您的SD卡是否存在");
        }
    }

    @org.simple.eventbus.Subscriber(tag = COMPRESS_BACK)
    private void doUploadPhoto(File file) {
        // The upload body carries only head fields with an empty data object.
        generatePhotoParams();

        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual photo name
        MultipartBody.Part photo = MultipartBody.Part.createFormData("Img", file.getName(), photoRequestBody);

        // add another part within the multipart request
        RequestBody descBody = RequestBody.create(MediaType.parse("text/plain"), dataStr);

        RetrofitApi.retrofitService.upload_picture(descBody, photo).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadPictureBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Upload Picture Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                        loadingDialog.dismiss();
                        ToastUtils.showShort("网络错误，请稍后重试");
                    }

                    @Override
                    public void onNext(UploadPictureBean b) {
                        if (b.ret.equals("1")) {
                            ToastUtils.showShort("上传成功，准备绑定");

                            // Upload alone is not enough: the returned url must be bound to the
                            // lesson before the photo gets an id.
                            doPhotoBind(b);
                        } else {
                            // Stops the chain with index unchanged, so the next submit restarts at
                            // this photo.
                            loadingDialog.dismiss();

                            ToastUtils.showShort(b.err_msg);
                        }
                    }
                });
    }

    /**
     * Registers the uploaded image with the lesson, then either continues the chain with the next
     * pick or commits.
     */
    private void doPhotoBind(UploadPictureBean bean) {
        generateBindParams(bean);

        RetrofitApi.retrofitService.lesson_photo_add(dataStr).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PhotoBindBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Photo Bind Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                        loadingDialog.dismiss();
                        ToastUtils.showShort("网络错误，请稍后重试");
                    }

                    @Override
                    public void onNext(PhotoBindBean b) {
                        if ("1".equals(b.ret)) {
                            // Example: with three picks, the third successful bind makes index 3,
                            // which equals choosePhotos.size(), so the commit follows.
                            index++;

                            // The id assigned by the bind is what the commit uses to attach this
                            // photo.
                            selectUrls.add(b.data.pho_id);

                            if (index == choosePhotos.size()) {
                                doReviewCommit();
                            } else {
                                compressImage(choosePhotos.get(index));
                            }
                        } else {
                            loadingDialog.dismiss();

                            ToastUtils.showShort(b.err_msg);
                        }
                    }
                });
    }

    /**
     * Bind body: the lesson's cal_id plus the url, height and width returned by the upload.
     */
    private void generateBindParams(UploadPictureBean bean) {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();

        // Each put block catches its own JSONException and only prints it, so a failed put drops
        // that key but dataStr is still built and sent.
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            dataParam.put("cal_id", student.cal_id);
            dataParam.put("url", bean.data.url);
            KLog.d(bean.data.url);
            dataParam.put("height", bean.data.height);
            dataParam.put("width", bean.data.width);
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
     * Builds the head-only body for the picture upload; the data object stays empty.
     */
    private void generatePhotoParams() {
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
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataStr = param.toString();
    }

    /**
     * Fetches the lesson's photos, attached photos and comment counts. Errors are only logged,
     * with no toast, so the screen keeps its blank placeholders.
     */
    private void doGetReview() {
        generateReviewParams();

        RetrofitApi.retrofitService.lesson_photo_list(dataStr).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReviewInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Review Completed");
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
                    public void onNext(ReviewInfoBean b) {
                        if ("1".equals(b.ret)) {
                            doGetReviewBack(b);
                        } else {
                            ToastUtils.showShort(b.err_msg);
                        }
                    }
                });
    }

    /**
     * Fills the bindings from the response, builds both grids and works out which lesson photos
     * start out selected.
     */
    private void doGetReviewBack(ReviewInfoBean b) {
        binding.setPhotoCount(b.data.pic_sum);
        binding.setCommentCount(b.data.com_sum);
        binding.setBabyName(student.babyname);
        // Date and start time are joined with a full-width space.
        binding.setLessonTime(b.data.date + "　" + b.data.stime);
        binding.setLessonTitle(b.data.title);
        binding.setLastComment(b.data.last_com);
        binding.setLessonComment(b.data.this_com);

        // The field refers to the response's own list, so later adds and removes change
        // b.data.my_urls as well.
        singleReviewSelectModels = b.data.my_urls;

        // Seeds selectUrls with the ids already attached, so an unchanged submit keeps them.
        for (ReviewPhotoModel p : b.data.my_urls) {
            selectUrls.add(p.pho_id);
        }

        singleReviewSelectAdapter = new SingleReviewSelectAdapter(context, singleReviewSelectModels);

        selected_grid_view.setAdapter(singleReviewSelectAdapter);

        selected_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == singleReviewSelectModels.size()) {
                    // The tap on the add cell caps new picks at 50 minus the current attachments.
                    // For example, 12 attached allows up to 38 more. The chosen images come back
                    // on the tag handled by doChooseMultiBack.
                    PhotoUtils.doChoosePhoto(context, 50 - singleReviewSelectModels.size(), 1, "choose_multi_back_student_content");
                }
            }
        });

        singleReviewPhotoModels = b.data.urls;

        // Marks each lesson photo whose pho_id matches an attached one. break stops at the first
        // match for each attached photo. Example: three attached, two of them among ten lesson
        // photos, shows "2/10".
        for (int i = 0; i < singleReviewSelectModels.size(); i++) {
            for (int j = 0; j < singleReviewPhotoModels.size(); j++) {
                if (singleReviewSelectModels.get(i).pho_id.equals(singleReviewPhotoModels.get(j).pho_id)) {
                    singleReviewPhotoModels.get(j).selected = true;

                    selectNum++;

                    break;
                }
            }
        }

        binding.photoSelectNumTxt.setText(selectNum + "/" + singleReviewPhotoModels.size());

        singleReviewPhotoAdapter = new SingleReviewPhotoAdapter(context, singleReviewPhotoModels);
        photo_grid_view.setAdapter(singleReviewPhotoAdapter);

        photo_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A selected photo is detached: every matching id is removed from selectUrls and
                // the matching attached model is removed. Otherwise the photo is attached and its
                // id is added.
                if (singleReviewPhotoModels.get(position).selected) {
                    for (int j = 0; j < singleReviewSelectModels.size(); j++) {
                        if (singleReviewSelectModels.get(j).pho_id.equals(singleReviewPhotoModels.get(position).pho_id)) {
                            for (int m = 0; m < selectUrls.size(); m++) {
                                if (singleReviewSelectModels.get(j).pho_id.equals(selectUrls.get(m))) {
                                    selectUrls.remove(m);
                                }
                            }

                            singleReviewSelectModels.remove(j);

                            selectNum--;

                            binding.photoSelectNumTxt.setText(selectNum + "/" + singleReviewPhotoModels.size());
                        }
                    }
                } else {
                    singleReviewSelectModels.add(singleReviewPhotoModels.get(position));

                    selectUrls.add(singleReviewPhotoModels.get(position).pho_id);

                    selectNum++;

                    binding.photoSelectNumTxt.setText(selectNum + "/" + singleReviewPhotoModels.size());
                }

                singleReviewSelectAdapter.notifyDataSetChanged();

                // The flag flips only after both branches, because the branch choice reads its old
                // value.
                singleReviewPhotoModels.get(position).selected = !singleReviewPhotoModels.get(position).selected;

                singleReviewPhotoAdapter.notifyDataSetChanged();
            }
        });
    }

    @org.simple.eventbus.Subscriber(tag = "choose_multi_back_student_content")
    public void doChooseMultiBack(ArrayList<ImageInfoModel> models) {
        ContentResolver cr = context.getContentResolver();

        int repeatNum = 0;

        for (ImageInfoModel model : models) {
            // imageId must hold a decimal integer, or parseInt throws.
            int id = Integer.parseInt(model.imageId);

            boolean repeat = false;

            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
            String selection = MediaStore.Images.ImageColumns._ID + "=" + id;

            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
                // Reads the file path from the DATA column, named "_data".
                String path = cursor.getString(cursor.getColumnIndex("_data"));

                // Every attached model is checked, so repeatNum grows once for each matching
                // model.
                for (int i = 0; i < singleReviewSelectModels.size(); i++) {
                    if (singleReviewSelectModels.get(i).url.equals(path)) {
                        repeat = true;
                        repeatNum++;
                    }
                }

                // Queued paths are uploaded by the submit chain; until then the grid shows the
                // local file.
                if (!repeat) {
                    choosePhotos.add(path);

                    singleReviewSelectModels.add(new ReviewPhotoModel("", path));
                }

                cursor.close();
            }
        }

        // The select grid is refreshed once after all picks are handled.
        singleReviewSelectAdapter.notifyDataSetChanged();

        if (repeatNum > 0) {
            ToastUtils.showShort("有" + repeatNum + "张照片重复选择啦~");
        }
    }

    /**
     * Body for loading the review: the lesson's cal_id and the student's mid.
     */
    private void generateReviewParams() {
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
            dataParam.put("cal_id", student.cal_id);
            dataParam.put("mid", student.mid);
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
     * Commit body. The comment is read from the binding's lessonComment, which doGetReviewBack
     * first set to this_com.
     */
    private void generateSingleReviewParams() {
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
        // url_ids is stored as a JSON-array string inside the JSON, so ids 12 and 34 travel as
        // "[\"12\",\"34\"]".
        String json = gson.toJson(selectUrls);

        try {
            dataParam.put("cal_id", student.cal_id);
            dataParam.put("mid", student.mid);
            dataParam.put("comment", binding.getLessonComment());
            dataParam.put("url_ids", json);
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
