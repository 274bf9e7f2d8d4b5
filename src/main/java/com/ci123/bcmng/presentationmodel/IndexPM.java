/*
 * Drives the home screen as a presentation model bound to ActivityIndexBinding. The hosting
 * activity calls the initial*View methods to wire click handlers and default counters, and this
 * object then fills the binding from network replies. Every request follows the same pattern: a
 * generate*Params method writes a head/data JSON string into the shared dataStr field, the next
 * RetrofitApi call sends it on an io thread, and the reply is handled on the main thread. The
 * constructor sets a default date range, builds the dialogs and shows the loading dialog, which a
 * statistics, consult info or teacher info reply dismisses. Further reloads arrive as event-bus
 * calls keyed by tag, and onDateSet handles the date picker.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import com.beltanex.sdk.FYClient;
import com.ci123.bcmng.BuildConfig;
import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.activity.inner.ClientInfoActivity;
import com.ci123.bcmng.activity.inner.ConsultantStatisticsActivity;
import com.ci123.bcmng.activity.inner.CourseListActivity;
import com.ci123.bcmng.activity.inner.NewestAssignActivity;
import com.ci123.bcmng.activity.inner.NotifyListActivity;
import com.ci123.bcmng.activity.inner.PhaseDetailActivity;
import com.ci123.bcmng.activity.inner.PhaseListActivity;
import com.ci123.bcmng.activity.inner.ProofHeadActivity;
import com.ci123.bcmng.activity.inner.PublicSeaActivity;
import com.ci123.bcmng.activity.inner.SearchActivity;
import com.ci123.bcmng.activity.inner.SignRecordActivity;
import com.ci123.bcmng.activity.inner.TeacherClientFollowActivity;
import com.ci123.bcmng.activity.inner.TeacherDetailActivity;
import com.ci123.bcmng.activity.inner.TeacherRecordListActivity;
import com.ci123.bcmng.activity.inner.TeacherStatisticsActivity;
import com.ci123.bcmng.activity.inner.UniversalWebViewActivity;
import com.ci123.bcmng.activity.inner.WorkRecordActivity;
import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.adapter.ConsultantStatisticsAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.TeacherStatisticsAdapter;
import com.ci123.bcmng.bean.ConsultInfoBean;
import com.ci123.bcmng.bean.ConsultantStatisticsBean;
import com.ci123.bcmng.bean.ProofHeadBean;
import com.ci123.bcmng.bean.TeacherHomepageBean;
import com.ci123.bcmng.bean.TeacherStatisticsBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.data.ConsultInfoData;
import com.ci123.bcmng.bean.data.TeacherHomepageData;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.TrailInnerModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.IndexView;
import com.ci123.bcmng.tool.MyCookiesManager;
import com.ci123.bcmng.util.DensityUtils;
import com.ci123.bcmng.util.KeyboardUtils;
import com.ci123.bcmng.util.SharedPreferencesUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnDateSetListener so the teacher home figures can be reloaded from a picked start
 * date. The Context passed in must be an Activity, and an IndexActivity for search submit and
 * logout, because several handlers cast it.
 */
public class IndexPM implements DatePickerDialog.OnDateSetListener {
    /**
     * Callback to the hosting screen, used for the left toggle, consult info results, list height
     * updates and getIdentity.
     */
    private IndexView view;
    private Context context;
    private SearchView search_view;
    private Dialog logoutDialog;
    private ProgressDialog loadingDialog;
    /**
     * Holds every displayed value and click handler; the start and end dates stored here are also
     * read back as request parameters.
     */
    private ActivityIndexBinding binding;
    private RecyclerView manager_list_view;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Passed to ChooseDateActivity as the "back" extra and used as the event tag of
     * doChooseDateBack. Both uses read this one constant, so they stay matched, and it must stay a
     * compile-time constant to be allowed in the annotation.
     */
    private final String CHOOSE_BACK = "INDEX_BACK";
    /**
     * Request body shared by all requests. Each generate* method overwrites it and its caller
     * reads it on the very next line, so a generate call must directly precede its own request.
     */
    private String dataStr;
    /**
     * Last value passed to doGetManagerInfo, reused by the date-change and refresh events; it
     * starts at 5, the value that selects the sales_statistic branch.
     */
    private int nodeId = 5;
    /**
     * Null until onDateSet runs; once set, teacher info requests send it as the start date.
     */
    private String dateStr;

