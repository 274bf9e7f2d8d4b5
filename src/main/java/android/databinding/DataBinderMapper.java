/*
 * Maps layout resources to data-binding classes, resolves string tags to layout ids, and resolves
 * integer binding ids to property names. getDataBinder takes an R.layout id and hands the view and
 * component to the static bind method of the matching binding class. getLayoutId turns a tag
 * string into one of those same R.layout constants, or 0 when it knows no match, and getDataBinder
 * answers 0 with null. convertBrIdToString reads a fixed name table kept in a nested class. No
 * instance state is held, so each call depends only on its arguments and the static tables.
 */
package android.databinding;

import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.databinding.ActivityAllContactBinding;
import com.ci123.bcmng.databinding.ActivityAssistWebViewBinding;
import com.ci123.bcmng.databinding.ActivityCallContactBinding;
import com.ci123.bcmng.databinding.ActivityCallRecordBinding;
import com.ci123.bcmng.databinding.ActivityChangeAllocateBinding;
import com.ci123.bcmng.databinding.ActivityChooseDateBinding;
import com.ci123.bcmng.databinding.ActivityChooseMultiPicsBinding;
import com.ci123.bcmng.databinding.ActivityClientDetailBinding;
import com.ci123.bcmng.databinding.ActivityClientInfoBinding;
import com.ci123.bcmng.databinding.ActivityConsultantStatisticsBinding;
import com.ci123.bcmng.databinding.ActivityCourseListBinding;
import com.ci123.bcmng.databinding.ActivityFillSignBinding;
import com.ci123.bcmng.databinding.ActivityFillSignLessonBinding;
import com.ci123.bcmng.databinding.ActivityInCallBinding;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.databinding.ActivityLessonContentBinding;
import com.ci123.bcmng.databinding.ActivityLessonTableBinding;
import com.ci123.bcmng.databinding.ActivityLoginBinding;
import com.ci123.bcmng.databinding.ActivityNeedReviewsBinding;
import com.ci123.bcmng.databinding.ActivityNewestAssignBinding;
import com.ci123.bcmng.databinding.ActivityNotifyListBinding;
import com.ci123.bcmng.databinding.ActivityOperateRecordBinding;
import com.ci123.bcmng.databinding.ActivityPhaseDetailBinding;
import com.ci123.bcmng.databinding.ActivityPhaseListBinding;
import com.ci123.bcmng.databinding.ActivityPhotoShowBinding;
import com.ci123.bcmng.databinding.ActivityProofHeadBinding;
import com.ci123.bcmng.databinding.ActivityPublicSeaBinding;
import com.ci123.bcmng.databinding.ActivityRecordInfoBinding;
import com.ci123.bcmng.databinding.ActivityRenewStudentBinding;
import com.ci123.bcmng.databinding.ActivitySearchBinding;
import com.ci123.bcmng.databinding.ActivitySignRecordBinding;
import com.ci123.bcmng.databinding.ActivitySingleReviewBinding;
import com.ci123.bcmng.databinding.ActivitySplashBinding;
import com.ci123.bcmng.databinding.ActivityStudentChooseBinding;
import com.ci123.bcmng.databinding.ActivityStudentDetailBinding;
import com.ci123.bcmng.databinding.ActivityStudentHeadImageBinding;
import com.ci123.bcmng.databinding.ActivityTeacherClientFollowBinding;
import com.ci123.bcmng.databinding.ActivityTeacherDetailBinding;
import com.ci123.bcmng.databinding.ActivityTeacherListBinding;
import com.ci123.bcmng.databinding.ActivityTeacherRecordBinding;
import com.ci123.bcmng.databinding.ActivityTeacherRecordDetailBinding;
import com.ci123.bcmng.databinding.ActivityTeacherRenewStatisticsBinding;
import com.ci123.bcmng.databinding.ActivityTeacherStatisticsBinding;
import com.ci123.bcmng.databinding.ActivityTransferBinding;
import com.ci123.bcmng.databinding.ActivityUniversalWebviewBinding;
import com.ci123.bcmng.databinding.ActivityWorkRecordBinding;
import com.ci123.bcmng.databinding.ViewClientDetailBinding;
import com.ci123.bcmng.databinding.ViewConsultantIndexBinding;
import com.ci123.bcmng.databinding.ViewManagerIndexBinding;
import com.ci123.bcmng.databinding.ViewMenuBinding;
import com.ci123.bcmng.databinding.ViewMonthPickBinding;
import com.ci123.bcmng.databinding.ViewSearchHeadBinding;
import com.ci123.bcmng.databinding.ViewStudentInfoBinding;
import com.ci123.bcmng.databinding.ViewTeacherIndexBinding;
import com.ci123.bcmng.databinding.ViewUniversalDateChooseBinding;
import com.ci123.bcmng.databinding.ViewUniversalHeadBinding;

