/*
 * Each test logs in through StartTest, reaches screens by calling the listeners exposed by their
 * data bindings or by tapping visible text, and launches every started intent itself. Server
 * replies arrive on io threads, so results are awaited on bindings, list row counts or toasts.
 * Bindings captured before a child screen saves are checked again afterwards, because the earlier
 * screen updates in place.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.AssistWebViewActivity;
import com.ci123.bcmng.activity.inner.CallContactActivity;
import com.ci123.bcmng.activity.inner.ChangeAllocateActivity;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.activity.inner.ClientInfoActivity;
import com.ci123.bcmng.activity.inner.LessonContentActivity;
import com.ci123.bcmng.activity.inner.NewestAssignActivity;
import com.ci123.bcmng.activity.inner.NotifyListActivity;
import com.ci123.bcmng.activity.inner.RecordInfoActivity;
import com.ci123.bcmng.activity.inner.SearchActivity;
import com.ci123.bcmng.activity.inner.StudentChooseActivity;
import com.ci123.bcmng.activity.inner.UniversalWebViewActivity;
import com.ci123.bcmng.activity.inner.WorkRecordActivity;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.ClientInfoModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityClientDetailBinding;
import com.ci123.bcmng.databinding.ActivityClientInfoBinding;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.databinding.ActivityRecordInfoBinding;
import com.ci123.bcmng.databinding.ActivityWorkRecordBinding;
import com.ci123.bcmng.util.JSUtils;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client detail hub and what it opens: add/edit, work records, reminders, reassignment, quick lead actions, contact history and the web pages. */
public class ClientTest extends AppTest {

    // ---------------------------------------------------------------- helpers

    /** Starts the screen an intent names (AppTest destroys it after the test, so its PM leaves the bus). */
    static <T extends Activity> T open(Intent intent) {
        // Launching through AppTest means the lifecycle hook records the activity and the
        // after-hook destroys it.
        return launch(intent);
    }

