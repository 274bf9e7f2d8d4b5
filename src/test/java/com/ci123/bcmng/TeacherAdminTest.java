/*
 * Exercises the teacher and teacher-manager screens end to end under Robolectric. Each test logs
 * in through StartTest.logIn, reaches a screen by calling a data-bound click listener or tapping a
 * side-menu leaf, waits for its lists to load, then checks bound values, started intents and
 * toasts. The helpers share one pattern: a click records a started intent on the current screen,
 * waitForStarted answers it, and start builds the next screen from it. Date ranges are chosen by
 * posting two ChooseDayModel events to the date picker, with days counted from today so results
 * hold whatever day the test runs.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.activity.inner.ClientInfoActivity;
import com.ci123.bcmng.activity.inner.FillSignActivity;
import com.ci123.bcmng.activity.inner.FillSignLessonActivity;
import com.ci123.bcmng.activity.inner.LessonTableActivity;
import com.ci123.bcmng.activity.inner.OperateRecordActivity;
import com.ci123.bcmng.activity.inner.RenewStudentActivity;
import com.ci123.bcmng.activity.inner.StudentDetailActivity;
import com.ci123.bcmng.activity.inner.StudentHeadImageActivity;
import com.ci123.bcmng.activity.inner.TeacherClientFollowActivity;
import com.ci123.bcmng.activity.inner.TeacherDetailActivity;
import com.ci123.bcmng.activity.inner.TeacherListActivity;
import com.ci123.bcmng.activity.inner.TeacherRecordDetailActivity;
import com.ci123.bcmng.activity.inner.TeacherRecordListActivity;
import com.ci123.bcmng.activity.inner.TeacherRenewStatisticsActivity;
import com.ci123.bcmng.activity.inner.TransferActivity;
import com.ci123.bcmng.bean.model.ChooseDayModel;
import com.ci123.bcmng.bean.model.ClassWeekParentModel;
import com.ci123.bcmng.bean.model.NodeModel;
import com.ci123.bcmng.bean.model.TeacherStudentModel;
import com.ci123.bcmng.databinding.ActivityFillSignBinding;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.databinding.ActivityLessonTableBinding;
import com.ci123.bcmng.databinding.ActivityOperateRecordBinding;
import com.ci123.bcmng.databinding.ActivityRenewStudentBinding;
import com.ci123.bcmng.databinding.ActivityStudentDetailBinding;
import com.ci123.bcmng.databinding.ActivityTeacherClientFollowBinding;
import com.ci123.bcmng.databinding.ActivityTeacherDetailBinding;
import com.ci123.bcmng.databinding.ActivityTransferBinding;
import com.ci123.bcmng.net.RetrofitApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My/all students, student detail, referrals, renewals, timetable with leave and transfer, requests, make-up sign-in. */
public class TeacherAdminTest extends AppTest {

    <T extends Activity> T start(Intent intent) {
        // Narrows launch's result to the type the caller names. A wrong screen surfaces as a
        // ClassCastException at the caller's assignment, because the generic type is erased.
        return launch(intent);
    }

    /** Closes a screen as the system does once it has finished. */
    void close(Activity a) {
        // finish on its own only marks the screen as finishing; destroy then takes it through the
        // rest of its teardown.
        a.finish();
        destroy(a);
    }

