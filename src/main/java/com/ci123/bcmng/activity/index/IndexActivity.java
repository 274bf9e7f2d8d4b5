/*
 * Builds the home screen in onCreate. initialData restores identity, name and the manager flags
 * into fields and MConstant. Then the layout is bound, IndexPM is created and registered on
 * EventBus, all three role bodies are prepared, and initialMenu fills the side menu. showBody is
 * the single switch between bodies, used at start and from menu taps: it records the role in
 * MConstant.CURRENT_IDENTITY, flips the visibility flags and asks IndexPM to load that body's
 * figures. IndexPM calls back through the IndexView methods to stop the refresh, remeasure lists
 * and go back.
 */
package com.ci123.bcmng.activity.index;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractFragmentActivity;
import com.ci123.bcmng.activity.inner.LessonTableActivity;
import com.ci123.bcmng.activity.inner.TeacherListActivity;
import com.ci123.bcmng.activity.inner.TeacherRenewStatisticsActivity;
import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.adapter.MenuAdapter;
import com.ci123.bcmng.adapter.TreeListViewAdapter;
import com.ci123.bcmng.bean.ConsultInfoBean;
import com.ci123.bcmng.bean.model.MenuItemModel;
import com.ci123.bcmng.bean.model.NodeModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.presentationmodel.IndexPM;
import com.ci123.bcmng.presentationmodel.view.IndexView;
import com.ci123.bcmng.util.DensityUtils;
import com.ci123.bcmng.util.SharedPreferencesUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Home screen. The login's role bitmask (ceo 4 | saler 2 | teacher 1) picks the side-menu roots and
 * the first body shown (manager > consultant > teacher). Login passes identity, name and the manager
 * flags as extras; they are kept in prefs (MNP_*) for Splash and push starts, which pass none.
 */
public class IndexActivity extends AbstractFragmentActivity implements IndexView {

    /**
     * Bits of the identity mask; for example, 6 means ceo and saler, and 7 means all three roles.
     */
    private static final int CEO = 4;
    private static final int SALER = 2;
    private static final int TEACHER = 1;

