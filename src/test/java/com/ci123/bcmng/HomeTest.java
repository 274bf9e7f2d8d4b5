/*
 * Drives the home screen end to end under Robolectric: each test logs in as one account through
 * StartTest.logIn, waits for the loading dialog to close, then reads the screen's data binding and
 * clicks or taps views the way a user would. Helpers locate views by list row, by menu name or by
 * the exact click listener the binding holds, and find started activities by taking them from the
 * shadow's queue of started intents. Static state in MConstant (the current role, the registration
 * id, the teacher-manager flag) is read and written across screens, so assertions on it follow the
 * step that sets it.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.activity.inner.ClientInfoActivity;
import com.ci123.bcmng.activity.inner.ConsultantStatisticsActivity;
import com.ci123.bcmng.activity.inner.CourseListActivity;
import com.ci123.bcmng.activity.inner.LessonTableActivity;
import com.ci123.bcmng.activity.inner.OperateRecordActivity;
import com.ci123.bcmng.activity.inner.PhaseDetailActivity;
import com.ci123.bcmng.activity.inner.ProofHeadActivity;
import com.ci123.bcmng.activity.inner.SearchActivity;
import com.ci123.bcmng.activity.inner.SignRecordActivity;
import com.ci123.bcmng.activity.inner.TeacherClientFollowActivity;
import com.ci123.bcmng.activity.inner.TeacherDetailActivity;
import com.ci123.bcmng.activity.inner.TeacherListActivity;
import com.ci123.bcmng.activity.inner.TeacherRecordListActivity;
import com.ci123.bcmng.activity.inner.TeacherStatisticsActivity;
import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.adapter.TeacherStatisticsAdapter;
import com.ci123.bcmng.bean.model.NodeModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityChooseDateBinding;
import com.ci123.bcmng.databinding.ActivityConsultantStatisticsBinding;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.databinding.ActivitySignRecordBinding;
import com.ci123.bcmng.databinding.ActivityTeacherStatisticsBinding;
import com.ci123.bcmng.receiver.JPushReceiver;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and menu, log out, push routing, date range, the consultant body, the managers' statistics and the teacher body. */
public class HomeTest extends AppTest {

    /** Logs in through LoginActivity and opens the home screen it starts, with its first figures loaded. */
    private static IndexActivity home(String user) {
        // The company code and password are fixed, so only the account changes between callers;
        // the intent that login starts is turned into a live activity by launch.
        IndexActivity home = launch(waitForStarted(StartTest.logIn("1001", user, "123456")));
        // Waiting for the latest dialog to close is what "first figures loaded" means here,
        // because the screen shows a dialog while its first requests run.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /**
     * The activity's own layout is the first child of android.R.id.content, which is the view
     * DataBindingUtil bound; the cast to T is unchecked, so a wrong binding type fails only where
     * the caller uses it.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the menu row with that name, as a tap on it would. */
    private static void clickMenu(ActivityIndexBinding b, String name) {
        // Matches on the NodeModel name of each adapter item, so when two rows share a name the
        // first one is clicked.
        ListView list = b.menuView.menuListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((NodeModel) list.getAdapter().getItem(i)).getName())) {
                // A ListView keeps only its laid-out rows as children, so the child index is the
                // adapter position minus the first visible position.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // An absent name fails the test here rather than passing silently with nothing clicked.
        throw new AssertionError("no menu row " + name);
    }

