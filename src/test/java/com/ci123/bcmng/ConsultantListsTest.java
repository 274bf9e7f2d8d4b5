/*
 * Robolectric tests that log a consultant in, walk from the home screen into each list screen, and
 * check row texts, totals, toasts and the intents that rows start. Every test begins with home();
 * buttons are pressed by calling the binding's bound listeners directly, and the intent the
 * current activity started is launched as the next screen. Row checks go through rows() or row(),
 * which wait for content, and text(), which flattens a row's visible TextViews into one "|"-joined
 * string compared against fixed expected data. tap() clicks the first listening view in a row, and
 * assertOpensClient reads the resulting client-detail intent.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.activity.inner.ClientInfoActivity;
import com.ci123.bcmng.activity.inner.NotifyListActivity;
import com.ci123.bcmng.activity.inner.PhaseDetailActivity;
import com.ci123.bcmng.activity.inner.PhaseListActivity;
import com.ci123.bcmng.activity.inner.PublicSeaActivity;
import com.ci123.bcmng.activity.inner.RecordInfoActivity;
import com.ci123.bcmng.activity.inner.SearchActivity;
import com.ci123.bcmng.activity.inner.StudentChooseActivity;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.databinding.ActivityClientInfoBinding;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.databinding.ActivityNewestAssignBinding;
import com.ci123.bcmng.databinding.ActivityNotifyListBinding;
import com.ci123.bcmng.databinding.ActivityPhaseDetailBinding;
import com.ci123.bcmng.databinding.ActivityPublicSeaBinding;
import com.ci123.bcmng.databinding.ActivitySearchBinding;
import com.ci123.bcmng.databinding.ActivitySignRecordBinding;
import com.ci123.bcmng.databinding.ActivityStudentChooseBinding;
import com.ci123.bcmng.databinding.ActivityPhaseListBinding;
import com.ci123.bcmng.databinding.ActivityProofHeadBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consultant lists opened from the consultant home: search, sign records, newest leads, reminders, stages and batch moves, public sea, contract check. */
public class ConsultantListsTest extends AppTest {

    /**
     * Logs in to the given centre with fixed credentials, then launches whatever intent the login
     * screen started.
     */
    private static IndexActivity home(String centre) {
        return launch(waitForStarted(StartTest.logIn(centre, "saler", "123456")));
    }

