/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one POST endpoint and
 * returns an RxJava Observable of a response bean. Almost every call is form-encoded with a single
 * field named data that holds a string built by the caller, so the request content is shaped by
 * the callers and only the path and response type differ here. Two methods send multipart uploads
 * with the same data field plus a file part, and the splash call sends no fields. The paths are
 * relative, so they resolve against the base URL set where the Retrofit instance is built.
 */
package com.ci123.bcmng.net;

import com.ci123.bcmng.bean.AssignBean;
import com.ci123.bcmng.bean.BranchBean;
import com.ci123.bcmng.bean.CallContactBean;
import com.ci123.bcmng.bean.CallInfoBean;
import com.ci123.bcmng.bean.ChangeMultiStageBean;
import com.ci123.bcmng.bean.ClientDetailBean;
import com.ci123.bcmng.bean.ClientSomeBean;
import com.ci123.bcmng.bean.ConsultInfoBean;
import com.ci123.bcmng.bean.ConsultantBean;
import com.ci123.bcmng.bean.ConsultantStatisticsBean;
import com.ci123.bcmng.bean.ConsultantStatisticsSingleBean;
import com.ci123.bcmng.bean.ConsultantStatisticsSingleDeleteBean;
import com.ci123.bcmng.bean.LessonInfoBean;
import com.ci123.bcmng.bean.LevelBean;
import com.ci123.bcmng.bean.LoginBean;
import com.ci123.bcmng.bean.NotifyGroupBean;
import com.ci123.bcmng.bean.NotifyTypeBean;
import com.ci123.bcmng.bean.OperateRecordBean;
import com.ci123.bcmng.bean.PhaseBean;
import com.ci123.bcmng.bean.PhotoBindBean;
import com.ci123.bcmng.bean.ProofHeadBean;
import com.ci123.bcmng.bean.PublicSeaBean;
import com.ci123.bcmng.bean.RecordUploadBean;
import com.ci123.bcmng.bean.ReferBean;
import com.ci123.bcmng.bean.RenewStudentBean;
import com.ci123.bcmng.bean.ReviewInfoBean;
import com.ci123.bcmng.bean.ReviewsBean;
import com.ci123.bcmng.bean.ReviewsNeedBean;
import com.ci123.bcmng.bean.SearchBean;
import com.ci123.bcmng.bean.SignRecordBean;
import com.ci123.bcmng.bean.SplashBean;
import com.ci123.bcmng.bean.StartBean;
import com.ci123.bcmng.bean.StudentDetailBean;
import com.ci123.bcmng.bean.StudentListBean;
import com.ci123.bcmng.bean.TeacherHomepageBean;
import com.ci123.bcmng.bean.TeacherInfoBean;
import com.ci123.bcmng.bean.TeacherListBean;
import com.ci123.bcmng.bean.TeacherRecordDetailBean;
import com.ci123.bcmng.bean.TeacherRecordListBean;
import com.ci123.bcmng.bean.TeacherRecordTypeBean;
import com.ci123.bcmng.bean.TeacherRenewStatisticsBean;
import com.ci123.bcmng.bean.TeacherSignClassBean;
import com.ci123.bcmng.bean.TeacherSignLessonBean;
import com.ci123.bcmng.bean.TeacherStatisticsBean;
import com.ci123.bcmng.bean.TeacherStatisticsSingleBean;
import com.ci123.bcmng.bean.TransferBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.UpdateCheckBean;
import com.ci123.bcmng.bean.UploadPictureBean;
import com.ci123.bcmng.bean.WorkRecordBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * The Observable return types need an RxJava call adapter registered on the Retrofit builder,
 * because the default adapter supports only Call. A request is sent when its Observable is
 * subscribed, and each new subscription sends the request again.
 */
public interface RetrofitService {