    public IndexPM(Context context, IndexView view, ActivityIndexBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;
        Calendar calendar = Calendar.getInstance();
        // The default range ends on the 25th of the current month and starts on the 26th of the
        // previous one. Months are 1-based and not zero-padded, so in month 3 of year Y the range
        // is Y-2-26 to Y-3-25.
        String end = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-25";
        // Stepping back through Calendar also rolls the year: in month 1 of year Y the start
        // becomes (Y-1)-12-26 while the end stays Y-1-25.
        calendar.add(Calendar.MONTH, -1);
        String sta = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-26";
        binding.setStartDate(sta);
        binding.setEndDate(end);
        // Shows the loading dialog at once. doGetProofHead never dismisses it, so it stays until a
        // statistics, consult info or teacher info reply or error arrives, or the user cancels it.
        initialDialog();
        doGetProofHead();
    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

    /**
     * Wires the title bar. The left button toggles the view, and the search view starts collapsed
     * with the title shown. Opening the search hides the title and widens the view to full width;
     * closing it shrinks the view and shows the title again.
     */
    public void initialIndexView() {
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setTitleVisibility(true);
        binding.setSearchVisibility(false);
        search_view = binding.searchView;
        search_view.setIconifiedByDefault(true);
        search_view.setSubmitButtonEnabled(false);
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                MobclickAgent.onEvent(context, "ConsultantSearch");
                // Submitting opens SearchActivity with the query under "key". The cast to
                // IndexActivity for the transition requires the context to be that activity.
                Intent intent = new Intent(context, SearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("key", s);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((IndexActivity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                // Returning false leaves SearchView's own submit handling in place after the new
                // screen is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning true marks text changes as handled, so typing alone starts no search.
                return true;
            }
        });
        search_view.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                smallerSearchView();
                binding.setTitleVisibility(true);
                // Returning false lets the SearchView clear and collapse itself after the title is
                // restored.
                return false;
            }
        });
        search_view.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setTitleVisibility(false);
                biggerSearchView();
            }
        });
    }

    /**
     * Sets up the manager statistics list with a vertical linear layout and the date chooser
     * button, and leaves both totals empty until doGetManagerInfo fills them. It must run before
     * any statistics reply, because the reply handlers set an adapter on manager_list_view.
     */
    public void initialManagerView() {
        manager_list_view = binding.managerIndexBodyLayout.managerListView;
        // Tells RecyclerView that adapter changes never resize the list view itself, so it can
        // skip relayout of its parent.
        manager_list_view.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        manager_list_view.setLayoutManager(mLayoutManager);
        binding.setGoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });
        binding.setOneNum("");
        binding.setTwoNum("");
    }

    /**
     * Wires each consultant shortcut and sets its counter text to "0" until doGetConsultInfo
     * replaces the counters. The proof entry stays hidden until doGetProofHeadBack finds items.
     */
    public void initialConsultantView() {
        binding.setGoProofHead(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goProofHead();
            }
        });
        binding.setProofHeadVisibility(false);
        binding.setGoSignRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSignRecord();
            }
        });
        binding.setSignCount("0");
        binding.setGoWeekReserve(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWeekReserve();
            }
        });
        binding.setTryNum("0");
        binding.setGoNewestAssign(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNewestAssign();
            }
        });
        binding.setAnalyseNum("0");
        binding.setGoNotifyList(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNotifyList();
            }
        });
        binding.setNotifyNum("0");
        binding.setGoNeedHandle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNeedHandle();
            }
        });
        binding.setDealNum("0");
        binding.setGoAddClient(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAddClient();
            }
        });
        binding.setGoPhaseList(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPhaseList();
            }
        });
        binding.setGoWorkRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWorkRecord();
            }
        });
        binding.setPublicNum("0");
        binding.setGoPublicSea(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPublicSea();
            }
        });
    }

    /**
     * Wires the teacher shortcuts. The notify header starts hidden, and doGetTeacherInfo shows it
     * when is_qd is "1".
     */
    public void initialTeacherView() {
        binding.setGoMyCourse(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goMyCourse();
            }
        });
        binding.setGoNeedReview(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNeedReview();
            }
        });
        binding.setGoChangeList(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goChangeList();
            }
        });
        binding.setNotifyHeadVisibility(false);
        binding.setGoMyStudent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TeacherDetailActivity.class);
                // This shortcut opens TeacherDetailActivity with empty teacher_id and teacher_name
                // extras rather than a chosen teacher.
                intent.putExtra("teacher_id", "");
                intent.putExtra("teacher_name", "");
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        binding.setGoMyRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherRecordListActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        // Registers a handler with an empty body, so taps on that bound element have no effect.
        binding.setDoNull(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Opens the date chooser with "back" set to CHOOSE_BACK, the tag doChooseDateBack listens on.
     * The picked range therefore comes back to this object and reloads the statistics.
     */
    private void goChooseDate() {
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("back", CHOOSE_BACK);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Expands the search view to fill its parent; the cast requires its layout params to be
     * RelativeLayout params.
     */
    private void biggerSearchView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) search_view.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        search_view.setLayoutParams(params);
    }

    /**
     * Shrinks the search view back to 44dp, converted to pixels for the screen density, while
     * keeping full height.
     */
    private void smallerSearchView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) search_view.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.width = DensityUtils.dip2px(context, 44.0F);
        search_view.setLayoutParams(params);
    }

    /**
     * Hands the left title-bar button to the view's toggle.
     */
    public void doLeft() {
        view.toggle();
    }

    /**
     * Only shows the confirm dialog built in initialDialog; the logout itself runs from that
     * dialog's confirm button.
     */
    public void doLogout() {
        logoutDialog.show();
    }

    /**
     * Uses search_view, so initialIndexView must have run first.
     */
    public void doHide() {
        KeyboardUtils.hideKeyboard(search_view);
    }

    /**
     * Each go* method below starts one screen and plays the left_in/left_out transition; the cast
     * needs the context to be an Activity.
     */
    private void goProofHead() {
        Intent intent = new Intent(context, ProofHeadActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens PublicSeaActivity without extras.
     */
    private void goPublicSea() {
        Intent intent = new Intent(context, PublicSeaActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Logs an analytics event, then opens the screen through the startActivity helper.
     */
    private void goWorkRecord() {
        MobclickAgent.onEvent(context, "HomeOperationTypeImportWork");
        startActivity(WorkRecordActivity.class);
    }

    /**
     * Same pattern as goWorkRecord, with its own analytics event.
     */
    private void goPhaseList() {
        MobclickAgent.onEvent(context, "HomeOperationTypeImportList");
        startActivity(PhaseListActivity.class);
    }

    /**
     * Opens NotifyListActivity with isAll set to false, the only value this class sends.
     */
    private void goNotifyList() {
        Intent intent = new Intent(context, NotifyListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAll", false);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens ClientInfoActivity with type "consultant_add". goChangeList opens the same activity
     * with "teacher_no_introducer", so the type extra is the only difference between the two entry
     * points.
     */
    private void goAddClient() {
        MobclickAgent.onEvent(context, "AddCustomerViewController");
        Intent intent = new Intent(context, ClientInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "consultant_add");
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens the generic web view on a fixed server page, passed under "url".
     */
    private void goWeekReserve() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.example/experience_list.php");
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens SignRecordActivity without extras.
     */
    private void goSignRecord() {
        Intent intent = new Intent(context, SignRecordActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Reuses PhaseDetailActivity for this shortcut by passing stage_id "0" together with a fixed
     * title string.
     */
    private void goNeedHandle() {
        Intent intent = new Intent(context, PhaseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stage_id", "0");
        bundle.putString("title", "未确认");
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens NewestAssignActivity without extras.
     */
    private void goNewestAssign() {
        Intent intent = new Intent(context, NewestAssignActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens CourseListActivity without extras.
     */
    private void goMyCourse() {
        Intent intent = new Intent(context, CourseListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens TeacherClientFollowActivity without extras.
     */
    private void goNeedReview() {
        Intent intent = new Intent(context, TeacherClientFollowActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void goChangeList() {
        Intent intent = new Intent(context, ClientInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "teacher_no_introducer");
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Builds both dialogs once per instance. The logout dialog is kept for doLogout. The loading
     * dialog is shown here so that it covers the first loads started by the constructor and the
     * hosting screen.
     */
    private void initialDialog() {
        logoutDialog = new AlertDialog.Builder(context)
                .setTitle("提示:")
                .setMessage("确定退出登录吗?")
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears WebView cookies through CookieSyncManager (create, start, remove,
                        // sync) and then the app's own cookie store, so the next login starts
                        // without the old session.
                        CookieSyncManager.createInstance(context);
                        CookieSyncManager.getInstance().startSync();
                        CookieManager.getInstance().removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                        MyCookiesManager.clearAllCookies();
                        // Opens login with isPhone false, then finishes this IndexActivity so that
                        // pressing back does not return to the home screen.
                        Intent intent = new Intent(context, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isPhone", false);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        dialog.dismiss();
                        ToastUtils.showShort("退出登录成功");
                        ((IndexActivity) context).finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // Cancelable, so the back key can close it even if no reply ever arrives.
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setTitle("提示：");
        loadingDialog.setMessage("数据加载中，请耐心等候...");
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Loads manager statistics for the date range held in the binding. nodeId 5 sends
     * sales_statistic and shows consultant figures; any other value sends affairs_statistic and
     * shows teacher figures. The value is stored so that date-change and refresh events repeat the
     * same kind of request.
     */
    public void doGetManagerInfo(int nId) {
        nodeId = nId;
        // Must run right before the request, because it overwrites the shared dataStr.
        generateConsultantStatisticsParams();
        if (nodeId == 5) {
            RetrofitApi.retrofitService.sales_statistic(dataStr)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ConsultantStatisticsBean>() {
                        @Override
                        public void onCompleted() {
                            Log.d("Retrofit success", "Get Consultant Statistics Completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both the error and success paths dismiss the loading dialog, so a
                            // failed request does not leave it on screen.
                            loadingDialog.dismiss();
                            if (e.getMessage() != null) {
                                Log.d("Retrofit error", e.getMessage());
                            } else {
                                Log.d("Retrofit error", "unchecked error");
                            }
                        }

                        @Override
                        public void onNext(ConsultantStatisticsBean consultantStatisticsBean) {
                            loadingDialog.dismiss();
                            // ret "1" marks success. Any other ret shows err_msg as a toast and
                            // leaves the current list and totals as they were.
                            if ("1".equals(consultantStatisticsBean.ret)) {
                                doConsultantStatisticsBack(consultantStatisticsBean);
                            } else {
                                ToastUtils.showShort(consultantStatisticsBean.err_msg);
                            }
                        }
                    });
        } else {
            // Any nodeId other than 5 takes this branch; the same date-range body is sent to
            // affairs_statistic.
            RetrofitApi.retrofitService.affairs_statistic(dataStr)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<TeacherStatisticsBean>() {
                        @Override
                        public void onCompleted() {
                            Log.d("Retrofit success", "Get Teacher Statistics Completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                            if (e.getMessage() != null) {
                                Log.d("Retrofit error", e.getMessage());
                            } else {
                                Log.d("Retrofit error", "unchecked error");
                            }
                        }

                        @Override
                        public void onNext(TeacherStatisticsBean teacherStatisticsBean) {
                            loadingDialog.dismiss();
                            // Same ret check as the sales branch; only a "1" reply replaces the
                            // list.
                            if ("1".equals(teacherStatisticsBean.ret)) {
                                doTeacherStatisticsBack(teacherStatisticsBean);
                            } else {
                                ToastUtils.showShort(teacherStatisticsBean.err_msg);
                            }
                        }
                    });
        }
    }

    /**
     * Fills the two totals from xksum and kpsum and replaces the list adapter with a new one over
     * data.lists. It then relabels the prefixes and column headers for teacher figures.
     */
    private void doTeacherStatisticsBack(final TeacherStatisticsBean teacherStatisticsBean) {
        binding.setOneNum(teacherStatisticsBean.data.xksum);
        binding.setTwoNum(teacherStatisticsBean.data.kpsum);
        TeacherStatisticsAdapter teacherStatisticsAdapter = new TeacherStatisticsAdapter(context, teacherStatisticsBean.data.lists);
        teacherStatisticsAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the per-teacher detail for the tapped row's cc_id. The start and end dates
                // are read from the binding at tap time, so a range changed after loading is what
                // gets sent.
                Intent intent = new Intent(context, TeacherStatisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cc_id", teacherStatisticsBean.data.lists.get(position).cc_id);
                bundle.putString("start", binding.getStartDate());
                bundle.putString("end", binding.getEndDate());
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        manager_list_view.setAdapter(teacherStatisticsAdapter);
        binding.setOnePreText("消课总数：");
        binding.setTwoPreText("课评：");
        binding.setListTitle2("课消数");
        binding.setListTitle3("课评数");
    }

    /**
     * Mirrors doTeacherStatisticsBack for consultant replies: the totals come from total and
     * baice_total, and the prefixes and headers switch to amount labels.
     */
    private void doConsultantStatisticsBack(final ConsultantStatisticsBean consultantStatisticsBean) {
        binding.setOneNum(consultantStatisticsBean.data.total);
        binding.setTwoNum(consultantStatisticsBean.data.baice_total);
        ConsultantStatisticsAdapter consultantStatisticsAdapter = new ConsultantStatisticsAdapter(context, consultantStatisticsBean.data.lists);
        consultantStatisticsAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, ConsultantStatisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cc_id", consultantStatisticsBean.data.lists.get(position).cc_id);
                bundle.putString("start", binding.getStartDate());
                bundle.putString("end", binding.getEndDate());
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        manager_list_view.setAdapter(consultantStatisticsAdapter);
        binding.setOnePreText("顾问添加金额:");
        binding.setTwoPreText("实际签约金额:");
        binding.setListTitle2("顾问添加金额");
        binding.setListTitle3("实际金额");
    }

    /**
     * Builds {head:{token, debug}, data:{start, end}} from the binding's dates and stores it in
     * dataStr. A failing put is only logged, so that part is left out rather than stopping the
     * request.
     */
    private void generateConsultantStatisticsParams() {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            dataParam.put("start", binding.getStartDate());
            dataParam.put("end", binding.getEndDate());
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
     * Receives the range chosen in ChooseDateActivity, stores it in the binding, and reloads
     * statistics for the last nodeId.
     */
    @org.simple.eventbus.Subscriber(tag = CHOOSE_BACK)
    public void doChooseDateBack(ChooseDateModel model) {
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doGetManagerInfo(nodeId);
    }

    /**
     * Reloads statistics for the current nodeId and date range; the event payload is ignored.
     */
    @org.simple.eventbus.Subscriber(tag = "manager_info_refresh")
    public void doManagerInfoRefresh(Object obj) {
        doGetManagerInfo(nodeId);
    }

    /**
     * Asks contract_check whether there are items behind the proof header. Errors are only logged,
     * and neither path touches the loading dialog.
     */
    private void doGetProofHead() {
        generateProofHeadParams();
        RetrofitApi.retrofitService.contract_check(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProofHeadBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Proof Head Completed");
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
                    public void onNext(ProofHeadBean proofHeadBean) {
                        if ("1".equals(proofHeadBean.ret)) {
                            doGetProofHeadBack(proofHeadBean);
                        } else {
                            ToastUtils.showShort(proofHeadBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Shows the proof header only when data.lists has at least one item; an empty list hides it
     * again.
     */
    private void doGetProofHeadBack(ProofHeadBean proofHeadBean) {
        if (proofHeadBean.data.lists.size() > 0) {
            binding.setProofHeadVisibility(true);
        } else {
            binding.setProofHeadVisibility(false);
        }
    }

    /**
     * Sends only the head fields, with an empty data object.
     */
    private void generateProofHeadParams() {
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
     * Triggered by the "update_record_info_index" event. It loads the consultant counters, then
     * loads teacher info too when getIdentity() returns 3 or 7. That teacher request runs even
     * when ret is not "1", but never when needLogin returns true.
     */
    @org.simple.eventbus.Subscriber(tag = "update_record_info_index")
    public void doGetConsultInfo(Object object) {
        // Head-only body, built right before the saler call that reads it.
        generateInfoParams();
        RetrofitApi.retrofitService.saler(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConsultInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Consultant Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // On failure the view still gets a callback, with null, so it can react to
                        // the missing reply.
                        view.doConsultInfoBack(null);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(ConsultInfoBean consultInfoBean) {
                        loadingDialog.dismiss();
                        // The view gets the reply before the login check, so it sees the reply
                        // even when needLogin returns true.
                        view.doConsultInfoBack(consultInfoBean);
                        if (!MNGApplication.needLogin(consultInfoBean, context)) {
                            if ("1".equals(consultInfoBean.ret)) {
                                ConsultInfoData consultInfoData = consultInfoBean.data;
                                binding.setSignCount(consultInfoData.saler_target.total);
                                binding.setTryNum(consultInfoData.try_num);
                                // today_count is read by position: entries 0, 1 and 2 fill the
                                // analyse, notify and deal counters. The reply must therefore
                                // carry at least three entries in that order.
                                binding.setAnalyseNum(consultInfoData.today_count.get(0).num);
                                binding.setNotifyNum(consultInfoData.today_count.get(1).num);
                                binding.setDealNum(consultInfoData.today_count.get(2).num);
                                binding.setPublicNum(consultInfoData.seaside_num);
                            } else {
                                ToastUtils.showShort(consultInfoBean.err_msg);
                            }
                            if (view.getIdentity() == 3 || view.getIdentity() == 7) {
                                doGetTeacherInfo();
                            }
                        }
                    }
                });
    }

    /**
     * Passes the list height update straight to the view.
     */
    @org.simple.eventbus.Subscriber(tag = "update_list_view_height")
    public void doUpdateHeight(Object object) {
        view.doUpdateHeight();
    }

    /**
     * Reloads teacher figures using whatever start date dateStr currently holds.
     */
    @org.simple.eventbus.Subscriber(tag = "update_teacher_info_index")
    public void refreshTeacherIndex(Object object) {
        doGetTeacherInfo();
    }

    /**
     * Requests teacher_homepage and, unless needLogin returns true, formats each count with its
     * unit suffix. It also sets the leave-request count and the notify header from the is_apply
     * and is_qd flags. Both error and success dismiss the loading dialog.
     */
    public void doGetTeacherInfo() {
        generateTeacherInfoParams();
        RetrofitApi.retrofitService.teacher_homepage(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherHomepageBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherHomepageBean teacherHomepageBean) {
                        loadingDialog.dismiss();
                        if (!MNGApplication.needLogin(teacherHomepageBean, context)) {
                            if ("1".equals(teacherHomepageBean.ret)) {
                                TeacherHomepageData teacherHomepageData = teacherHomepageBean.data;
                                binding.setCourseNumber(teacherHomepageData.kc_sum + "节");
                                binding.setNeedSignNumber(teacherHomepageData.xk_should + "人");
                                binding.setHaveSignedNumber(teacherHomepageData.xk_had + "人");
                                binding.setNeedReviewNumber(teacherHomepageData.kp_should + "人");
                                binding.setHaveReviewNumber(teacherHomepageData.kp_had + "人");
                                Log.d("is_qd", String.valueOf(teacherHomepageData.is_apply));
                                // The leave-request count shows apply_sum only when is_apply is
                                // "1". Otherwise it shows zero with the unit, whatever apply_sum
                                // holds.
                                if (teacherHomepageData.is_apply.equals("1")) {
                                    binding.setLeaveRequestNumber(teacherHomepageData.apply_sum + "条");
                                } else {
                                    binding.setLeaveRequestNumber("0条");
                                }
                                Log.d("is_qd", String.valueOf(teacherHomepageData.is_qd));
                                // is_qd "1" shows the notify header; any other value hides it,
                                // undoing an earlier show.
                                if (teacherHomepageData.is_qd.equals("1")) {
                                    binding.setNotifyHeadVisibility(true);
                                } else {
                                    binding.setNotifyHeadVisibility(false);
                                }
                            } else {
                                ToastUtils.showShort(teacherHomepageBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Always sends normal "1". Start is added only after onDateSet has set dateStr, and end is
     * then sent as an empty string; before that, data holds only normal.
     */
    private void generateTeacherInfoParams() {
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
            dataParam.put("normal", "1");
            if (dateStr != null) {
                dataParam.put("start", dateStr);
                dataParam.put("end", "");
            }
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
     * Head-only body with an empty data object, used by the saler request in doGetConsultInfo.
     */
    private void generateInfoParams() {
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
     * Helper used by goWorkRecord and goPhaseList. It starts the given activity class and plays
     * the standard transition.
     */
    private void startActivity(Class c) {
        Intent intent = new Intent(context, c);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Connects the call-center SDK with the stored credentials; a missing or empty client number
     * shows a toast asking the user to log in again instead.
     */
    @org.simple.eventbus.Subscriber(tag = "do_call_req")
    public void doCallReq(TrailInnerModel model) {
        // All four values come from shared preferences; only the client number is checked before
        // connecting.
        String appId = SharedPreferencesUtils.readStringSharedPreferences("APP_ID");
        String token = SharedPreferencesUtils.readStringSharedPreferences("APP_TOKEN");
        String number = SharedPreferencesUtils.readStringSharedPreferences("CLIENT_NUM");
        String clientPwd = SharedPreferencesUtils.readStringSharedPreferences("CLIENT_PWD");
        if (number == null || TextUtils.isEmpty(number)) {
            ToastUtils.showShort("Call Center账户信息丢失，请重新登录");
        } else {
            // init runs on every call before connect. It receives the application context and the
            // build flavor, and debug mode is on exactly when M_DEBUG is "1".
            FYClient.instance().init(context.getApplicationContext(), BuildConfig.FLAVOR, "1".equals(MConstant.M_DEBUG));
            FYClient.instance().connect(appId, token, number, clientPwd);
        }
    }

    /**
     * Sends do_some with special "1" for the given member id and toasts the outcome. doContactReq
     * and doDeleteReq differ only in special ("2" and "3") and in their success text.
     */
    @org.simple.eventbus.Subscriber(tag = "do_come_req")
    public void doComeReq(String memId) {
        generateOperateParams(memId, "1");
        RetrofitApi.retrofitService.do_some(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Do Some Completed");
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
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("设置到店成功");
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    @org.simple.eventbus.Subscriber(tag = "do_contact_req")
    public void doContactReq(String memId) {
        // Same flow as doComeReq with special "2".
        generateOperateParams(memId, "2");
        RetrofitApi.retrofitService.do_some(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Do Some Completed");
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
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("设置继续联系成功");
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    @org.simple.eventbus.Subscriber(tag = "do_delete_req")
    public void doDeleteReq(String memId) {
        // Same flow as doComeReq with special "3".
        generateOperateParams(memId, "3");
        RetrofitApi.retrofitService.do_some(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Do Some Completed");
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
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("设置弃单成功");
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Builds {head:{token, debug}, data:{mem_id, special}} into dataStr. The three do_*_req
     * handlers pass special "1", "2" or "3".
     */
    private void generateOperateParams(String id, String type) {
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
            dataParam.put("mem_id", id);
            dataParam.put("special", type);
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

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // month arrives 0-based, so 1 is added: year Y, month 0, day 5 gives "Y-1-5", with no zero
        // padding. The teacher figures then reload from that start date.
        dateStr = year + "-" + (month + 1) + "-" + day;
        doGetTeacherInfo();
    }
}