    static IndexActivity home(String user) {
        // Logs in with centre 1001 and the given account, then opens the screen that login starts.
        // The caller's IndexActivity type is only a cast, so a login that leads elsewhere fails
        // with ClassCastException.
        return open(waitForStarted(StartTest.logIn("1001", user, "123456")));
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity a) {
        // The binding is taken from the root the layout inflated into the content frame.
        // DataBindingUtil gives null when that root was not bound.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The last activity started so far (earlier ones are dropped), or null. */
    static Intent started() {
        Intent last = null;
        // Drains the application's started-activity queue, because each call removes one intent;
        // afterwards the queue is empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** Runs a click and returns the intent it started. */
    static Intent tap(View.OnClickListener listener) {
        // The queue is emptied first, so the result can only be an intent started by this click.
        started();
        // The listener receives a null view, so this helper suits only listeners that ignore their
        // argument.
        listener.onClick(null);
        ShadowLooper.idleMainLooper();
        Intent i = started();
        assertNotNull("nothing started", i);
        return i;
    }

    static String toast() {
        // Text of the most recent toast, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(final String text) {
        try {
            // On a timeout, the failure message names the toast that was actually showing.
            waitFor(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + toast() + "\" instead of \"" + text + "\"", e);
        }
    }

    /** Applies pending bindings and lays the window out, so list rows exist. */
    static void layout(Activity a) {
        ShadowLooper.idleMainLooper();
        ViewDataBinding b = binding(a);
        if (b != null) {
            b.executePendingBindings();
        }
        View root = a.getWindow().getDecorView();
        // At least 480 by 800 is used when the window has not been sized yet, so that lists get
        // room to create their rows.
        int w = Math.max(480, root.getWidth());
        int h = Math.max(800, root.getHeight());
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        ShadowLooper.idleMainLooper();
    }

    static void collect(View v, List<TextView> out) {
        // Views that are invisible or gone are skipped together with their whole subtree, so
        // hidden text never matches.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Every visible text of the screen, one per line. */
    static String texts(Activity a) {
        layout(a);
        List<TextView> l = new ArrayList<>();
        collect(a.getWindow().getDecorView(), l);
        StringBuilder sb = new StringBuilder();
        for (TextView t : l) {
            sb.append(t.getText()).append('\n');
        }
        return sb.toString();
    }

    /** The visible text (not an input field) showing exactly this text, or null. */
    static TextView shown(Activity a, String text) {
        layout(a);
        List<TextView> l = new ArrayList<>();
        collect(a.getWindow().getDecorView(), l);
        for (TextView t : l) {
            // Input fields are excluded, so a search box holding the same text is not taken for a
            // result row, and the match must be exact.
            if (!(t instanceof EditText) && text.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    /** Taps the visible row or button showing exactly this text, as a user would. */
    static void clickText(Activity a, String text) {
        View v = shown(a, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + texts(a));
        }
        // Climbs to the nearest ancestor that has a click listener, such as the row a label sits
        // in. Without one, the topmost view reached is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void waitText(final Activity a, final String text) {
        // texts() lays the screen out again on every poll, so rows that arrived in the meantime
        // are measured and collected.
        waitFor(() -> texts(a).contains(text));
    }

    static int rows(RecyclerView list) {
        // Returns -1 until an adapter is attached, which keeps no data loaded yet apart from a
        // loaded empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The home's search for a key, then its row: the client's detail screen. */
    static ClientDetailActivity detail(String key, String name) {
        final SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("key", key));
        waitText(search, name);
        // Clears older intents, so started() after the click returns the intent for the detail
        // screen.
        started();
        clickText(search, name);
        Intent i = started();
        assertEquals(ClientDetailActivity.class.getName(), i.getComponent().getClassName());
        final ClientDetailActivity d = open(i);
        // The detail is ready once its binding carries the client's name, which happens after its
        // own load completes.
        waitFor(() -> name.equals(((ActivityClientDetailBinding) binding(d)).getName()));
        return d;
    }

    static DialogFragment dialog(FragmentActivity a, Class<?> type) {
        ShadowLooper.idleMainLooper();
        // Returns the first fragment of the requested type among those the support fragment
        // manager holds.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // ---------------------------------------------------------------- add / edit, referral

    static ClientInfoActivity addForm() {
        // The home screen's add-client listener opens the form in the consultant add mode.
        IndexActivity home = home("saler");
        Intent i = tap(((ActivityIndexBinding) binding(home)).getGoAddClient());
        assertEquals("consultant_add", i.getStringExtra("type"));
        final ClientInfoActivity form = open(i);
        // The pick lists are filled from the server, so the form is used only after the stage list
        // has rows.
        waitFor(() -> rows(((ActivityClientInfoBinding) binding(form)).stateListView) > 0);
        return form;
    }

    @Test
    public void addedClientShowsInSearchWithItsStage() throws Exception {
        ClientInfoActivity form = addForm();
        ActivityClientInfoBinding b = binding(form);
        assertEquals("添加客户", b.getTitle());
        b.setBabyName("钱多多");
        b.setNickName("多多");
        b.setTel("13900000099");
        b.setParentsName("钱妈妈");
        // Each picker is opened through its binding listener, and its choice is then made by
        // tapping the row's label.
        b.getClientTypeClickListener().onClick(null);
        clickText(form, "有意向");
        b.getClientLevelClickListener().onClick(null);
        clickText(form, "二星");
        b.getFromTypeClickListener().onClick(null);
        clickText(form, "地推");
        assertEquals("有意向", b.getClientType());
        // The introducer block stays hidden for a source other than referral.
        assertFalse(b.getIntroduceViewVisibility());
        screenshot(form, "ClientInfo");

        // The header's right button submits the form.
        b.getDoRight().onClick(null);
        waitToast("添加客户成功");
        assertTrue(form.isFinishing());

        ClientDetailActivity d = detail("13900000099", "钱多多");
        ActivityClientDetailBinding db = binding(d);
        assertEquals("有意向", db.getClientType());
        assertEquals("地推", db.getFrom());
        // Second star on and third star off reflect the two-star level picked in the form.
        assertEquals(R.mipmap.ic_star_on, (int) db.getStar2Src());
        assertEquals(R.mipmap.ic_star, (int) db.getStar3Src());
        // A newly added client has no recent record to show.
        assertFalse(db.getRecentRecordVisibility());
    }

    @Test
    public void addingWithoutPhoneIsRefused() {
        ClientInfoActivity form = addForm();
        ActivityClientInfoBinding b = binding(form);
        b.setBabyName("无电话");
        b.getDoRight().onClick(null);
        ShadowLooper.idleMainLooper();
        // The form stays open and the toast asks for a contact number.
        assertEquals("请输入联系方式~", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editFromDetailSavesAndTheDetailReloads() {
        home("saler");
        ClientDetailActivity d = detail("13800000009", "吴多多");
        ActivityClientDetailBinding db = binding(d);
        // The client starts below three stars, so the reload after the edit can be seen on the
        // third star.
        assertEquals(R.mipmap.ic_star, (int) db.getStar3Src());
        Intent i = tap(db.getDoRight());
        assertEquals("consultant_edit", i.getStringExtra("type"));
        // The edit intent carries the whole client model, and the form is filled from it.
        assertEquals("9", ((ClientInfoModel) i.getSerializableExtra("client_info")).mem_id);
        final ClientInfoActivity form = open(i);
        waitFor(() -> rows(((ActivityClientInfoBinding) binding(form)).levelListView) > 0);
        ActivityClientInfoBinding b = binding(form);
        assertEquals("编辑", b.getTitle());
        assertEquals("13800000009", b.getTel());
        b.setAddress("河西大街1号");
        b.getClientLevelClickListener().onClick(null);
        clickText(form, "三星");
        b.getDoRight().onClick(null);
        waitToast("编辑成功");
        assertTrue(form.isFinishing());

        // The binding captured before the edit updates once the detail reloads after the save.
        waitFor(() -> db.getStar3Src() == R.mipmap.ic_star_on);
        // The edit left the source unchanged.
        assertEquals("线上活动", db.getFrom());
        started();
        db.getDoRight().onClick(null);
        // Opening the edit form again shows the saved address and level, taken from the reloaded
        // model.
        ClientInfoModel info = (ClientInfoModel) started().getSerializableExtra("client_info");
        assertEquals("河西大街1号", info.addr);
        assertEquals("3", info.grade_id);
    }

    @Test
    public void teacherRegistersAReferralWithAnIntroducerPicked() {
        IndexActivity home = home("teacher");
        // For the teacher account, this home entry opens the form in a mode where the source is
        // fixed to referral and the introducer picker is visible.
        Intent i = tap(((ActivityIndexBinding) binding(home)).getGoChangeList());
        assertEquals("teacher_no_introducer", i.getStringExtra("type"));
        final ClientInfoActivity form = open(i);
        final ActivityClientInfoBinding b = binding(form);
        waitFor(() -> rows(b.fromListView) > 0);
        assertEquals("转介绍", b.getFromType());
        assertTrue(b.getIntroduceViewVisibility());

        // The introducer is picked on a separate student chooser screen.
        Intent pick = tap(b.getChooseIntroduce());
        final StudentChooseActivity choose = open(pick);
        ((com.ci123.bcmng.databinding.ActivityStudentChooseBinding) binding(choose)).searchKey.setText("张小宝");
        ((com.ci123.bcmng.databinding.ActivityStudentChooseBinding) binding(choose)).getDoSearch().onClick(null);
        // the search box holds the key too: wait for the result row itself
        waitFor(() -> shown(choose, "张小宝") != null);
        clickText(choose, "张小宝");
        // Choosing a row closes the chooser and fills the introducer on the form that is still
        // open.
        assertTrue(choose.isFinishing());
        assertEquals("张小宝", b.getIntroducer());

        b.setBabyName("张二宝");
        b.setTel("13900000088");
        b.getDoRight().onClick(null);
        waitToast("添加客户成功");

        // the consultant who serves the introducer gets the referral, marked as one
        home("saler");
        ClientDetailActivity d = detail("13900000088", "张二宝");
        // The new client appears under the consultant's search with referral as its source.
        assertEquals("转介绍", ((ActivityClientDetailBinding) binding(d)).getFrom());
    }

    // ---------------------------------------------------------------- detail hub

    @Test
    public void detailShowsTheClientAndStartsItsActions() throws Exception {
        home("saler");
        ClientDetailActivity d = detail("13800000009", "吴多多");
        ActivityClientDetailBinding b = binding(d);
        // The recent record block is loaded separately, so the test waits for it before reading
        // its content.
        waitFor(b::getRecentRecordVisibility);
        assertEquals("13800000009", b.getPhone());
        assertEquals("有意向", b.getClientType());
        assertEquals("线上活动", b.getFrom());
        assertEquals(R.mipmap.ic_star_on, (int) b.getStar2Src());
        assertEquals(R.mipmap.ic_star, (int) b.getStar3Src());
        assertEquals("再次电话确认体验时间", b.getRecordContent());
        assertEquals("编辑", b.getRightText());
        assertTrue(b.getAddRecordVisibility());
        screenshot(d, "ClientDetail");

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000009"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // The test package manager resolves nothing by default, so handlers are registered for the
        // exact dial and SMS intents the screen builds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        Intent call = tap(b.getDoCall());
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000009", call.getDataString());
        // Starting the call also records in MConstant an outgoing call, the number dialled and the
        // client's id.
        assertTrue(MConstant.CALL_OUT);
        assertEquals("13800000009", MConstant.NOW_PHONE_NUMBER);
        assertEquals("9", MConstant.RECENT_MEM_ID);

        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "messages";
        messages.activityInfo.name = "Messages";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:13800000009")), messages);
        Intent sms = tap(b.getDoSMS());
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000009", sms.getDataString());

        // The four buttons match these pages in order, and each page opens in
        // UniversalWebViewActivity with the client's id in the query.
        String[][] pages = {{"pay/cc_code2.php?mem_id=9"}, {"pay_detail.php?mem_id=9"}, {"experience.php?mid=9"}, {"order.php?mem_id=9"}};
        View.OnClickListener[] opens = {b.getDoPay(), b.getGoMoneyDetail(), b.getDoGoExp(), b.getGoTrail()};
        for (int k = 0; k < opens.length; k++) {
            Intent web = tap(opens[k]);
            assertEquals(UniversalWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://crm.service.example/app/" + pages[k][0], web.getStringExtra("url"));
        }
        Intent more = tap(b.getDoMoreRecord());
        assertEquals(WorkRecordActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("9", more.getStringExtra("mem_id"));
        Intent move = tap(b.getDoTrailAllocation());
        assertEquals(ChangeAllocateActivity.class.getName(), move.getComponent().getClassName());
        assertEquals("9", move.getStringExtra("mid"));
        Intent add = tap(b.getDoAddRecord());
        assertEquals(RecordInfoActivity.class.getName(), add.getComponent().getClassName());
        // The add-record intent carries the client's current stage id and label.
        assertEquals("2", add.getStringExtra("stage_id"));
        assertEquals("有意向", add.getStringExtra("stage"));
        Intent edit = tap(b.getDoRight());
        assertEquals(ClientInfoActivity.class.getName(), edit.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- work-record log

    @Test
    public void workRecordsFromHomeAndFromDetailOpenTheirRecord() throws Exception {
        IndexActivity home = home("saler");
        Intent i = tap(((ActivityIndexBinding) binding(home)).getGoWorkRecord());
        // Opened from the home screen with no mem_id, the log shows the signed-in user's own
        // records.
        assertNull(i.getStringExtra("mem_id"));
        final WorkRecordActivity mine = open(i);
        final ActivityWorkRecordBinding b = binding(mine);
        // A count of 0 or more means the adapter is attached and the first load has finished.
        waitFor(() -> rows(b.workRecordListView) >= 0);
        assertEquals(6, rows(b.workRecordListView)); // my records of the last 7 days
        assertEquals("工作记录", b.getTitle());
        screenshot(mine, "WorkRecord");

        Intent pick = tap(b.getDoChooseDate());
        // The chooser returns its range on the event bus under the tag in the back extra. The test
        // posts a range from 15 days ago to now itself, which widens the list to seven rows.
        String back = pick.getStringExtra("back");
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -15);
        EventBus.getDefault().post(new ChooseDateModel(from.getTime(), Calendar.getInstance().getTime()), back);
        waitFor(() -> rows(b.workRecordListView) == 7);

        ClientDetailActivity d = detail("13800000009", "吴多多");
        final WorkRecordActivity hers = open(tap(((ActivityClientDetailBinding) binding(d)).getDoMoreRecord()));
        final ActivityWorkRecordBinding hb = binding(hers);
        // Opened from the detail screen, the log shows only that client's two entries.
        waitFor(() -> rows(hb.workRecordListView) == 2);
        started();
        clickText(hers, "提醒内容：再次电话确认体验时间");
        Intent open = started();
        assertEquals(RecordInfoActivity.class.getName(), open.getComponent().getClassName());
        // Tapping a reminder entry opens the record screen in reminder mode, with the client's id
        // and name.
        assertTrue(open.getBooleanExtra("is_notify", false));
        assertEquals("9", open.getStringExtra("mem_id"));
        assertEquals("吴多多", open.getStringExtra("name"));
        RecordInfoActivity record = open(open);
        assertEquals("提醒详情", ((ActivityRecordInfoBinding) binding(record)).getTitle());
    }

    // ---------------------------------------------------------------- add record / handle reminder

    static RecordInfoActivity addRecord(ClientDetailActivity d) {
        final RecordInfoActivity r = open(tap(((ActivityClientDetailBinding) binding(d)).getDoAddRecord()));
        // Both pick lists come from the server, so the screen is used only when both have rows.
        waitFor(() -> rows(((ActivityRecordInfoBinding) binding(r)).notifyTypeListView) > 0
                && rows(((ActivityRecordInfoBinding) binding(r)).clientTypeListView) > 0);
        return r;
    }

    @Test
    public void recordSaveRefusedByTheServerCanBeSavedAgain() {
        home("saler");
        final ClientDetailActivity d = detail("13800000010", "郑安安");
        RecordInfoActivity r = addRecord(d);
        ActivityRecordInfoBinding b = binding(r);
        assertEquals("添加记录", b.getTitle());
        b.getDoShowNotifyType().onClick(null);
        clickText(r, "电话回访");
        // Clicking the toggle switches the reminder off, which hides the reminder time row.
        b.notifyBtn.performClick(); // no reminder
        assertFalse(b.getNotifyTimeVisibility());

        b.getDoRight().onClick(null);
        // Saving with no record content is refused and the screen stays open.
        waitToast("请填写记录内容");
        assertFalse(r.isFinishing());

        b.setNotifyContent("家长下月回来，再约体验");
        b.getDoRight().onClick(null);
        waitToast("添加成功");
        assertTrue(r.isFinishing());
        final ActivityClientDetailBinding db = binding(d);
        // The detail screen that is still open shows the new record as its latest.
        waitFor(() -> "家长下月回来，再约体验".equals(db.getRecordContent()));
        final WorkRecordActivity log = open(tap(db.getDoMoreRecord()));
        // The log shows the new entry with its content label in front.
        waitText(log, "记录内容：家长下月回来，再约体验");
    }

    @Test
    public void reminderAddedShowsInRemindersAndLeavesThemWhenHandled() throws Exception {
        home("saler");
        ClientDetailActivity d = detail("13800000010", "郑安安");
        RecordInfoActivity r = addRecord(d);
        ActivityRecordInfoBinding b = binding(r);
        b.getDoShowNotifyType().onClick(null);
        clickText(r, "预约体验");
        b.getDoShowClientType().onClick(null);
        clickText(r, "已预约");
        // With these choices the reminder time row is shown, so a date and time must be picked.
        assertTrue(b.getNotifyTimeVisibility());

        b.getDoChooseNotifyDate().onClick(null);
        DatePickerDialog date = (DatePickerDialog) dialog(r, DatePickerDialog.class);
        Calendar tomorrow = Calendar.getInstance();
        int year = tomorrow.get(Calendar.YEAR);
        // The picker's year range includes the current year.
        assertTrue(date.getMinYear() <= year && year <= date.getMaxYear()); // today's year can be picked
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The day is set on the dialog directly. The done button then opens the time dialog, whose
        // done button keeps its preset time.
        date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getView().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        DialogFragment time = dialog(r, com.sleepbot.datetimepicker.time.TimePickerDialog.class);
        time.getView().findViewById(com.fourmob.datetimepicker.R.id.done_button).performClick();
        ShadowLooper.idleMainLooper();
        // The date text is year, month and day with a space after. Calendar.MONTH counts from 0,
        // so 1 is added, and the expected month and day are not zero-padded.
        assertTrue(b.getNotifyDate(), b.getNotifyDate().startsWith(tomorrow.get(Calendar.YEAR) + "-" + (tomorrow.get(Calendar.MONTH) + 1)
                + "-" + tomorrow.get(Calendar.DAY_OF_MONTH) + " "));
        b.setNotifyContent("周六上午到店体验");
        screenshot(r, "RecordInfo");
        b.getDoRight().onClick(null);
        waitToast("添加成功");
        final ActivityClientDetailBinding db = binding(d);
        // One save updates both the client's stage and the latest record on the detail screen.
        waitFor(() -> "已预约".equals(db.getClientType()) && "周六上午到店体验".equals(db.getRecordContent()));

        // With isAll set, the reminder list screen is opened directly.
        final NotifyListActivity all = open(new Intent(RuntimeEnvironment.getApplication(), NotifyListActivity.class).putExtra("isAll", true));
        waitText(all, "周六上午到店体验");
        started();
        clickText(all, "周六上午到店体验");
        RecordInfoActivity handle = open(started());
        ActivityRecordInfoBinding hb = binding(handle);
        assertEquals("提醒详情", hb.getTitle());
        assertEquals("周六上午到店体验", hb.getNotifyContent());
        // In handling mode the result field can be edited.
        assertTrue(hb.getDealEnable());
        hb.dealTxt.setText("已电话确认，周六到店");
        hb.getDoRight().onClick(null);
        waitToast("处理成功");
        assertTrue(handle.isFinishing());
        // Once handled, the reminder leaves the list that is still open, without reopening it.
        waitFor(() -> !texts(all).contains("周六上午到店体验"));
    }

    // ---------------------------------------------------------------- reassign

    @Test
    public void reassignedClientsMoveToTheConsultantOrTheCentre() {
        home("saler");
        ClientDetailActivity d = detail("13800000011", "冯可可");
        final ChangeAllocateActivity move = open(tap(((ActivityClientDetailBinding) binding(d)).getDoTrailAllocation()));
        waitText(move, "赵顾问");
        waitText(move, "仙林中心");
        // A consultant is chosen first, then the choice is confirmed.
        clickText(move, "赵顾问");
        clickText(move, "确认");
        waitToast("转分配成功");
        assertTrue(move.isFinishing());

        ClientDetailActivity d2 = detail("13800000004", "赵一一");
        final ChangeAllocateActivity move2 = open(tap(((ActivityClientDetailBinding) binding(d2)).getDoTrailAllocation()));
        waitText(move2, "仙林中心");
        // The second client is moved to a centre instead of a person.
        clickText(move2, "仙林中心");
        clickText(move2, "确认");
        waitToast("转分配成功");

        home("saler2");
        final NewestAssignActivity leads = open(new Intent(RuntimeEnvironment.getApplication(), NewestAssignActivity.class));
        // The other consultant sees the reassigned client among their newest leads.
        waitText(leads, "冯可可");
        home("saler");
        final SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("key", "13800000004"));
        // Searching for the client moved to the centre shows the empty view, so it no longer
        // belongs to the first consultant.
        waitFor(() -> ((com.ci123.bcmng.databinding.ActivitySearchBinding) binding(search)).noneLayout.getVisibility() == View.VISIBLE);
    }

    // ---------------------------------------------------------------- quick lead actions

    @Test
    public void quickLeadActionsWorkWhenPosted() {
        home("saler");
        // Each post sends a client id under an action tag, and the toast shows that the action's
        // request came back. An unknown id gets the not-found message.
        EventBus.getDefault().post("7", "do_come_req");
        waitToast("设置到店成功");
        EventBus.getDefault().post("8", "do_contact_req");
        waitToast("设置继续联系成功");
        EventBus.getDefault().post("10", "do_delete_req");
        waitToast("设置弃单成功");
        EventBus.getDefault().post("999", "do_come_req");
        waitToast("客户不存在");

        ClientDetailActivity d = detail("13800000007", "孙豆豆");
        // Marking arrival changes the client's stage.
        assertEquals("已到店", ((ActivityClientDetailBinding) binding(d)).getClientType());
        final WorkRecordActivity log = open(tap(((ActivityClientDetailBinding) binding(d)).getDoMoreRecord()));
        // The arrival is also written to the client's work log as a record.
        waitText(log, "记录内容：客户已到店");
    }

    // ---------------------------------------------------------------- contact history

    @Test
    public void contactHistoryListsTheClientsRecords() {
        home("saler");
        ClientDetailActivity d = detail("13800000009", "吴多多");
        started();
        // Tapping the recent contact label opens the contact history for this client.
        clickText(d, "最近联系");
        Intent i = started();
        assertEquals(CallContactActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("9", i.getStringExtra("mem_id"));
        final CallContactActivity c = open(i);
        waitText(c, "电话沟通，家长对感统课感兴趣");
        assertTrue(texts(c).contains("再次电话确认体验时间"));
        assertTrue(texts(c).contains("联系记录"));
        // A client with no contact records gets the no-data view.
        final CallContactActivity none = open(new Intent(RuntimeEnvironment.getApplication(), CallContactActivity.class).putExtra("mem_id", "8"));
        waitFor(() -> ((com.ci123.bcmng.databinding.ActivityCallContactBinding) binding(none)).getNoDataVisibility());
    }

    // ---------------------------------------------------------------- web pages

    @Test
    public void weekReservePageGetsTheSessionCookieAndTheBridge() {
        IndexActivity home = home("saler");
        Intent i = tap(((ActivityIndexBinding) binding(home)).getGoWeekReserve());
        assertEquals("http://crm.example/experience_list.php", i.getStringExtra("url"));
        UniversalWebViewActivity page = open(i);
        WebView web = ((com.ci123.bcmng.databinding.ActivityUniversalWebviewBinding) binding(page)).webView;
        ShadowWebView sw = shadowOf(web);
        assertEquals("http://crm.example/experience_list.php", sw.getLastLoadedUrl());
        // The page gets a JSUtils under the name posts, JavaScript turned on and a user agent
        // extended with the app's build and version.
        assertTrue(sw.getJavascriptInterface("posts") instanceof JSUtils);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUserAgentString().contains(" Ci123_bcmng/1.0(Android;Build 1;Version "));
        // The session cookie is set for the page's host, so the page loads signed in.
        String cookie = CookieManager.getInstance().getCookie("crm.example");
        assertNotNull(cookie);
        assertTrue(cookie, cookie.contains("zmkft="));
    }

    @Test
    public void webOnlyLoginOpensTheWorkspaceAndItsPhotoLink() {
        Intent i = waitForStarted(StartTest.logIn("1001", "web", "123456"));
        // An account limited to the web opens the web workspace instead of the home screen.
        assertEquals(AssistWebViewActivity.class.getName(), i.getComponent().getClassName());
        AssistWebViewActivity page = open(i);
        WebView web = ((com.ci123.bcmng.databinding.ActivityAssistWebViewBinding) binding(page)).webView;
        ShadowWebView sw = shadowOf(web);
        assertEquals(i.getStringExtra("url"), sw.getLastLoadedUrl());
        assertTrue(sw.getJavascriptInterface("posts") instanceof JSUtils);

        started();
        // An app link is handled by the app: the method returns true, and the JSON after the path
        // goes to the lesson screen as json_back, with cal_id left empty.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(web, "app://cal/photo/{\"cal_id\":\"3\"}"));
        Intent photo = started();
        assertEquals(LessonContentActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("{\"cal_id\":\"3\"}", photo.getStringExtra("json_back"));
        assertEquals("", photo.getStringExtra("cal_id"));
        // Any other link is loaded in the same web view.
        sw.getWebViewClient().shouldOverrideUrlLoading(web, "http://crm.example/other.php");
        assertEquals("http://crm.example/other.php", sw.getLastLoadedUrl());

        page.onBackPressed();
        // The first back press only shows a toast; the second, straight after, finishes the
        // screen.
        assertEquals("再按一次退出百策云", toast());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