    /**
     * Carries no FormUrlEncoded and no parameters, so the POST goes out with an empty body. Its
     * path uses a different prefix from the other calls but still resolves against the same base
     * URL.
     */
    @POST("android/v6/bbs/api/getstartimg.php")
    Observable<SplashBean> splash();

    /**
     * Each FormUrlEncoded method sends its single argument as the form field data. Retrofit
     * URL-encodes the string, so callers pass it unencoded.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/start/")
    Observable<StartBean> start(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/reg/")
    Observable<LoginBean> login(@Field("data") String data);

    /**
     * mem_count also parses into LoginBean, so its response must fit the login bean's fields, and
     * any change to LoginBean affects both calls.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_count/")
    Observable<LoginBean> mem_count(@Field("data") String data);

    /**
     * This path is shared with contract_money below, which parses the same endpoint into
     * ConsultantStatisticsSingleBean. A caller chooses how the response is read by choosing the
     * method.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/contract_money/")
    Observable<SignRecordBean> sign_record(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_list/")
    Observable<AssignBean> mem_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/tip_list/")
    Observable<NotifyGroupBean> tip_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/level_list/")
    Observable<ClientSomeBean> level_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/topic_list/")
    Observable<WorkRecordBean> topic_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_apply_list/")
    Observable<OperateRecordBean> lesson_apply_list(@Field("data") String data);

    /**
     * tlevel and blevel, the next endpoint, both parse into NotifyTypeBean, so the two lists must
     * share one bean shape.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/tlevel/")
    Observable<NotifyTypeBean> notify_type(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/blevel/")
    Observable<NotifyTypeBean> client_type(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_photo_add/")
    Observable<PhotoBindBean> lesson_photo_add(@Field("data") String data);

    /**
     * This uses the same path as lesson_photo_add above but reads the reply only as the shared
     * UniversalBean, for callers that need just the result and not the PhotoBindBean fields.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_photo_add/")
    Observable<UniversalBean> lesson_photo_bind(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_photo_list/")
    Observable<ReviewInfoBean> lesson_photo_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/calendar/")
    Observable<ReviewsNeedBean> calendar(@Field("data") String data);

    /**
     * Same endpoint as calendar, read into ReviewsBean instead of ReviewsNeedBean. A change to the
     * server reply has to suit both beans.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/calendar/")
    Observable<ReviewsBean> calendar2(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/saler/")
    Observable<ConsultInfoBean> saler(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/service_list/")
    Observable<ConsultantBean> service_list(@Field("data") String data);

    /**
     * Like several other update calls here, this returns the shared UniversalBean rather than a
     * bean specific to the call.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/service_change/")
    Observable<UniversalBean> service_change(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/contract_money/")
    Observable<ConsultantStatisticsSingleBean> contract_money(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/contract_money_del/")
    Observable<ConsultantStatisticsSingleDeleteBean> contract_money_del(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/sales_statistic/")
    Observable<ConsultantStatisticsBean> sales_statistic(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/stage_detail/")
    Observable<PhaseBean> stage_detail(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/search/")
    Observable<SearchBean> search(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/topic_add/")
    Observable<UniversalBean> topic_add(@Field("data") String data);

    /**
     * The Java name does not follow the path topic_add_spe, so search by path when tracing this
     * endpoint.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/topic_add_spe/")
    Observable<UniversalBean> do_some(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/topic_up/")
    Observable<UniversalBean> topic_up(@Field("data") String data);

    /**
     * This call sends only the data form field and has no file part.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/avadar_up/")
    Observable<UniversalBean> upload_student_head_image(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher/")
    Observable<TeacherInfoBean> teacher(@Field("data") String data);

    /**
     * The teacher_manager paths form a sub-group, and each of them still takes only the data
     * field.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_manager/teacher_list/")
    Observable<TeacherListBean> teacher_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_manager/teacher_detail/")
    Observable<TeacherStatisticsSingleBean> teacher_detail(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_manager/cal_list/")
    Observable<TeacherSignClassBean> cal_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_manager/lesson_list/")
    Observable<TeacherSignLessonBean> lesson_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/affairs_statistic/")
    Observable<TeacherStatisticsBean> affairs_statistic(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/cal_apply_list/")
    Observable<TransferBean> cal_apply_list(@Field("data") String data);

    /**
     * This path and contract_check sit under the saler path but are separate endpoints with their
     * own beans.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/saler/seaside_list/")
    Observable<PublicSeaBean> get_public_sea_detail(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_introduce_list/")
    Observable<ReferBean> get_refer_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_homepage/")
    Observable<TeacherHomepageBean> teacher_homepage(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_record_list/")
    Observable<TeacherRecordListBean> get_teacher_record_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_stu_list/")
    Observable<StudentListBean> get_student_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_stu_detail/")
    Observable<StudentDetailBean> get_student_detail(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_record_detail/")
    Observable<TeacherRecordDetailBean> get_teacher_record_detail(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_record_add/")
    Observable<UniversalBean> add_teacher_record(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_topic_type/")
    Observable<TeacherRecordTypeBean> get_teacher_record_type_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_contract_stat/")
    Observable<RenewStudentBean> get_renew_contract_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/teacher_stat_list/")
    Observable<TeacherRenewStatisticsBean> get_renew_statistic(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_info_add/")
    Observable<UniversalBean> lesson_info_add(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_info_get/")
    Observable<LessonInfoBean> lesson_info_get(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/lesson_apply_up/")
    Observable<UniversalBean> lesson_apply_up(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/cal_apply_add/")
    Observable<UniversalBean> cal_apply_add(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/saler/contract_check/")
    Observable<ProofHeadBean> contract_check(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mark/")
    Observable<UniversalBean> mark(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_add/")
    Observable<UniversalBean> customer_add(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_up/")
    Observable<UniversalBean> customer_edit(@Field("data") String data);

    /**
     * stage_list and stage_detail both parse into PhaseBean, so that bean has to fit both the list
     * reply and the detail reply.
     */
    @FormUrlEncoded
    @POST("baby/api/zmkft/stage/")
    Observable<PhaseBean> stage_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/stu_comment_add/")
    Observable<UniversalBean> stu_comment_add(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_grade_list/")
    Observable<LevelBean> mem_grade_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_grade_add/")
    Observable<UniversalBean> mem_grade_add(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem/")
    Observable<ClientDetailBean> mem(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_change_stage/")
    Observable<ChangeMultiStageBean> mem_change_stage(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_change_branch_list/")
    Observable<BranchBean> mem_change_branch_list(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/mem_change_branch/")
    Observable<UniversalBean> mem_change_branch(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/zmkft/update/")
    Observable<UpdateCheckBean> check_update(@Field("data") String data);

    /**
     * The callcenter paths form a separate group from the zmkft calls, although both still use the
     * single data field.
     */
    @FormUrlEncoded
    @POST("baby/api/callcenter/call_log_get/")
    Observable<CallInfoBean> call_log_get(@Field("data") String data);

    @FormUrlEncoded
    @POST("baby/api/callcenter/call_list/")
    Observable<CallContactBean> call_list(@Field("data") String data);

    /**
     * The data part is sent with the content type of the given RequestBody. The file part has no
     * name in its annotation, as Retrofit requires for a MultipartBody.Part parameter, so the part
     * itself must carry its form name and filename.
     */
    @Multipart
    @POST("app/api/all/upimg.php")
    Observable<UploadPictureBean> upload_picture(@Part("data") RequestBody data, @Part MultipartBody.Part file);

    /**
     * Has the same two-part shape as upload_picture but a different path and response bean.
     */
    @Multipart
    @POST("baby/api/callcenter/record_add/")
    Observable<RecordUploadBean> upload_record(@Part("data") RequestBody data, @Part MultipartBody.Part file);

}