    /**
     * Reads names from the adapter rather than from child views, so rows scrolled out of sight are
     * still listed and the result tracks collapsed or expanded groups.
     */
    private static List<String> menuRows(ActivityIndexBinding b) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < b.menuView.menuListView.getAdapter().getCount(); i++) {
            rows.add(((NodeModel) b.menuView.menuListView.getAdapter().getItem(i)).getName());
        }
        return rows;
    }

    /** The text of one view of each row a list shows. */
    private static List<String> column(RecyclerView list, int id) {
        // Idling first lets pending adapter changes and layout run; only attached children are
        // read, so the list holds the rows currently laid out, in screen order.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the view the binding gave that listener. */
    private static void tap(View root, View.OnClickListener listener) {
        // The view is found by identity of its listener, so the binding's getter must return the
        // same instance the layout set on the view.
        View v = find(root, listener);
        if (v == null) {
            throw new AssertionError("no view with that listener");
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, parent before children, returning the first match; a null listener never
     * matches, so tap then fails with an AssertionError.
     */
    private static View find(View v, View.OnClickListener listener) {
        if (listener != null && shadowOf(v).getOnClickListener() == listener) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private static Class<?> started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start
        // and a second call for the same start sees nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null stands for both nothing started and an intent without a component, so an implicit
        // intent cannot be told apart from no start.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Loading the class by its name lets callers compare against a class literal; a name
            // that does not load becomes a test failure.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeStartsClosedAndTheMenuSwitchesRolesAndOpensScreens() throws Exception {
        IndexActivity home = home("boss");
        ActivityIndexBinding b = binding(home);
        // The drawer's first content child is the menu panel; a closed drawer is scrolled by
        // exactly that width, hiding the panel to the left.
        int menuWidth = ((ViewGroup) b.menu.getChildAt(0)).getChildAt(0).getWidth();
        assertTrue(menuWidth > 0);
        assertEquals(menuWidth, b.menu.getScrollX());
        assertFalse(b.menu.isOpen());
        assertEquals(List.of("校长", "销售统计", "教务统计", "顾问", "顾问首页", "老师", "老师首页", "请假调课", "补签到", "续课统计"),
                menuRows(b));
        assertEquals("李园长", b.menuView.nameTxt.getText().toString());

        // Passing null as the view works because the listener is called directly; the one-second
        // idle lets the open animation finish before the scroll offset is read.
        b.getDoLeft().onClick(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screenshot(home, "home-menu");
        assertTrue(b.menu.isOpen());
        assertEquals(0, b.menu.getScrollX());

        clickMenu(b, "顾问首页");
        // The role number follows the menu choice: 1 is the manager body, 2 the consultant body, 3
        // the teacher body, as the asserts across these tests show.
        assertEquals(2, MConstant.CURRENT_IDENTITY);
        assertFalse(b.menu.isOpen());
        assertTrue(shown(b.consultantIndexBodyLayout.getRoot()) && !shown(b.managerIndexBodyLayout.getRoot()));
        assertEquals("顾问首页", b.titleTxt.getText().toString());
        waitFor(() -> "14600".equals(b.getSignCount()));

        clickMenu(b, "老师首页");
        assertEquals(3, MConstant.CURRENT_IDENTITY);
        assertTrue(shown(b.teacherIndexBodyLayout.getRoot()) && !shown(b.consultantIndexBodyLayout.getRoot()));
        waitFor(() -> b.getCourseNumber() != null && b.getCourseNumber().endsWith("节"));

        clickMenu(b, "请假调课");
        assertEquals(LessonTableActivity.class, started(home));
        clickMenu(b, "补签到");
        assertEquals(TeacherListActivity.class, started(home));
        // Clicking this group row collapses it, so its child row leaves the adapter while the
        // group row itself stays.
        clickMenu(b, "老师");
        assertFalse(menuRows(b).contains("老师首页"));

        // A second login builds a new home whose menu shows only the role that account holds, and
        // the role number is set to match without any menu click.
        IndexActivity teacher2 = home("teacher2");
        assertEquals(List.of("老师", "老师首页", "请假调课"), menuRows(binding(teacher2)));
        assertEquals(3, MConstant.CURRENT_IDENTITY);
    }

    @Test
    public void logoutAsksFirstThenDropsTheSessionAndReturnsToLogin() {
        IndexActivity home = home("saler");
        ActivityIndexBinding b = binding(home);
        // The first confirmation is cancelled with the negative button, and nothing must start
        // after it.
        b.menuView.logoutLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // In this dialog the neutral button is the one that confirms logging out; the idle runs
        // what it posts before the started intent is read.
        b.menuView.logoutLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class, classOf(login));
        // The default of true makes the check fail unless the extra is present and false.
        assertFalse(login.getBooleanExtra("isPhone", true));
        assertTrue(home.isFinishing());
        // Both the session check and the splash route are read afterwards, so the logout must
        // clear the stored login and not only leave the screen.
        assertFalse(MNGApplication.checkLogin());
        assertEquals(LoginActivity.class, classOf(StartTest.splashRoute()));
    }

    private static void push(String action, String key, String value) {
        Intent intent = new Intent(action);
        // The package name is added as a category so that receivers filtering on the app's own
        // category get the broadcast; idling delivers it before the caller asserts.
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(key, value);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushStoresTheRegistrationIdAndRoutesOpenedNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        // Checks the receiver is registered for the opened action, so the broadcasts below reach
        // the app's own receiver.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)).stream()
                .anyMatch(r -> r instanceof JPushReceiver));
        push(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID, "reg-42");
        assertEquals("reg-42", MConstant.REGISTRATION_ID);

        // The role is set to 3 first so the switch to 2 below can be seen as the receiver's doing.
        MConstant.CURRENT_IDENTITY = 3;
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"type\":1,\"target_id\":\"2\"}");
        Intent phase = shadowOf(app).getNextStartedActivity();
        assertEquals(PhaseDetailActivity.class, classOf(phase));
        assertEquals("2", phase.getStringExtra("stage_id"));
        assertEquals("未确认", phase.getStringExtra("title"));
        // Opening a type 1 notification also moves the current role to the consultant value, 2,
        // whatever it was before.
        assertEquals(2, MConstant.CURRENT_IDENTITY);
        // The receiver starts the screen outside any activity, which needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((phase.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"type\":2}");
        assertEquals(OperateRecordActivity.class, classOf(shadowOf(app).getNextStartedActivity()));

        // Any other type opens the home screen without extras: it restores the last login's roles and flags.
        home("teacher").finish();
        // Clearing the flag after the teacher's login shows the relaunched home takes the
        // teacher-manager rights from that login, since the five menu rows include the
        // manager-only ones.
        MConstant.TEACHER_MANAGER = "0";
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"type\":5}");
        Intent index = shadowOf(app).getNextStartedActivity();
        assertEquals(IndexActivity.class, classOf(index));
        // A push of an unknown type carries no extras, so the relaunched home has no route data
        // and must rebuild its roles alone.
        assertNull(index.getExtras());
        IndexActivity home = launch(index);
        ActivityIndexBinding b = binding(home);
        assertEquals(List.of("老师", "老师首页", "请假调课", "补签到", "续课统计"), menuRows(b));
        assertEquals("陈老师", b.menuView.nameTxt.getText().toString());
        assertTrue(shown(b.teacherIndexBodyLayout.getRoot()));
    }

    /** The cell of the current month showing that day (today shows "今"). */
    private static View dayCell(RecyclerView month, int day) {
        // Compares only the day of the month, so on a day whose number equals the one wanted the
        // search uses the today label instead of the number.
        boolean today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == day;
        String label = today ? "今" : String.valueOf(day);
        String pkg = month.getContext().getPackageName();
        for (int r = 0; r < month.getChildCount(); r++) {
            View row = month.getChildAt(r);
            // Each month row holds seven cells whose ids are numbered 1 to 7 and resolved by name
            // through getIdentifier, so renaming those ids in the layout breaks this lookup.
            for (int i = 1; i <= 7; i++) {
                TextView date = row.findViewById(row.getResources().getIdentifier("date" + i + "_txt", "id", pkg));
                if (label.equals(date.getText().toString())) {
                    // The tappable area is the column layout with the same index as the matched
                    // date text; the first row holding the label wins.
                    return row.findViewById(row.getResources().getIdentifier("column" + i + "_layout", "id", pkg));
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void dateRangePickerPostsTheRangeUnderItsBackTagAndTheStatisticsReload() {
        IndexActivity home = home("ceo");
        ActivityIndexBinding b = binding(home);
        assertEquals(List.of("校长", "销售统计", "教务统计"), menuRows(b));
        // The tap must go to the view holding the binding's goChooseDate listener, and the picker
        // is told to report back under the INDEX_BACK tag.
        tap(b.getRoot(), b.getGoChooseDate());
        Intent choose = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseDateActivity.class, classOf(choose));
        assertEquals("INDEX_BACK", choose.getStringExtra("back"));

        ChooseDateActivity picker = launch(choose);
        ActivityChooseDateBinding pb = binding(picker);
        // The month list fills in only after its request answers, so both the adapter and the
        // closed loading dialog are awaited before cells are looked up.
        waitFor(() -> pb.monthListView.getAdapter() != null && !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        // The picker closes only after the third tap; the dates asserted below show the range it
        // kept from these taps is the 3rd to the 4th.
        dayCell(pb.monthListView, 4).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isFinishing());
        dayCell(pb.monthListView, 3).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isFinishing());
        dayCell(pb.monthListView, 4).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());

        // This pattern zero-pads the month, so a single-digit month reads with a leading zero
        // here, unlike the default period checked in the manager test.
        String month = String.format(Locale.CHINA, "%tY-%<tm-", Calendar.getInstance());
        assertEquals(month + "03", b.getStartDate());
        // Both the range fields and the body's text view carry the total 2600 + 5000 = 7600, so
        // the posted range reached the home and its statistics reloaded through the binding.
        assertEquals(month + "04", b.getEndDate());
        // Contracts added on the 3rd (2600) and the 4th (5000) of this month.
        waitFor(() -> "7600".equals(b.getOneNum()));
        assertEquals("7600", b.getTwoNum());
        assertEquals("7600", b.managerIndexBodyLayout.oneTxt.getText().toString());
    }

    @Test
    public void consultantBodyShowsTheCountersAndTheContractCheckBanner() throws Exception {
        IndexActivity home = home("saler");
        ActivityIndexBinding b = binding(home);
        assertEquals(2, MConstant.CURRENT_IDENTITY);
        assertEquals(List.of("顾问", "顾问首页"), menuRows(b));
        // The search view is shown for the consultant body and hidden for the teacher body, as the
        // teacher test checks.
        assertTrue(shown(b.searchView));
        waitFor(() -> shown(b.consultantIndexBodyLayout.proofHeadLayout));
        // Contracts 9600 + 9600 + 4800 in this period.
        assertEquals("24000", b.getSignCount());
        screenshot(home, "home-consultant");

        // A pull on the body reloads the counters and stops the spinner when they arrive.
        SwipeRefreshLayout refresh = b.consultantIndexBodyLayout.consultantRefreshLayout;
        // setRefreshing does not call the listener, so the private mListener field is read by
        // reflection and its onRefresh is called as a pull would; this relies on that field name
        // in the support library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is started by hand so that its stopping proves the reload reached the
        // binding.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("24000", b.getSignCount());
        tap(b.getRoot(), b.getGoProofHead());
        assertEquals(ProofHeadActivity.class, started(home));
        // Expanding the search view hides the title; submitting the query with submit true starts
        // the search screen carrying the query under key.
        b.searchView.setIconified(false);
        assertFalse(b.getTitleVisibility());
        b.searchView.setQuery("王", true);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class, classOf(search));
        assertEquals("王", search.getStringExtra("key"));

        // This account sees 14600 and no contract check banner, so the banner depends on the
        // account's data and is not always shown.
        IndexActivity other = home("saler2");
        ActivityIndexBinding ob = binding(other);
        waitFor(() -> "14600".equals(ob.getSignCount()));
        assertFalse(shown(ob.consultantIndexBodyLayout.proofHeadLayout));
    }

    @Test
    public void managerStatisticsListEachConsultantAndTeacherAndOpenThem() throws Exception {
        IndexActivity home = home("boss");
        ActivityIndexBinding b = binding(home);
        assertEquals(1, MConstant.CURRENT_IDENTITY);
        assertTrue(shown(b.managerIndexBodyLayout.getRoot()));
        RecyclerView list = b.managerIndexBodyLayout.managerListView;
        // Three rows are awaited because the statistics list fills only after its request answers.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The default period runs from the 26th of last month to the 25th of this one.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, hence the +1, and the month here is not zero-padded; the
        // year comes from the shifted calendar so January's period starts in the previous year.
        assertEquals(last.get(Calendar.YEAR) + "-" + (last.get(Calendar.MONTH) + 1) + "-26", b.getStartDate());
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-25", b.getEndDate());
        assertEquals("53200", b.getOneNum());
        assertEquals("47800", b.getTwoNum());
        assertEquals(List.of("李园长", "王顾问", "赵顾问"), column(list, R.id.teacher_txt));
        // The number and money columns differ per row, such as 24000 against 23400 for the second
        // one, while the header totals are 53200 and 47800.
        assertEquals(List.of("14600", "24000", "14600"), column(list, R.id.renew_number_txt));
        assertEquals(List.of("9800", "23400", "14600"), column(list, R.id.renew_money_txt));
        screenshot(home, "home-manager");

        // The second row opens that consultant's statistics, passing the id "3" and the same
        // period start the home shows.
        list.getChildAt(1).findViewById(R.id.root_layout).performClick();
        Intent one = shadowOf(home).getNextStartedActivity();
        assertEquals(ConsultantStatisticsActivity.class, classOf(one));
        assertEquals("3", one.getStringExtra("cc_id"));
        assertEquals(b.getStartDate(), one.getStringExtra("start"));

        clickMenu(b, "教务统计");
        // Switching to the teaching statistics replaces the list's adapter, so the check waits for
        // the TeacherStatisticsAdapter type rather than a row count.
        waitFor(() -> list.getAdapter() instanceof TeacherStatisticsAdapter);
        assertEquals(List.of("李园长", "陈老师", "刘老师"), column(list, R.id.teacher_txt));
        list.getChildAt(1).findViewById(R.id.root_layout).performClick();
        Intent teacher = shadowOf(home).getNextStartedActivity();
        assertEquals(TeacherStatisticsActivity.class, classOf(teacher));
        assertEquals("4", teacher.getStringExtra("cc_id"));
    }

    @Test
    public void oneConsultantsContractsDeleteAndRefreshWhileSignRecordsKeepTheirOwnShape() {
        IndexActivity home = home("boss");
        ActivityIndexBinding b = binding(home);
        RecyclerView managerList = b.managerIndexBodyLayout.managerListView;
        waitFor(() -> managerList.getAdapter() != null && managerList.getAdapter().getItemCount() == 3);
        // The result is discarded; reading the column idles the looper so the rows are laid out
        // before a child is clicked.
        column(managerList, R.id.teacher_txt);
        managerList.getChildAt(0).findViewById(R.id.root_layout).performClick();
        ConsultantStatisticsActivity one = launch(shadowOf(home).getNextStartedActivity());
        ActivityConsultantStatisticsBinding cb = binding(one);
        waitFor(() -> cb.consultantAddListView.getAdapter() != null);
        assertEquals("李园长", cb.getTitle());
        // The added total is 2400 + 2600 + 4800 + 4800 = 14600; the real total, 9800, counts the
        // last row as 0, as the second list shows.
        assertEquals("14600", cb.getAddTotalNum());
        assertEquals("9800", cb.getRealTotalNum());
        assertEquals(List.of("签约", "签约", "签约", "折班"), column(cb.consultantAddListView, R.id.state_txt));
        assertEquals(List.of("2400", "2600", "4800", "4800"), column(cb.consultantAddListView, R.id.money_txt));
        assertEquals(List.of("2400", "2600", "4800", "0"), column(cb.consultantRealListView, R.id.money_txt));

        // A long press on the real list opens no new dialog, which the identity check against the
        // earlier latest dialog shows; only the added list asks to delete.
        cb.consultantRealListView.getChildAt(0).findViewById(R.id.line_layout).performLongClick();
        Dialog before = ShadowDialog.getLatestDialog();
        cb.consultantAddListView.getChildAt(0).findViewById(R.id.line_layout).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm != before && confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the 2400 row drops the added total to 14600 - 2400 = 12200 and the real total
        // to 9800 - 2400 = 7400.
        waitFor(() -> "12200".equals(cb.getAddTotalNum()));
        assertEquals(List.of("2600", "4800", "4800"), column(cb.consultantAddListView, R.id.money_txt));
        assertEquals("7400", cb.getRealTotalNum());
        // The home's header total falls by the same 2400, 53200 - 2400 = 50800, so the delete also
        // reloads the home behind this screen.
        waitFor(() -> "50800".equals(b.getOneNum()));

        // The same path without cc_id answers my own sign records, state being the payment.
        clickMenu(b, "顾问首页");
        tap(b.getRoot(), b.getGoSignRecord());
        SignRecordActivity records = launch(shadowOf(home).getNextStartedActivity());
        ActivitySignRecordBinding sb = binding(records);
        waitFor(() -> "12200".equals(sb.getTotalNum()));
        assertEquals(List.of("线下支付", "微信支付", "支付未完成"), column(sb.signRecordListView, R.id.state_txt));
    }

    @Test
    public void oneTeachersAffairsPerMonth() {
        IndexActivity home = home("boss");
        ActivityIndexBinding b = binding(home);
        clickMenu(b, "教务统计");
        RecyclerView list = b.managerIndexBodyLayout.managerListView;
        waitFor(() -> list.getAdapter() instanceof TeacherStatisticsAdapter);
        // The second row's count is kept to compare with the total on the teacher's own screen.
        List<String> xk = column(list, R.id.renew_number_txt);
        list.getChildAt(1).findViewById(R.id.root_layout).performClick();
        TeacherStatisticsActivity one = launch(shadowOf(home).getNextStartedActivity());
        ActivityTeacherStatisticsBinding tb = binding(one);
        waitFor(() -> "陈老师".equals(tb.getTitle()));
        // The detail total must equal the count shown for that teacher on the list.
        assertEquals(xk.get(1), tb.getCostNum());
        assertFalse(tb.getNoDataVisibility());
        List<String> months = column(tb.teacherStatisticsListView, R.id.teacher_txt);
        // Each row's first column is a month label of four digits, then one or two digits for the
        // month.
        assertTrue(months.size() >= 1 && months.get(0).matches("\\d{4}年\\d{1,2}月"));
        int sum = 0;
        for (String n : column(tb.teacherStatisticsListView, R.id.renew_number_txt)) {
            sum += Integer.parseInt(n);
        }
        // The monthly counts must add up to the total; a non-numeric count fails with
        // NumberFormatException.
        assertEquals(tb.getCostNum(), String.valueOf(sum));
    }

    @Test
    public void teacherBodyShowsTheDaysFiguresAndItsButtonsOpenTheirScreens() throws Exception {
        IndexActivity home = home("teacher");
        ActivityIndexBinding b = binding(home);
        assertEquals(3, MConstant.CURRENT_IDENTITY);
        assertTrue(shown(b.teacherIndexBodyLayout.getRoot()) && !shown(b.searchView));
        waitFor(() -> b.getCourseNumber() != null && b.getCourseNumber().endsWith("节"));
        String today = b.getCourseNumber();
        screenshot(home, "home-teacher");

        // Each tap goes to the view bound to that getter's listener, and started then reads the
        // screen it opened.
        tap(b.getRoot(), b.getGoMyCourse());
        assertEquals(CourseListActivity.class, started(home));
        tap(b.getRoot(), b.getGoNeedReview());
        assertEquals(TeacherClientFollowActivity.class, started(home));
        tap(b.getRoot(), b.getGoChangeList());
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(ClientInfoActivity.class, classOf(add));
        assertEquals("teacher_no_introducer", add.getStringExtra("type"));
        tap(b.getRoot(), b.getGoMyRecord());
        assertEquals(TeacherRecordListActivity.class, started(home));
        tap(b.getRoot(), b.getGoMyStudent());
        Intent students = shadowOf(home).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class, classOf(students));
        assertEquals("", students.getStringExtra("teacher_id"));

        // The title picks another day: a day without lessons shows none.
        b.titleTxt.performClick();
        ShadowLooper.idleMainLooper();
        // The date picker is a fragment found by its tag, so the title click must show it before
        // this lookup, which the idle above allows.
        DatePickerDialog picker = (DatePickerDialog) home.getSupportFragmentManager().findFragmentByTag("teacher_date");
        Calendar far = Calendar.getInstance();
        far.add(Calendar.YEAR, -1);
        // A day one year back is chosen and confirmed with the picker's done button, which makes
        // the home reload that day's lessons.
        picker.onDayOfMonthSelected(far.get(Calendar.YEAR), far.get(Calendar.MONTH), far.get(Calendar.DAY_OF_MONTH));
        picker.getView().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        waitFor(() -> "0节".equals(b.getCourseNumber()));
        // Today's figure must not be zero, or the change to "0节" would show nothing.
        assertTrue(!"0节".equals(today));
    }
}