    IndexActivity home(String user) {
        // Every login uses centre code 1001 and the same password, so only the user name chooses
        // the role and the fixture data seen.
        return start(waitForStarted(StartTest.logIn("1001", user, "123456")));
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity a) {
        // The same lookup StartTest uses. The caller names the binding class, and a wrong choice
        // fails where the result is cast.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the listener as a tap would and starts the screen it opens. */
    <T extends Activity> T open(Activity from, View.OnClickListener click) {
        // Handlers here are always called with a null view; the intent the click started is then
        // read from the screen it was clicked on.
        click.onClick(null);
        return start(waitForStarted(from));
    }

    /** Taps a side-menu leaf of the home screen and starts its screen. */
    <T extends Activity> T menu(IndexActivity home, String name) {
        ListView list = ((ActivityIndexBinding) binding(home)).menuView.menuListView;
        // Walks the menu adapter's NodeModel items and clicks the first whose name matches. The id
        // passed equals the position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((NodeModel) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
                return start(waitForStarted(home));
            }
        }
        // A menu entry that is renamed or not shown to this role fails the test here rather than
        // later.
        throw new AssertionError("no menu leaf " + name);
    }

    /** Scrolls the list to row i, lets the window lay it out, and answers the row's view. */
    static View row(RecyclerView list, int i) {
        // scrollToPosition only requests a layout, so the loop below has to idle the looper until
        // a holder is bound.
        list.scrollToPosition(i);
        // Idles 20 ms at a time, up to 50 times (about one second). If row i never gets a holder,
        // the next line throws a NullPointerException.
        for (int k = 0; k < 50 && list.findViewHolderForAdapterPosition(i) == null; k++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(RecyclerView list) {
        // Answers -1 while no adapter is set, so callers can tell "not loaded" (waiting for rows
        // >= 0) apart from "loaded but empty" (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Calendar months are zero-based, hence the +1. Fields are not padded, so month 3 day 8
        // comes out as -3-8; padded gives -03-08.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    static String padded(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // The zero-padded form, which is how the screens show their chosen start and end dates.
        return android.text.format.DateFormat.format("yyyy-MM-dd", c).toString();
    }

    /** The screen opened the date picker: taps two days in it as its calendar cells do. */
    void chooseRange(Activity screen, int from, int to) {
        // The calling screen must already have started the picker. Its intent is reused, so the
        // picker is built with the caller's extras.
        Intent i = waitForStarted(screen);
        assertEquals(ChooseDateActivity.class.getName(), i.getComponent().getClassName());
        ActivityController<ChooseDateActivity> c = Robolectric.buildActivity(ChooseDateActivity.class, i).setup();
        // Waits until the month list has an adapter, so the picker has finished loading before the
        // chosen days are posted.
        waitFor(() -> ((RecyclerView) c.get().findViewById(R.id.month_list_view)).getAdapter() != null);
        for (int d : new int[]{from, to}) {
            // Two posts under the tag do_choose_date: the first day becomes the start and the
            // second the end. After the second, the picker is expected to finish itself, as
            // asserted below.
            EventBus.getDefault().post(new ChooseDayModel(1, "", day(d)), "do_choose_date");
        }
        ShadowLooper.idleMainLooper();
        assertTrue(c.get().isFinishing());
        // The finished picker is taken through pause, stop and destroy by its controller.
        c.pause().stop().destroy();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void myStudentsWithStatisticsAndDateRange() throws Exception {
        IndexActivity home = home("teacher");
        TeacherDetailActivity mine = open(home, ((ActivityIndexBinding) binding(home)).getGoMyStudent());
        ActivityTeacherDetailBinding b = binding(mine);
        // Waits for rows before reading the header figures. The numbers below are this teacher's
        // fixture totals.
        waitFor(() -> rows(b.studentListView) > 0);
        assertEquals("我的学生", b.getTitle());
        assertEquals("6", b.getStuNumber());
        assertEquals("1", b.getRenewNumber());
        assertEquals("4800", b.getRenewMoney());
        assertEquals("3", b.getReferNumber());
        screenshot(mine, "TeacherDetail");

        b.getDoChooseDate().onClick(null);
        // A range from 100 to 60 days back holds no renewals or referrals, so both counts drop to
        // 0. The start date then shows padded(-100).
        chooseRange(mine, -100, -60);
        waitFor(() -> "0".equals(b.getRenewNumber()));
        assertEquals(padded(-100), b.getStartDate());
        assertEquals("0", b.getReferNumber());

        // A tap on the first row's root_layout opens that student's detail, with the student's
        // name as an extra.
        row(b.studentListView, 0).findViewById(R.id.root_layout).performClick();
        Intent detail = waitForStarted(mine);
        assertEquals(StudentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("张小宝", detail.getStringExtra("name"));
    }

    @Test
    public void allSwitchShowsOnlyForTeacherManagers() {
        IndexActivity other = home("teacher2");
        ActivityTeacherDetailBinding plain = binding(open(other, ((ActivityIndexBinding) binding(other)).getGoMyStudent()));
        // rows >= 0 waits for the adapter even when this teacher's list is empty.
        waitFor(() -> rows(plain.studentListView) >= 0);
        // teacher2 has no manager switch, so neither list offers a right-hand action and
        // getRightText stays null.
        assertNull(plain.getRightText());
        ActivityTeacherClientFollowBinding plainRefer = binding(open(other, ((ActivityIndexBinding) binding(other)).getGoNeedReview()));
        assertNull(plainRefer.getRightText());

        IndexActivity home = home("teacher");
        TeacherDetailActivity mine = open(home, ((ActivityIndexBinding) binding(home)).getGoMyStudent());
        ActivityTeacherDetailBinding b = binding(mine);
        assertEquals("所有学生", b.getRightText());
        // The switch opens the same screen in "all" mode. It lists more students (7 against 6) and
        // offers no switch of its own.
        TeacherDetailActivity all = open(mine, b.getDoRight());
        ActivityTeacherDetailBinding ab = binding(all);
        waitFor(() -> rows(ab.studentListView) > 0);
        assertEquals("所有学生", ab.getTitle());
        assertEquals("7", ab.getStuNumber());
        assertNull(ab.getRightText());
    }

    @Test
    public void studentDetailWithLinksAndRefresh() throws Exception {
        IndexActivity home = home("teacher");
        TeacherDetailActivity mine = open(home, ((ActivityIndexBinding) binding(home)).getGoMyStudent());
        ActivityTeacherDetailBinding tb = binding(mine);
        waitFor(() -> rows(tb.studentListView) > 0);
        row(tb.studentListView, 0).findViewById(R.id.root_layout).performClick();
        StudentDetailActivity detail = start(waitForStarted(mine));
        ActivityStudentDetailBinding b = binding(detail);
        // The rest period is the value that shows the detail request has been answered.
        waitFor(() -> b.getRestPeriod() != null);
        assertEquals("张小宝", b.getName());
        assertEquals("72", b.getAllPeriod());
        assertEquals("1", b.getTransferNumber());
        assertEquals(1, rows(b.bodyLayout.transferListView));
        // The transfer list starts hidden; the bound toggle turns its visibility on before its row
        // is read.
        b.getDoShowTransfer().onClick(null);
        assertTrue(b.getTransferListVisibility());
        assertEquals("孙豆豆", text(row(b.bodyLayout.transferListView, 0), R.id.name_txt));
        screenshot(detail, "StudentDetail");

        b.getDoMoreRecord().onClick(null);
        Intent records = waitForStarted(detail);
        assertEquals(TeacherRecordListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("mem_id"));
        b.getDoAddRecord().onClick(null);
        Intent add = waitForStarted(detail);
        assertEquals(TeacherRecordDetailActivity.class.getName(), add.getComponent().getClassName());
        // The add-record screen is told to post student_detail_refresh when done, the same tag
        // this test posts below.
        assertEquals("student_detail_refresh", add.getStringExtra("callback"));
        b.getDoTransfer().onClick(null);
        Intent refer = waitForStarted(detail);
        assertEquals(ClientInfoActivity.class.getName(), refer.getComponent().getClassName());
        assertEquals("teacher_have_introducer", refer.getStringExtra("type"));
        assertEquals("1", refer.getStringExtra("introducer_id"));

        // A head photo stored as a file name lies under the centre the login answered.
        RetrofitApi.retrofitService.upload_student_head_image("{\"head\":{},\"data\":{\"mem_id\":\"1\",\"url\":\"kid.png\"}}")
                .toBlocking().first();
        // Posting the refresh tag makes the detail screen reload. The upload above was already
        // answered, because toBlocking().first() waits for it.
        EventBus.getDefault().post(new Object(), "student_detail_refresh");
        // Clearing the value first makes the wait below wait for the reload's answer, not pass on
        // the old value.
        b.setRestPeriod(null);
        waitFor(() -> b.getRestPeriod() != null);
        b.getDoRight().onClick(null);
        Intent head = waitForStarted(detail);
        assertEquals(StudentHeadImageActivity.class.getName(), head.getComponent().getClassName());
        assertEquals("http://uploads.example/uphead/1001/kid.png", head.getStringExtra("url"));
    }

    @Test
    public void referralsOfMyStudents() {
        IndexActivity home = home("teacher");
        TeacherClientFollowActivity refer = open(home, ((ActivityIndexBinding) binding(home)).getGoNeedReview());
        ActivityTeacherClientFollowBinding b = binding(refer);
        RecyclerView list = (RecyclerView) refer.findViewById(R.id.student_list_view);
        // rows >= 0 waits for the adapter even if the list is empty; the count is checked next.
        waitFor(() -> rows(list) >= 0);
        assertEquals("我的转介绍", b.getTitle());
        assertEquals(3, rows(list));
        View first = row(list, 0);
        assertEquals("孙豆豆", text(first, R.id.name_txt));
        assertEquals("张小宝", text(first, R.id.introducer_txt));
    }

    @Test
    public void renewalContractsOfATeacherAndTheEmptyRange() {
        IndexActivity home = home("teacher");
        TeacherDetailActivity mine = open(home, ((ActivityIndexBinding) binding(home)).getGoMyStudent());
        RenewStudentActivity renew = open(mine, ((ActivityTeacherDetailBinding) binding(mine)).getGoRenewStatistic());
        ActivityRenewStudentBinding b = binding(renew);
        RecyclerView list = (RecyclerView) renew.findViewById(R.id.renew_contract_list_view);
        waitFor(() -> rows(list) > 0);
        assertEquals(1, rows(list));
        assertEquals("张小宝", text(row(list, 0), R.id.name_txt));

        b.getGoChooseDate().onClick(null);
        // A range 100 to 60 days back empties the list and shows the no-data view.
        chooseRange(renew, -100, -60);
        waitFor(() -> b.getNoDataVisibility());
        b.getGoChooseDate().onClick(null);
        // A range ending today brings the contract back and hides the no-data view again.
        chooseRange(renew, -40, 0);
        waitFor(() -> rows(list) > 0);
        assertFalse(b.getNoDataVisibility());

        row(list, 0).findViewById(R.id.root_layout).performClick();
        Intent detail = waitForStarted(renew);
        assertEquals(StudentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("mem_id"));
    }

    @Test
    public void renewalStatisticsPerTeacherAndAllContracts() {
        IndexActivity home = home("teacher");
        TeacherRenewStatisticsActivity stat = menu(home, "续课统计");
        RecyclerView list = (RecyclerView) stat.findViewById(R.id.teacher_statistics_list_view);
        waitFor(() -> rows(list) > 0);
        assertEquals(3, rows(list));
        View teacher = null;
        // Rows are searched by teacher name because the order of the three teachers is not fixed
        // here. If no row matches, teacher stays null and the next assertion throws.
        for (int i = 0; i < rows(list); i++) {
            if ("陈老师".equals(text(row(list, i), R.id.teacher_txt))) {
                teacher = row(list, i);
            }
        }
        assertEquals("4800", text(teacher, R.id.renew_money_txt));
        assertEquals("1", text(teacher, R.id.renew_number_txt));
        teacher.findViewById(R.id.root_layout).performClick();
        Intent detail = waitForStarted(stat);
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("teacher_id"));
        assertEquals("陈老师", detail.getStringExtra("teacher_name"));

        // The statistics screen's right-hand action opens the renewal contracts of all teachers,
        // three in the fixture.
        RenewStudentActivity all = open(stat, ((com.ci123.bcmng.databinding.ActivityTeacherRenewStatisticsBinding) binding(stat)).getDoRight());
        RecyclerView contracts = (RecyclerView) all.findViewById(R.id.renew_contract_list_view);
        waitFor(() -> rows(contracts) > 0);
        assertEquals("续约签单", ((ActivityRenewStudentBinding) binding(all)).getTitle());
        assertEquals(3, rows(contracts));
    }

    /** The timetable's first student who may still ask for leave or a transfer (children of expanded lessons). */
    static View applicable(LessonTableActivity table, int skip) {
        // Scans the adapter's models rather than laid-out views, so groups need not be expanded
        // for a student to be found.
        ExpandableListView list = ((ActivityLessonTableBinding) binding(table)).classListView;
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            ClassWeekParentModel p = (ClassWeekParentModel) list.getExpandableListAdapter().getGroup(g);
            for (int c = 0; c < p.cModel.lists.size(); c++) {
                TeacherStudentModel s = p.cModel.lists.get(c);
                // A student qualifies when can_apply is 1 and sign is not 4; the leave test shows
                // 4 is the mark set once leave is granted. Because skip is post-decremented, skip
                // 0 takes the first qualifying student and skip 1 the second.
                if ("1".equals(s.can_apply) && !"4".equals(s.sign) && skip-- == 0) {
                    // getChildView builds a detached view from the adapter, so clicks on it run
                    // the handlers a real row has. The model is tagged on it for the caller.
                    View v = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
                    v.setTag(s);
                    return v;
                }
            }
        }
        // Thrown when the chosen week has no qualifying student, which can depend on the day the
        // test runs.
        throw new AssertionError("no student may ask for leave this week");
    }

    /** The timetable from the menu, moved to the coming week (whatever day the test runs). */
    LessonTableActivity timetable() {
        LessonTableActivity table = menu(home("teacher"), "请假调课");
        ActivityLessonTableBinding b = binding(table);
        waitFor(() -> b.classListView.getExpandableListAdapter() != null);
        // Keeps the current adapter, so the wait below can tell the new week's data has arrived by
        // comparing identity.
        Object week = b.classListView.getExpandableListAdapter();
        b.getGoChooseDate().onClick(null);
        // Chooses today through seven days on, so the timetable covers the coming week.
        chooseRange(table, 0, 7);
        waitFor(() -> b.classListView.getExpandableListAdapter() != week);
        assertEquals(padded(7), b.getEndDate());
        return table;
    }

    PopupWindow askForLeave(LessonTableActivity table, View student, String reason) {
        student.findViewById(R.id.leave_txt).performClick();
        ShadowLooper.idleMainLooper();
        // The popup is found as the latest one the application shadow recorded.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.leave_edt)).setText(reason);
        // Inside the popup, leave_txt is the submit control, a different view from the row's
        // leave_txt that opened it.
        popup.getContentView().findViewById(R.id.leave_txt).performClick();
        return popup;
    }

    @Test
    public void leaveAndTransferFromTheTimetable() throws Exception {
        LessonTableActivity table = timetable();
        ActivityLessonTableBinding b = binding(table);
        ExpandableListView list = b.classListView;
        assertTrue(list.getExpandableListAdapter().getGroupCount() > 0);
        // Two requests exist before the test acts; one leave and one transfer later, the count
        // reaches 4.
        assertEquals("2", b.getOperateNum());
        list.expandGroup(0);
        screenshot(table, "LessonTable");

        View leave = applicable(table, 0);
        TeacherStudentModel onLeave = (TeacherStudentModel) leave.getTag();
        PopupWindow popup = askForLeave(table, leave, "发烧");
        waitFor(() -> "请假成功~".equals(toast()));
        assertFalse(popup.isShowing());
        // The model the row was built from now carries sign 4, so the screen updates its models in
        // place.
        assertEquals("4", onLeave.sign);

        // With the first student on leave (sign 4), skip 0 now yields a different student.
        View move = applicable(table, 0);
        TeacherStudentModel moved = (TeacherStudentModel) move.getTag();
        move.findViewById(R.id.transfer_txt).performClick();
        TransferActivity transfer = start(waitForStarted(table));
        ActivityTransferBinding tb = binding(transfer);
        assertEquals(moved.babyname, tb.getStudentName());
        waitFor(() -> rows(tb.recommendListView) + rows(tb.otherListView) > 0);
        // Prefers a recommended target class and falls back to the other list.
        RecyclerView targets = rows(tb.recommendListView) > 0 ? tb.recommendListView : tb.otherListView;
        row(targets, 0).findViewById(R.id.select_img).performClick();
        // Selecting a target fills ChangedDate; waiting for it makes sure the selection took
        // before confirming.
        waitFor(() -> tb.getChangedDate() != null);
        tb.getDoRight().onClick(null);
        waitFor(() -> "调课成功~".equals(toast()));
        assertTrue(transfer.isFinishing());
        waitFor(() -> "4".equals(b.getOperateNum()));
        // After reloading, the moved student is gone from the original lesson, while the student
        // on leave is still listed there with sign 4.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            ClassWeekParentModel p = (ClassWeekParentModel) list.getExpandableListAdapter().getGroup(g);
            if (p.cModel.cal_id.equals(moved.cal_id)) {
                for (TeacherStudentModel s : p.cModel.lists) {
                    assertFalse(s.mid.equals(moved.mid));
                    if (s.mid.equals(onLeave.mid)) {
                        assertEquals("4", s.sign);
                    }
                }
            }
        }
    }

    @Test
    public void leaveWithoutAReasonIsRefused() {
        LessonTableActivity table = timetable();
        View leave = applicable(table, 0);
        TeacherStudentModel s = (TeacherStudentModel) leave.getTag();
        askForLeave(table, leave, "");
        waitFor(() -> "请填写请假原因".equals(toast()));
        // The refused request leaves the student's sign at 0, so the model was not changed.
        assertEquals("0", s.sign);
    }

    @Test
    public void requestsAreListedUntilConfirmed() {
        LessonTableActivity table = timetable();
        askForLeave(table, applicable(table, 0), "看病");
        waitFor(() -> "请假成功~".equals(toast()));
        OperateRecordActivity ops = open(table, ((ActivityLessonTableBinding) binding(table)).getGoOperateRecord());
        ActivityOperateRecordBinding b = binding(ops);
        waitFor(() -> rows(b.resultListView) >= 0);
        // Three requests: the new leave first, then a transfer, each marked by its tag text. The
        // leave row shows the reason typed.
        assertEquals(3, rows(b.resultListView));
        View leave = row(b.resultListView, 0);
        assertEquals("请", text(leave, R.id.tag_txt));
        assertEquals("看病", text(leave, R.id.line2_date_txt));
        assertEquals("调", text(row(b.resultListView, 1), R.id.tag_txt));
        // Confirms the first two rows. Resetting the toast after each one stops the next wait from
        // passing on the previous toast.
        for (int i = 0; i < 2; i++) {
            View confirm = row(b.resultListView, i).findViewById(R.id.confirm_btn);
            assertEquals(View.VISIBLE, confirm.getVisibility());
            confirm.performClick();
            waitFor(() -> "确认成功".equals(toast()));
            ShadowToast.reset();
            // After confirmation the button is hidden in that row.
            assertEquals(View.GONE, row(b.resultListView, i).findViewById(R.id.confirm_btn).getVisibility());
        }
        // Closed completely, so the screen opened next loads its list afresh.
        close(ops);

        OperateRecordActivity again = open(table, ((ActivityLessonTableBinding) binding(table)).getGoOperateRecord());
        ActivityOperateRecordBinding ab = binding(again);
        waitFor(() -> rows(ab.resultListView) >= 0);
        // Reopened with the default range, only the one unconfirmed request remains.
        assertEquals(1, rows(ab.resultListView));
        assertEquals("家里有事", text(row(ab.resultListView, 0), R.id.line2_date_txt));

        ab.getDoChooseDate().onClick(null);
        chooseRange(again, -10, 0);
        // The last ten days hold four requests, confirmed ones included.
        waitFor(() -> rows(ab.resultListView) == 4);
        assertEquals(padded(-10), ab.getStartDate());
    }

    @Test
    public void makeUpSignIn() throws Exception {
        TeacherListActivity teachers = menu(home("teacher"), "补签到");
        RecyclerView list = (RecyclerView) teachers.findViewById(R.id.teacher_list_view);
        waitFor(() -> rows(list) > 0);
        View chen = null;
        // The row is found by teacher name because the list order is not fixed here.
        for (int i = 0; i < rows(list); i++) {
            if ("陈老师".equals(text(row(list, i), R.id.name_txt))) {
                chen = row(list, i);
            }
        }
        chen.findViewById(R.id.root_layout).performClick();
        Intent i = waitForStarted(teachers);
        assertEquals(FillSignLessonActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("4", i.getStringExtra("teacher_id"));
        FillSignLessonActivity lessons = start(i);
        RecyclerView cals = (RecyclerView) lessons.findViewById(R.id.lesson_list_view);
        waitFor(() -> rows(cals) > 0);
        // Picks today's 15:00 lesson. If none is found, today stays -1 and row fails on that
        // position.
        int today = -1;
        for (int k = 0; k < rows(cals); k++) {
            if (text(row(cals, k), R.id.date_txt).equals(padded(0))
                    && text(row(cals, k), R.id.time_txt).startsWith("15:00")) {
                today = k;
            }
        }
        row(cals, today).findViewById(R.id.root_layout).performClick();
        FillSignActivity sign = start(waitForStarted(lessons));
        ActivityFillSignBinding b = binding(sign);
        waitFor(() -> rows(b.signListView) > 0);
        assertEquals("音乐启蒙", b.getSignClassName());
        // The first row is an unsigned student. Its sign button's text changes once the server has
        // accepted the sign-in.
        View unsigned = row(b.signListView, 0);
        assertEquals("赵一一", text(unsigned, R.id.name_txt));
        assertEquals("签到", text(unsigned, R.id.sign_txt));
        unsigned.findViewById(R.id.sign_txt).performClick();
        waitFor(() -> "签到成功".equals(toast()));
        waitFor(() -> !"签到".equals(text(row(b.signListView, 0), R.id.sign_txt)));
        screenshot(sign, "FillSign");
    }
}