    private ActivityIndexBinding binding;
    private IndexPM indexPM;
    private MenuAdapter<MenuItemModel> menuAdapter;
    private int identity;
    private String name;
    /**
     * Time in ms of the last back press that only warned; 0 makes the first press always warn.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialData();
        if ((identity & (CEO | SALER | TEACHER)) == 0) {
            // Nothing stored about this login (e.g. cookie kept after a forced re-login): log in again.
            ToastUtils.showShort("登录信息丢失，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isPhone", false);
            startActivity(intent);
            finish();
            // Returning before setContentView leaves binding and indexPM null, which is why
            // onDestroy checks indexPM.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_index);
        indexPM = new IndexPM(this, this, binding);
        // Unregistered in onDestroy. The subscriber is IndexPM, not this activity.
        EventBus.getDefault().register(indexPM);
        indexPM.initialIndexView();
        // Iconified, the search box is as narrow as IndexPM makes it again on close.
        binding.searchView.getLayoutParams().width = DensityUtils.dip2px(this, 44.0F);
        // All three bodies are prepared whatever the role, because showBody later only toggles
        // their visibility.
        indexPM.initialManagerView();
        indexPM.initialConsultantView();
        indexPM.initialTeacherView();
        initialView();
        initialMenu();
        // The highest role wins; for example, identity 3 opens the consultant body with leaf 7.
        // The else branch always has the teacher bit, since 0 was rejected above.
        if ((identity & CEO) != 0) {
            showBody(1, 5, "销售统计");
        } else if ((identity & SALER) != 0) {
            showBody(2, 7, "顾问首页");
        } else {
            showBody(3, 8, "老师首页");
        }
    }

    private void initialData() {
        Bundle extras = getIntent().getExtras();
        // Extras come only from a fresh login. Without them everything is read from the MNP_
        // prefs, and a missing identity reads 0, which sends onCreate back to login.
        if (extras != null && extras.containsKey("identity")) {
            identity = extras.getInt("identity");
            name = extras.getString("name", "");
            // An absent manager flag keeps the current static value, which is then saved as though
            // it came with this login.
            if (extras.getString("teacher_manager") != null) {
                MConstant.TEACHER_MANAGER = extras.getString("teacher_manager");
            }
            if (extras.getString("consultant_manager") != null) {
                MConstant.CONSULTANT_MANAGER = extras.getString("consultant_manager");
            }
            SharedPreferencesUtils.saveIntegerSharedPreferences("MNP_IDENTITY", identity);
            SharedPreferencesUtils.saveStringSharedPreferences("MNP_NAME", name);
            SharedPreferencesUtils.saveStringSharedPreferences("MNP_TEACHER_MANAGER", MConstant.TEACHER_MANAGER);
            SharedPreferencesUtils.saveStringSharedPreferences("MNP_CONSULTANT_MANAGER", MConstant.CONSULTANT_MANAGER);
        } else {
            identity = SharedPreferencesUtils.readIntegerSharedPreferences("MNP_IDENTITY", 0);
            name = SharedPreferencesUtils.readStringSharedPreferences("MNP_NAME");
            String teacherManager = SharedPreferencesUtils.readStringSharedPreferences("MNP_TEACHER_MANAGER");
            String consultantManager = SharedPreferencesUtils.readStringSharedPreferences("MNP_CONSULTANT_MANAGER");
            if (teacherManager != null) {
                MConstant.TEACHER_MANAGER = teacherManager;
            }
            if (consultantManager != null) {
                MConstant.CONSULTANT_MANAGER = consultantManager;
            }
        }
        String branchId = SharedPreferencesUtils.readStringSharedPreferences("BRANCH_ID");
        if (branchId != null) {
            MConstant.BRANCH_ID = branchId;
        }
        // Screen size is measured once per process, with 0 meaning not yet set.
        if (MConstant.SCREEN_WIDTH == 0) {
            MConstant.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
            MConstant.SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels;
        }
    }

    private void initialView() {
        binding.setName(name == null ? "" : name);
        StringBuilder job = new StringBuilder();
        if ((identity & CEO) != 0) job.append("校长 ");
        if ((identity & SALER) != 0) job.append("顾问 ");
        if ((identity & TEACHER) != 0) job.append("老师");
        // Role words are joined with spaces and trimmed, so identity 6 gives two words with no
        // trailing space.
        binding.setJob(job.toString().trim());
        binding.setDoLogout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexPM.doLogout();
            }
        });
        binding.consultantIndexBodyLayout.consultantRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the consultant figures, and doConsultInfoBack ends the
                // spinner.
                indexPM.doGetConsultInfo(null);
            }
        });
        // In the teacher body the title picks the day whose figures are shown.
        binding.titleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the teacher body (role 3) opens the picker. It starts on today, and IndexPM
                // receives the chosen date.
                if (MConstant.CURRENT_IDENTITY == 3) {
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog.newInstance(indexPM, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH), false).show(getSupportFragmentManager(), "teacher_date");
                }
            }
        });
    }

    /**
     * A root per role held, each with its home body (no class) and its screens that nothing else opens.
     */
    private void initialMenu() {
        List<MenuItemModel> items = new ArrayList<>();
        if ((identity & CEO) != 0) {
            // Root ids 1, 2 and 3 equal the role numbers, so a leaf's parent id is the role passed
            // to showBody, and leaf ids are unique across roles. Roots carry "1" and leaves "2" in
            // the fourth argument.
            items.add(new MenuItemModel(1, 0, "校长", "1", null));
            items.add(new MenuItemModel(5, 1, "销售统计", "2", null));
            items.add(new MenuItemModel(6, 1, "教务统计", "2", null));
        }
        if ((identity & SALER) != 0) {
            items.add(new MenuItemModel(2, 0, "顾问", "1", null));
            items.add(new MenuItemModel(7, 2, "顾问首页", "2", null));
        }
        if ((identity & TEACHER) != 0) {
            items.add(new MenuItemModel(3, 0, "老师", "1", null));
            items.add(new MenuItemModel(8, 3, "老师首页", "2", null));
            items.add(new MenuItemModel(9, 3, "请假调课", "2", LessonTableActivity.class));
            // The two extra teacher screens appear only when the teacher manager flag is "1".
            if ("1".equals(MConstant.TEACHER_MANAGER)) {
                items.add(new MenuItemModel(10, 3, "补签到", "2", TeacherListActivity.class));
                items.add(new MenuItemModel(11, 3, "续课统计", "2", TeacherRenewStatisticsActivity.class));
            }
        }
        try {
            menuAdapter = new MenuAdapter<>(binding.menuView.menuListView, this, items, 1);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        menuAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(NodeModel node, int position) {
                // Root rows do nothing and leave the menu open.
                if (node.isRoot()) {
                    return;
                }
                // Leaves with a class open that screen sliding in from the left. Leaves without
                // one switch the body in place; for example, leaf 6 under root 1 shows affairs
                // statistics.
                if (node.getClazz() != null) {
                    startActivity(new Intent(IndexActivity.this, node.getClazz()));
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                } else {
                    menuAdapter.changeSelected(position);
                    showBody(node.getpId(), node.getId(), node.getName());
                }
                binding.menu.closeMenu();
            }
        });
        binding.menuView.menuListView.setAdapter(menuAdapter);
    }

    /**
     * Shows the body of role 1 manager / 2 consultant / 3 teacher and loads its figures; for the
     * manager, leaf 5 is sales statistics and any other leaf affairs statistics.
     */
    private void showBody(int role, int leafId, String title) {
        MConstant.CURRENT_IDENTITY = role;
        binding.setManagerLayoutVisibility(role == 1);
        binding.setConsultantLayoutVisibility(role == 2);
        binding.setTeacherLayoutVisibility(role == 3);
        // Leaving the consultant body clears and collapses an open search, so its query does not
        // linger while hidden.
        if (role != 2 && !binding.searchView.isIconified()) {
            binding.searchView.setQuery("", false);
            binding.searchView.setIconified(true);
        }
        // Search is offered only in the consultant body.
        binding.setSearchVisibility(role == 2);
        indexPM.setTitle(title);
        // Every switch reloads, so returning to a body fetches its figures again.
        if (role == 1) {
            indexPM.doGetManagerInfo(leafId);
        } else if (role == 2) {
            indexPM.doGetConsultInfo(null);
        } else {
            indexPM.doGetTeacherInfo();
        }
    }

    @Override
    public void toggle() {
        // IndexPM's doHide runs before every menu toggle.
        indexPM.doHide();
        binding.menu.toggle();
    }

    @Override
    public void doConsultInfoBack(ConsultInfoBean consultInfoBean) {
        // Stops the spinner whatever bean arrives, including null.
        binding.consultantIndexBodyLayout.consultantRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getIdentity() {
        // Returns the raw role bitmask, not the role of the body currently shown.
        return identity;
    }

    @Override
    public void doUpdateHeight() {
        // Requests a new layout pass on the manager list so that it remeasures.
        binding.managerIndexBodyLayout.managerListView.requestLayout();
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so the base slide animation never runs here. An open menu is
        // closed first; otherwise two presses within 3000 ms exit. For example, presses at 0 and
        // 2000 ms finish, while presses at 0 and 4000 ms only warn again.
        if (binding.menu.isOpen()) {
            binding.menu.closeMenu();
        } else if ((System.currentTimeMillis() - exitTime) > 3000) {
            ToastUtils.showShort("再按一次退出百策云");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (indexPM != null) {
            EventBus.getDefault().unregister(indexPM);
        }
    }
}