    /**
     * Unchecked because the binding class is picked by the caller's target type; a wrong type
     * fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The view set by setContentView is the first child of android.R.id.content, and
        // DataBindingUtil.getBinding returns the binding attached to that root.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Presses a button (its bound listener) and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, View.OnClickListener button) {
        // The listener gets a null view, so this helper only suits listeners that ignore their
        // argument.
        button.onClick(null);
        // The press must start an activity from `from`; that intent is launched and returned as
        // the caller's screen type.
        return launch(waitForStarted(from));
    }

    /** Waits until the list shows at least n rows; returns the rows on screen. */
    private static List<View> rows(final ViewGroup list, final int n) {
        // Waits on laid-out children, not adapter items, so n must not exceed what fits on screen;
        // rows not yet laid out are not returned.
        waitFor(() -> list.getChildCount() >= n);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            l.add(list.getChildAt(i));
        }
        return l;
    }

    /** Scrolls the list to a row and returns it. */
    private static View row(final RecyclerView list, final int pos) {
        // Waits until the adapter exists and holds item pos, since scrolling an unset or short
        // adapter would never yield a holder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        // scrollToPosition only requests a layout, so the holder appears after the next layout
        // pass, hence the second wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The visible texts of a row, joined by "|". */
    private static String text(View v) {
        // A hidden or gone view adds nothing, children included, so labels the screen switches off
        // never reach the expected strings.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView returns its own text and ends the descent at that view.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) {
                    // Empty parts are skipped and "|" goes only between non-empty ones, so a name,
                    // an empty label and a state give "name|state" with no double bar.
                    b.append(b.length() > 0 ? "|" : "").append(t);
                }
            }
        }
        return b.toString();
    }

    /** Taps a row where it listens for taps. */
    private static boolean tap(View v) {
        // Hidden views and their children can't be tapped; false tells the caller no listener ran.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Depth-first, the first visible view with a click listener is clicked and the search
        // stops, so a listening row root wins over listening children.
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        // False means no visible view in the tree listens; the reminders test relies on this for a
        // row that must open nothing.
        return false;
    }

    /**
     * Reads the last activity started from list, which must be the client detail screen carrying
     * the given name and mem_id extras.
     */
    private static void assertOpensClient(Activity list, String name, String memId) {
        Intent detail = waitForStarted(list);
        assertEquals(ClientDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(name, detail.getStringExtra("name"));
        assertEquals(memId, detail.getStringExtra("mem_id"));
    }

    @Test
    public void homeSearchListsMatchingClientsAndOpensOne() throws Exception {
        IndexActivity home = home("1001");
        ((ActivityIndexBinding) binding(home)).searchView.setQuery("小", true);
        SearchActivity search = launch(waitForStarted(home));
        ActivitySearchBinding b = binding(search);
        // Waits for two rows, then asserts exactly two, so any extra match fails here.
        List<View> rows = rows(b.searchResultListView, 2);
        assertEquals(2, rows.size());
        assertEquals("张小宝|已签约", text(rows.get(0)));
        assertEquals("卫小北|已到店", text(rows.get(1)));
        screenshot(search, "search");
        // The second hit must open client 13, proving rows keep their own order and data.
        tap(rows.get(1));
        assertOpensClient(search, "卫小北", "13");
    }

    @Test
    public void searchWithNoHitShowsTheEmptyView() {
        IndexActivity home = home("1001");
        ((ActivityIndexBinding) binding(home)).searchView.setQuery("没有这个人", true);
        SearchActivity search = launch(waitForStarted(home));
        ActivitySearchBinding b = binding(search);
        waitFor(() -> b.noneLayout.getVisibility() == View.VISIBLE);
        // No hits leave the list with no adapter at all, not an empty one, beside the visible
        // empty layout.
        assertNull(b.searchResultListView.getAdapter());
    }

    @Test
    public void introducerSearchPicksAStudentForTheNewClient() throws Exception {
        IndexActivity home = home("1001");
        ClientInfoActivity form = open(home, ((ActivityIndexBinding) binding(home)).getGoAddClient());
        ActivityClientInfoBinding fb = binding(form);
        StudentChooseActivity choose = open(form, fb.getChooseIntroduce());
        ActivityStudentChooseBinding b = binding(choose);
        // The key goes into the field before the bound search listener runs, because the search
        // reads it from there.
        b.searchKey.setText("李");
        b.getDoSearch().onClick(null);
        // students only: 李天天 holds a contract
        List<View> rows = rows(b.searchResultListView, 1);
        assertEquals(1, rows.size());
        assertTrue(text(rows.get(0)).startsWith("李天天"));
        screenshot(choose, "introducer-search");
        tap(rows.get(0));
        // The pick returns through the form's binding, not a started intent, and the chooser must
        // finish itself.
        waitFor(() -> "李天天".equals(fb.getIntroducer()));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void signRecordsOfThePeriodAndOfAPickedRange() throws Exception {
        IndexActivity home = home("1001");
        Activity records = open(home, ((ActivityIndexBinding) binding(home)).getGoSignRecord());
        ActivitySignRecordBinding b = binding(records);
        List<View> rows = rows(b.signRecordListView, 3);
        // The default period's total, checked against the three rows loaded below.
        assertEquals("24000", b.getTotalNum());
        assertEquals(3, rows.size());
        // The row text is the failure message; the pattern pins the fifth day of any month and
        // year with a fixed time.
        assertTrue(text(rows.get(0)), text(rows.get(0)).matches("张小宝\\|\\d{4}-\\d\\d-05 16:00:00\\|4800\\|支付未完成"));
        assertTrue(text(rows.get(1)).contains("线下支付"));
        assertTrue(text(rows.get(2)).contains("微信支付"));
        screenshot(records, "sign-records");

        b.getGoChooseDate().onClick(null);
        Intent pick = waitForStarted(records);
        assertEquals(ChooseDateActivity.class.getName(), pick.getComponent().getClassName());
        // what the date picker posts back for two months ago
        LocalDate m = LocalDate.now().withDayOfMonth(1).minusMonths(2);
        // Posting with the tag the list put in the picker's "back" extra reaches the list's
        // subscriber exactly as the picker's answer would.
        EventBus.getDefault().post(new ChooseDateModel(date(m), date(m.plusDays(27))), pick.getStringExtra("back"));
        waitFor(() -> "2400".equals(b.getTotalNum()));
        assertEquals(1, rows(b.signRecordListView, 1).size());
        // A ten-day range one year earlier has no records, so the total drops to "0", the no-data
        // flag turns on and the adapter is removed.
        EventBus.getDefault().post(new ChooseDateModel(date(m.minusYears(1)), date(m.minusYears(1).plusDays(9))), pick.getStringExtra("back"));
        waitFor(() -> "0".equals(b.getTotalNum()));
        assertTrue(b.getNoDataVisibility());
        assertNull(b.signRecordListView.getAdapter());
    }

    /**
     * Converts at midnight in the default zone, so the posted Date matches local day bounds.
     */
    private static Date date(LocalDate d) {
        return Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Test
    public void newestLeadsSplitBySeenAndOpenAClient() throws Exception {
        IndexActivity home = home("1001");
        Activity leads = open(home, ((ActivityIndexBinding) binding(home)).getGoNewestAssign());
        ActivityNewestAssignBinding b = binding(leads);
        // Two leads sit in one list and one in the other, matching the counts in the two tab
        // labels.
        List<View> unseen = rows(b.unallocateListView, 2);
        assertEquals("已验证(1)", b.getAllocateCount());
        assertEquals("未验证(2)", b.getUnAllocateCount());
        assertTrue(text(unseen.get(0)).startsWith("周米米"));
        assertTrue(text(rows(b.allocateListView, 1).get(0)).startsWith("吴多多"));
        screenshot(leads, "newest-assign");
        // The second lead in this list must open client 7.
        tap(unseen.get(1));
        assertOpensClient(leads, "孙豆豆", "7");
    }

    @Test
    public void remindersOfTodayAndAllOpenTheRecord() throws Exception {
        IndexActivity home = home("1001");
        NotifyListActivity today = open(home, ((ActivityIndexBinding) binding(home)).getGoNotifyList());
        ActivityNotifyListBinding b = binding(today);
        assertEquals("今日提醒", b.getTitle());
        List<View> rows = rows(b.notifyListView, 3);
        assertEquals(3, rows.size());
        assertTrue(text(rows.get(1)), text(rows.get(1)).equals("吴多多|16:00|再次电话确认体验时间"));
        assertTrue(text(rows.get(2)).startsWith("赵一一|18:00"));
        screenshot(today, "reminders-today");
        // The first reminder row has no visible listener, so tap returns false and nothing is
        // started.
        assertTrue(!tap(rows.get(0)));
        tap(rows.get(2));
        Intent record = waitForStarted(today);
        assertEquals(RecordInfoActivity.class.getName(), record.getComponent().getClassName());
        // Only reminder rows set is_notify; the record screen also gets the client's mem_id and
        // name.
        assertTrue(record.getBooleanExtra("is_notify", false));
        assertEquals("4", record.getStringExtra("mem_id"));
        assertEquals("赵一一", record.getStringExtra("name"));

        // The right action opens a second NotifyListActivity listing every reminder, not just
        // today's.
        NotifyListActivity all = open(today, b.getDoRight());
        ActivityNotifyListBinding ab = binding(all);
        assertEquals("全部提醒", ab.getTitle());
        // All seven rows must be laid out at once, so this relies on them fitting on screen.
        assertEquals(7, rows(ab.notifyListView, 7).size());
        screenshot(all, "reminders-all");
    }

    /**
     * Uses row() rather than rows() because positions 6 and 8 may lie below the fold and need a
     * scroll.
     */
    private static View stage(PhaseListActivity list, int pos) {
        return row(((ActivityPhaseListBinding) binding(list)).phaseListView, pos);
    }

    @Test
    public void stagePipelineOpensAStageAndAClient() throws Exception {
        IndexActivity home = home("1001");
        PhaseListActivity list = open(home, ((ActivityIndexBinding) binding(home)).getGoPhaseList());
        assertEquals("未确认|2", text(stage(list, 0)));
        screenshot(list, "stages");
        assertEquals("已签约|2", text(stage(list, 6)));
        assertEquals("转中心|1", text(stage(list, 8)));

        // Tapping a stage starts a detail intent whose title extra is that stage's label.
        tap(stage(list, 0));
        Intent unconfirmed = waitForStarted(list);
        assertEquals("未确认", unconfirmed.getStringExtra("title"));
        PhaseDetailActivity detail = launch(unconfirmed);
        List<View> clients = rows(((ActivityPhaseDetailBinding) binding(detail)).phaseDetailListView, 2);
        // referrals first in stage 0
        assertTrue(text(clients.get(0)), text(clients.get(0)).startsWith("孙豆豆"));
        assertTrue(text(clients.get(0)).contains("转介绍"));
        screenshot(detail, "stage-detail");
        tap(clients.get(1));
        assertOpensClient(detail, "周米米", "8");

        // The last stage lists a client moved to another centre, together with that centre's name.
        tap(stage(list, 8));
        PhaseDetailActivity moved = launch(waitForStarted(list));
        List<View> gone = rows(((ActivityPhaseDetailBinding) binding(moved)).phaseDetailListView, 1);
        assertTrue(text(gone.get(0)), text(gone.get(0)).contains("蒋晨晨"));
        assertTrue(text(gone.get(0)).contains("仙林中心"));
        screenshot(moved, "stage-transferred");
    }

    @Test
    public void batchStageChangeMovesTwoClientsAndBothListsRefresh() throws Exception {
        IndexActivity home = home("1001");
        PhaseListActivity list = open(home, ((ActivityIndexBinding) binding(home)).getGoPhaseList());
        // Waiting for the stage list's first row makes sure it is loaded, so it can later be seen
        // refreshing after the batch move.
        stage(list, 0);
        PhaseDetailActivity detail = open(home, ((ActivityIndexBinding) binding(home)).getGoNeedHandle());
        ActivityPhaseDetailBinding b = binding(detail);
        List<View> clients = rows(b.phaseDetailListView, 2);
        assertEquals("编辑", b.getRightText());
        // The right action switches to edit mode: the button bar and the header checkbox become
        // visible.
        b.getDoRight().onClick(null);
        waitFor(() -> b.buttonLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.headLayout.checkBox.getVisibility());
        // With nothing checked the action only shows a toast and opens no dialog.
        b.button.performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        // In edit mode taps check rows instead of opening clients; the second row is fetched again
        // after the first tap re-renders the list, and no activity may start.
        tap(clients.get(0));
        tap(rows(b.phaseDetailListView, 2).get(1));
        screenshot(detail, "edit-mode");
        assertNull(shadowOf(detail).getNextStartedActivity());

        b.button.performClick();
        // The stage picker is an AlertDialog list whose third item is the target stage.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView stages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("有意向", stages.getAdapter().getItem(2));
        // performItemClick needs the item view, its position and id; the position selects the
        // stage applied to both checked clients.
        stages.performItemClick(stages.getAdapter().getView(2, null, stages), 2, 2);
        // stage 0 is now empty, the pipeline counts follow
        waitFor(() -> b.getNoDataVisibility());
        assertNull(b.phaseDetailListView.getAdapter());
        assertEquals("", b.getRightText());
        assertEquals(View.GONE, b.buttonLayout.getVisibility());
        // The open stage list refreshes too: stage 0 drops to 0 and the target stage count
        // includes the two moved clients.
        waitFor(() -> "未确认|0".equals(text(stage(list, 0))));
        assertEquals("有意向|3", text(stage(list, 2)));

        tap(stage(list, 2));
        PhaseDetailActivity next = launch(waitForStarted(list));
        // Waits until one moved client shows in the new stage's list, then checks the other two
        // names from the same text.
        waitFor(() -> text(((ActivityPhaseDetailBinding) binding(next)).phaseDetailListView).contains("周米米"));
        String shown = text(((ActivityPhaseDetailBinding) binding(next)).phaseDetailListView);
        assertTrue(shown, shown.contains("孙豆豆") && shown.contains("吴多多"));
    }

    @Test
    public void publicSeaPagesWithItsSpinner() throws Exception {
        IndexActivity home = home("1002");
        PublicSeaActivity sea = open(home, ((ActivityIndexBinding) binding(home)).getGoPublicSea());
        ActivityPublicSeaBinding b = binding(sea);
        waitFor(() -> b.publicSeaListView.getAdapter() != null);
        // The first page holds 20 rows and the spinner offers two pages; the second page holds a
        // single row.
        assertEquals(20, b.publicSeaListView.getAdapter().getItemCount());
        assertEquals(2, b.pageSpinner.getCount());
        screenshot(sea, "public-sea");
        // On the first page the previous button only shows a toast.
        b.getDoPrePage().onClick(null);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());

        // Selecting spinner item 1 loads the second page.
        b.pageSpinner.setSelection(1);
        waitFor(() -> b.publicSeaListView.getAdapter().getItemCount() == 1);
        // On the last page the next button only shows a toast and keeps the single row.
        b.getDoNextPage().onClick(null);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        List<View> rows = rows(b.publicSeaListView, 1);
        String last = text(rows.get(0));
        assertTrue(last, last.contains("仙林宝宝"));
        tap(rows.get(0));
        Intent detail = waitForStarted(sea);
        assertEquals(ClientDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Lead rows open client detail with a mem_id prefixed "sea".
        assertTrue(detail.getStringExtra("mem_id").startsWith("sea"));

        // Going back a page reloads 20 rows and moves the spinner back to item 0.
        b.getDoPrePage().onClick(null);
        waitFor(() -> b.publicSeaListView.getAdapter().getItemCount() == 20);
        assertEquals(0, b.pageSpinner.getSelectedItemPosition());
    }

    @Test
    public void contractCheckGroupsByDayAndOpensAClient() throws Exception {
        IndexActivity home = home("1001");
        Activity proof = open(home, ((ActivityIndexBinding) binding(home)).getGoProofHead());
        ActivityProofHeadBinding b = binding(proof);
        // Day header rows come first, each followed by that day's contracts, the later day on top.
        List<View> rows = rows(b.proofHeadListView, 4);
        LocalDate now = LocalDate.now();
        // Headers read as LocalDate.toString gives them, for the fifth and the second of the
        // current month.
        assertEquals(now.withDayOfMonth(5).toString(), text(rows.get(0)));
        assertEquals("张小宝|顾问录入：|4800|校对金额：|4800", text(rows.get(1)));
        assertEquals(now.withDayOfMonth(2).toString(), text(rows.get(2)));
        // The entered amount and the checked amount are shown side by side and may differ, here
        // 9600 against 9000.
        assertEquals("李天天|顾问录入：|9600|校对金额：|9000", text(rows.get(3)));
        screenshot(proof, "contract-check");
        tap(rows.get(3));
        assertOpensClient(proof, "李天天", "2");
    }
}