/**
 * Package-private mapper whose instances carry no fields, so separate instances behave identically
 * and can be created freely.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;

  /**
   * Nothing needs setting up, because every lookup reads only its arguments and static constants.
   */
  public DataBinderMapper() {
  }

  /**
   * Binds a layout that has a single root view by matching layoutId against each known R.layout
   * constant and returning that binding class's bind(view, bindingComponent). The component is
   * passed through unchanged. What happens with a null component, or with a view that does not
   * belong to the layout, is decided inside bind and not here. Example: R.layout.view_menu yields
   * ViewMenuBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case returns at once, so no case falls through. Java rejects duplicate constant labels,
    // so each layout id maps to exactly one binding class. A layout added here that should also be
    // found by tag needs a matching case in getLayoutId.
    switch(layoutId) {
        case R.layout.activity_all_contact:return ActivityAllContactBinding.bind(view, bindingComponent);
        case R.layout.activity_assist_web_view:return ActivityAssistWebViewBinding.bind(view, bindingComponent);
        case R.layout.activity_call_contact:return ActivityCallContactBinding.bind(view, bindingComponent);
        case R.layout.activity_call_record:return ActivityCallRecordBinding.bind(view, bindingComponent);
        case R.layout.activity_change_allocate:return ActivityChangeAllocateBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_date:return ActivityChooseDateBinding.bind(view, bindingComponent);
        case R.layout.activity_choose_multi_pics:return ActivityChooseMultiPicsBinding.bind(view, bindingComponent);
        case R.layout.activity_client_detail:return ActivityClientDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_client_info:return ActivityClientInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_consultant_statistics:return ActivityConsultantStatisticsBinding.bind(view, bindingComponent);
        case R.layout.activity_course_list:return ActivityCourseListBinding.bind(view, bindingComponent);
        case R.layout.activity_fill_sign:return ActivityFillSignBinding.bind(view, bindingComponent);
        case R.layout.activity_fill_sign_lesson:return ActivityFillSignLessonBinding.bind(view, bindingComponent);
        case R.layout.activity_in_call:return ActivityInCallBinding.bind(view, bindingComponent);
        case R.layout.activity_index:return ActivityIndexBinding.bind(view, bindingComponent);
        case R.layout.activity_lesson_content:return ActivityLessonContentBinding.bind(view, bindingComponent);
        case R.layout.activity_lesson_table:return ActivityLessonTableBinding.bind(view, bindingComponent);
        case R.layout.activity_login:return ActivityLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_need_reviews:return ActivityNeedReviewsBinding.bind(view, bindingComponent);
        case R.layout.activity_newest_assign:return ActivityNewestAssignBinding.bind(view, bindingComponent);
        case R.layout.activity_notify_list:return ActivityNotifyListBinding.bind(view, bindingComponent);
        case R.layout.activity_operate_record:return ActivityOperateRecordBinding.bind(view, bindingComponent);
        case R.layout.activity_phase_detail:return ActivityPhaseDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_phase_list:return ActivityPhaseListBinding.bind(view, bindingComponent);
        case R.layout.activity_photo_show:return ActivityPhotoShowBinding.bind(view, bindingComponent);
        case R.layout.activity_proof_head:return ActivityProofHeadBinding.bind(view, bindingComponent);
        case R.layout.activity_public_sea:return ActivityPublicSeaBinding.bind(view, bindingComponent);
        case R.layout.activity_record_info:return ActivityRecordInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_renew_student:return ActivityRenewStudentBinding.bind(view, bindingComponent);
        case R.layout.activity_search:return ActivitySearchBinding.bind(view, bindingComponent);
        case R.layout.activity_sign_record:return ActivitySignRecordBinding.bind(view, bindingComponent);
        case R.layout.activity_single_review:return ActivitySingleReviewBinding.bind(view, bindingComponent);
        case R.layout.activity_splash:return ActivitySplashBinding.bind(view, bindingComponent);
        case R.layout.activity_student_choose:return ActivityStudentChooseBinding.bind(view, bindingComponent);
        case R.layout.activity_student_detail:return ActivityStudentDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_student_head_image:return ActivityStudentHeadImageBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_client_follow:return ActivityTeacherClientFollowBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_detail:return ActivityTeacherDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_list:return ActivityTeacherListBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_record:return ActivityTeacherRecordBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_record_detail:return ActivityTeacherRecordDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_renew_statistics:return ActivityTeacherRenewStatisticsBinding.bind(view, bindingComponent);
        case R.layout.activity_teacher_statistics:return ActivityTeacherStatisticsBinding.bind(view, bindingComponent);
        case R.layout.activity_transfer:return ActivityTransferBinding.bind(view, bindingComponent);
        case R.layout.activity_universal_webview:return ActivityUniversalWebviewBinding.bind(view, bindingComponent);
        case R.layout.activity_work_record:return ActivityWorkRecordBinding.bind(view, bindingComponent);
        // The view_ layouts are dispatched exactly like the activity_ ones; the switch draws no
        // line between screens and reusable parts.
        case R.layout.view_client_detail:return ViewClientDetailBinding.bind(view, bindingComponent);
        case R.layout.view_consultant_index:return ViewConsultantIndexBinding.bind(view, bindingComponent);
        case R.layout.view_manager_index:return ViewManagerIndexBinding.bind(view, bindingComponent);
        case R.layout.view_menu:return ViewMenuBinding.bind(view, bindingComponent);
        case R.layout.view_month_pick:return ViewMonthPickBinding.bind(view, bindingComponent);
        case R.layout.view_search_head:return ViewSearchHeadBinding.bind(view, bindingComponent);
        case R.layout.view_student_info:return ViewStudentInfoBinding.bind(view, bindingComponent);
        case R.layout.view_teacher_index:return ViewTeacherIndexBinding.bind(view, bindingComponent);
        case R.layout.view_universal_date_choose:return ViewUniversalDateChooseBinding.bind(view, bindingComponent);
        case R.layout.view_universal_head:return ViewUniversalHeadBinding.bind(view, bindingComponent);
    }
    // Reached for any layoutId not listed, including 0, which getLayoutId returns for an unknown
    // or null tag. Android resource ids are nonzero, so 0 never collides with a real layout, and
    // chaining the two lookups gives null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. It returns null for every layoutId,
   * including the ones the single-view overload knows, so no layout is bound through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a tag to its R.layout id by switching on the tag's String.hashCode and then
   * confirming the match with equals. This avoids comparing the tag against every known string in
   * turn. Only the exact strings of the form "layout/<name>_0" listed below match; anything else
   * yields 0.
   */
  int getLayoutId(String tag) {
    // A null tag is answered with 0 before hashCode is called, which would otherwise throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform as a fixed polynomial over the characters,
    // so the constant case labels give the same result on every JVM.
    final int code = tag.hashCode();
    // Different strings can share a hash code, which is why each case confirms with equals. A tag
    // that lands on a listed hash but differs in text hits break and ends at return 0. Java also
    // forbids duplicate case labels, so the listed tags necessarily have distinct hashes.
    switch(code) {
      case 203496693: {
        if(tag.equals("layout/activity_public_sea_0")) {
          return R.layout.activity_public_sea;
        }
        // break leaves the switch instead of falling into the next case, so a failed equals always
        // ends at the final return 0 and never tests a second tag.
        break;
      }
      case -606955406: {
        if(tag.equals("layout/activity_change_allocate_0")) {
          return R.layout.activity_change_allocate;
        }
        break;
      }
      case -1872041647: {
        if(tag.equals("layout/activity_phase_detail_0")) {
          return R.layout.activity_phase_detail;
        }
        break;
      }
      // The tag includes the "layout/" prefix and the full name, so "layout/view_client_detail_0"
      // and "layout/activity_client_detail_0" are separate cases that resolve to separate layout
      // ids.
      case -2063867423: {
        if(tag.equals("layout/view_client_detail_0")) {
          return R.layout.view_client_detail;
        }
        break;
      }
      case 578983946: {
        if(tag.equals("layout/activity_teacher_record_0")) {
          return R.layout.activity_teacher_record;
        }
        break;
      }
      case 639826484: {
        if(tag.equals("layout/view_consultant_index_0")) {
          return R.layout.view_consultant_index;
        }
        break;
      }
      case -1020877289: {
        if(tag.equals("layout/activity_student_choose_0")) {
          return R.layout.activity_student_choose;
        }
        break;
      }
      case -1203867881: {
        if(tag.equals("layout/activity_teacher_list_0")) {
          return R.layout.activity_teacher_list;
        }
        break;
      }
      case 645142361: {
        if(tag.equals("layout/activity_sign_record_0")) {
          return R.layout.activity_sign_record;
        }
        break;
      }
      // Because equals demands the whole string, "layout/activity_fill_sign_0" cannot match
      // "layout/activity_fill_sign_lesson_0", which has its own case further down.
      case 1471714559: {
        if(tag.equals("layout/activity_fill_sign_0")) {
          return R.layout.activity_fill_sign;
        }
        break;
      }
      case 344333502: {
        if(tag.equals("layout/activity_in_call_0")) {
          return R.layout.activity_in_call;
        }
        break;
      }
      case 820491373: {
        if(tag.equals("layout/activity_consultant_statistics_0")) {
          return R.layout.activity_consultant_statistics;
        }
        break;
      }
      case 45277902: {
        if(tag.equals("layout/activity_teacher_renew_statistics_0")) {
          return R.layout.activity_teacher_renew_statistics;
        }
        break;
      }
      case 696281292: {
        if(tag.equals("layout/activity_assist_web_view_0")) {
          return R.layout.activity_assist_web_view;
        }
        break;
      }
      case -456253490: {
        if(tag.equals("layout/activity_teacher_client_follow_0")) {
          return R.layout.activity_teacher_client_follow;
        }
        break;
      }
      case -894846162: {
        if(tag.equals("layout/activity_newest_assign_0")) {
          return R.layout.activity_newest_assign;
        }
        break;
      }
      case 1968384759: {
        if(tag.equals("layout/activity_proof_head_0")) {
          return R.layout.activity_proof_head;
        }
        break;
      }
      case 180855256: {
        if(tag.equals("layout/view_student_info_0")) {
          return R.layout.view_student_info;
        }
        break;
      }
      case -323284312: {
        if(tag.equals("layout/activity_teacher_record_detail_0")) {
          return R.layout.activity_teacher_record_detail;
        }
        break;
      }
      case -1810652719: {
        if(tag.equals("layout/activity_student_detail_0")) {
          return R.layout.activity_student_detail;
        }
        break;
      }
      case -462057892: {
        if(tag.equals("layout/activity_choose_date_0")) {
          return R.layout.activity_choose_date;
        }
        break;
      }
      case 574176776: {
        if(tag.equals("layout/activity_all_contact_0")) {
          return R.layout.activity_all_contact;
        }
        break;
      }
      case 1030962588: {
        if(tag.equals("layout/view_manager_index_0")) {
          return R.layout.view_manager_index;
        }
        break;
      }
      // equals is exact and case-sensitive, so a tag with different capitalization, a trailing
      // space or another suffix than "_0" returns 0 even if its layout is listed.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case 873173160: {
        if(tag.equals("layout/activity_operate_record_0")) {
          return R.layout.activity_operate_record;
        }
        break;
      }
      case 10166232: {
        if(tag.equals("layout/activity_call_record_0")) {
          return R.layout.activity_call_record;
        }
        break;
      }
      case -1273603569: {
        if(tag.equals("layout/activity_renew_student_0")) {
          return R.layout.activity_renew_student;
        }
        break;
      }
      case -587747408: {
        if(tag.equals("layout/view_universal_date_choose_0")) {
          return R.layout.view_universal_date_choose;
        }
        break;
      }
      case 2119329803: {
        if(tag.equals("layout/activity_universal_webview_0")) {
          return R.layout.activity_universal_webview;
        }
        break;
      }
      case -1089523077: {
        if(tag.equals("layout/activity_call_contact_0")) {
          return R.layout.activity_call_contact;
        }
        break;
      }
      case -150106310: {
        if(tag.equals("layout/view_universal_head_0")) {
          return R.layout.view_universal_head;
        }
        break;
      }
      case -1751028603: {
        if(tag.equals("layout/activity_work_record_0")) {
          return R.layout.activity_work_record;
        }
        break;
      }
      // Trace for "layout/view_menu_0": the switch selects the label paired with that string,
      // equals succeeds, and R.layout.view_menu is returned. For "layout/view_menu_1" the text
      // differs, so equals could not succeed here, and the method returns 0.
      case -960521019: {
        if(tag.equals("layout/view_menu_0")) {
          return R.layout.view_menu;
        }
        break;
      }
      case -2037999634: {
        if(tag.equals("layout/activity_need_reviews_0")) {
          return R.layout.activity_need_reviews;
        }
        break;
      }
      case -608879130: {
        if(tag.equals("layout/view_month_pick_0")) {
          return R.layout.view_month_pick;
        }
        break;
      }
      case 1109972014: {
        if(tag.equals("layout/activity_lesson_content_0")) {
          return R.layout.activity_lesson_content;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 753292762: {
        if(tag.equals("layout/activity_notify_list_0")) {
          return R.layout.activity_notify_list;
        }
        break;
      }
      case 1679687989: {
        if(tag.equals("layout/activity_single_review_0")) {
          return R.layout.activity_single_review;
        }
        break;
      }
      // Case order does not affect the result, since every label is distinct and each case either
      // returns or breaks. New tags can go anywhere in the switch.
      case -2139241049: {
        if(tag.equals("layout/activity_transfer_0")) {
          return R.layout.activity_transfer;
        }
        break;
      }
      case 793370653: {
        if(tag.equals("layout/activity_choose_multi_pics_0")) {
          return R.layout.activity_choose_multi_pics;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case -192668861: {
        if(tag.equals("layout/activity_lesson_table_0")) {
          return R.layout.activity_lesson_table;
        }
        break;
      }
      case -2103386936: {
        if(tag.equals("layout/activity_course_list_0")) {
          return R.layout.activity_course_list;
        }
        break;
      }
      case 890647336: {
        if(tag.equals("layout/activity_client_info_0")) {
          return R.layout.activity_client_info;
        }
        break;
      }
      case 1134241830: {
        if(tag.equals("layout/activity_photo_show_0")) {
          return R.layout.activity_photo_show;
        }
        break;
      }
      case -647415838: {
        if(tag.equals("layout/activity_record_info_0")) {
          return R.layout.activity_record_info;
        }
        break;
      }
      case -1293516998: {
        if(tag.equals("layout/activity_fill_sign_lesson_0")) {
          return R.layout.activity_fill_sign_lesson;
        }
        break;
      }
      case 1363714840: {
        if(tag.equals("layout/activity_index_0")) {
          return R.layout.activity_index;
        }
        break;
      }
      case 950319646: {
        if(tag.equals("layout/activity_phase_list_0")) {
          return R.layout.activity_phase_list;
        }
        break;
      }
      case -946238372: {
        if(tag.equals("layout/activity_teacher_statistics_0")) {
          return R.layout.activity_teacher_statistics;
        }
        break;
      }
      case 1648692604: {
        if(tag.equals("layout/activity_student_head_image_0")) {
          return R.layout.activity_student_head_image;
        }
        break;
      }
      case -1450076429: {
        if(tag.equals("layout/view_search_head_0")) {
          return R.layout.view_search_head;
        }
        break;
      }
      case -1872018422: {
        if(tag.equals("layout/activity_teacher_detail_0")) {
          return R.layout.activity_teacher_detail;
        }
        break;
      }
      case -1047857967: {
        if(tag.equals("layout/view_teacher_index_0")) {
          return R.layout.view_teacher_index;
        }
        break;
      }
      // Last tag case. A tag whose hash matches no label skips the whole switch and reaches return
      // 0 directly.
      case 2080119755: {
        if(tag.equals("layout/activity_client_detail_0")) {
          return R.layout.activity_client_detail;
        }
        break;
      }
    }
    // 0 is the not-found result shared with the null branch. Callers can test for it because real
    // resource ids are nonzero, and passing it on to getDataBinder yields null.
    return 0;
  }

  /**
   * Turns a numeric binding id into its property name by using the id as an index into
   * InnerBrLookup.sKeys, so ids are meaningful only in that array's order. Example: 0 gives
   * "_all", 1 gives "addDate", and 6 gives "address".
   */
  String convertBrIdToString(int id) {
    // Bounds check before indexing: negative ids and ids at or past the array length return null
    // instead of throwing ArrayIndexOutOfBoundsException. So -1 and sKeys.length both give null,
    // while sKeys.length - 1 gives the last name.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself. Strings are immutable, so a caller cannot change the
    // table's contents through the returned value.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeping the table in a nested static class means the array is built when InnerBrLookup is
   * first initialized, which is on the first read of sKeys in convertBrIdToString, not when
   * DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The position of a name in this array is its id, with "_all" at index 0. Inserting or
     * removing a name shifts every later index, so any id worked out against the old order would
     * then resolve to a different name or to null. convertBrIdToString is the only reader of this
     * table shown here.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"addDate"
      ,"addListVisibility"
      ,"addRecordVisibility"
      ,"addTimeVisibility"
      ,"addTotalNum"
      ,"address"
      ,"allPeriod"
      ,"allocateCount"
      ,"analyseNum"
      ,"arrowSrc"
      ,"arrowVisibility"
      ,"babyName"
      ,"birth"
      ,"callContactVisibility"
      ,"ccName"
      ,"changedDate"
      ,"changedTeacher"
      ,"changedTime"
      ,"chooseIntroduce"
      ,"className"
      ,"clientArrowSrc"
      ,"clientArrowVisibility"
      ,"clientBodyVisibility"
      ,"clientHeadVisibility"
      ,"clientLevel"
      ,"clientLevelClickListener"
      ,"clientLevelImage"
      ,"clientLevelListVisibility"
      ,"clientLevelVisibility"
      ,"clientListVisibility"
      ,"clientType"
      ,"clientTypeClickListener"
      ,"clientTypeImage"
      ,"clientTypeListVisibility"
      ,"code"
      ,"commentCount"
      ,"commentNum"
      ,"consultantLayoutVisibility"
      ,"contactOneVisibility"
      ,"contactRecord"
      ,"contactTitle1"
      ,"contactTitle2"
      ,"contactTwoVisibility"
      ,"costNum"
      ,"courseNumber"
      ,"date"
      ,"dealContent"
      ,"dealContentVisibility"
      ,"dealDate"
      ,"dealEnable"
      ,"dealLayoutVisibility"
      ,"dealNum"
      ,"dealTimeVisibility"
      ,"doAddRecord"
      ,"doCall"
      ,"doChangeStateListVisibility"
      ,"doChooseBirth"
      ,"doChooseDate"
      ,"doChooseDealDate"
      ,"doChooseEndDate"
      ,"doChooseNotifyDate"
      ,"doChoosePhoto"
      ,"doChooseStartDate"
      ,"doConfirm"
      ,"doEdit"
      ,"doGoExp"
      ,"doHistory"
      ,"doLeft"
      ,"doLeftArrow"
      ,"doLogin"
      ,"doLogout"
      ,"doMoreRecord"
      ,"doNextPage"
      ,"doNull"
      ,"doPay"
      ,"doPrePage"
      ,"doReload"
      ,"doReviewHistory"
      ,"doRight"
      ,"doRightArrow"
      ,"doSMS"
      ,"doSearch"
      ,"doShowAddMoney"
      ,"doShowAllContact"
      ,"doShowClientType"
      ,"doShowNotifyType"
      ,"doShowRealMoney"
      ,"doShowRecordType"
      ,"doShowRenewWish"
      ,"doShowTransfer"
      ,"doSmsNotify"
      ,"doStar1"
      ,"doStar2"
      ,"doStar3"
      ,"doTakePhoto"
      ,"doTrailAllocation"
      ,"doTransfer"
      ,"doUpload"
      ,"editAnimation"
      ,"editBarVisibility"
      ,"endDate"
      ,"extra"
      ,"from"
      ,"fromType"
      ,"fromTypeClickListener"
      ,"fromTypeImage"
      ,"fromTypeImageVisibility"
      ,"fromTypeListVisibility"
      ,"fromTypeVisibility"
      ,"goAddClient"
      ,"goChangeList"
      ,"goChooseDate"
      ,"goClientInfo"
      ,"goMoneyDetail"
      ,"goMyCourse"
      ,"goMyRecord"
      ,"goMyStudent"
      ,"goNeedHandle"
      ,"goNeedReview"
      ,"goNewestAssign"
      ,"goNotifyList"
      ,"goOperateRecord"
      ,"goPhaseList"
      ,"goProofHead"
      ,"goPublicSea"
      ,"goRefer"
      ,"goRenewStatistic"
      ,"goSignRecord"
      ,"goTrail"
      ,"goWeekReserve"
      ,"goWorkRecord"
      ,"havePeriod"
      ,"haveReviewNumber"
      ,"haveSignedNumber"
      ,"infoOne"
      ,"infoOneColor"
      ,"infoTwo"
      ,"infoTwoColor"
      ,"introduceViewVisibility"
      ,"introducer"
      ,"job"
      ,"lastComment"
      ,"leaveRequestNumber"
      ,"leaveTimes"
      ,"leftImage"
      ,"lessonComment"
      ,"lessonName"
      ,"lessonTime"
      ,"lessonTitle"
      ,"levelListVisibility"
      ,"listTitle2"
      ,"listTitle3"
      ,"managerLayoutVisibility"
      ,"name"
      ,"needReviewNumber"
      ,"needSignNumber"
      ,"nextTimeVisibility"
      ,"nickName"
      ,"noDataVisibility"
      ,"notifyContent"
      ,"notifyContentVisibility"
      ,"notifyDate"
      ,"notifyEnable"
      ,"notifyHeadVisibility"
      ,"notifyLayoutVisibility"
      ,"notifyName"
      ,"notifyNum"
      ,"notifySwitchVisibility"
      ,"notifyTimeVisibility"
      ,"notifyTypeVisibility"
      ,"oneNum"
      ,"onePreText"
      ,"operateNum"
      ,"operateVisibility"
      ,"oriDate"
      ,"oriTeacher"
      ,"oriTime"
      ,"page"
      ,"parentsName"
      ,"parentsTel"
      ,"password"
      ,"phone"
      ,"photoCount"
      ,"proofHeadVisibility"
      ,"publicNum"
      ,"qq"
      ,"realListVisibility"
      ,"realTotalNum"
      ,"recentRecordVisibility"
      ,"recordCallLog"
      ,"recordContent"
      ,"recordDate"
      ,"recordType"
      ,"recordWeek"
      ,"referArriveNumber"
      ,"referNumber"
      ,"referSignNumber"
      ,"renewArrowSrc"
      ,"renewMoney"
      ,"renewNumber"
      ,"renewWish"
      ,"restPeriod"
      ,"rightText"
      ,"searchVisibility"
      ,"showAddListImage"
      ,"showListImage"
      ,"showRealListImage"
      ,"signClassName"
      ,"signCount"
      ,"signDate"
      ,"signTime"
      ,"star1Src"
      ,"star2Src"
      ,"star3Src"
      ,"startDate"
      ,"stateArrowSrc"
      ,"stateListVisibility"
      ,"stuNumber"
      ,"studentName"
      ,"teacherLayoutVisibility"
      ,"tel"
      ,"timeOne"
      ,"timeOneColor"
      ,"timeTwo"
      ,"timeTwoColor"
      ,"title"
      ,"titleVisibility"
      ,"totalCall"
      ,"totalNum"
      ,"transferListVisibility"
      ,"transferNumber"
      ,"tryNum"
      ,"twoNum"
      ,"twoPreText"
      ,"typeArrowSrc"
      ,"typeListVisibility"
      ,"unAllocateCount"
      ,"unSucCall"
      ,"weekOne"
      ,"weekOneColor"
      ,"weekTwo"
      ,"weekTwoColor"
      ,"wishListVisibility"
    };
  }
}
