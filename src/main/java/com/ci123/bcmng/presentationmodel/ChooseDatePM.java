/*
 * Builds a scrollable month calendar and turns two taps into a start and end date range.
 * initialChooseDateView shows a blocking progress dialog and runs initialDate on a new thread.
 * initialDate fills rows with week rows for fifteen months, then posts the "initial_date_back"
 * event; initialDataBack attaches the adapter, scrolls to the current month and dismisses the
 * dialog. Taps arrive as "do_choose_date" events in doChooseDate, which reads and updates the
 * shared rows, startChosen and startDate, and posts the chosen range under the caller's back tag
 * before leaving the screen.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.ChooseDateAdapter;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.ChooseDayModel;
import com.ci123.bcmng.bean.model.DateRowModel;
import com.ci123.bcmng.databinding.ActivityChooseDateBinding;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.socks.library.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChooseDatePM {
    Context context;
    private ActivityChooseDateBinding binding;

    BaseView view;

    /**
     * Event tag passed in by the caller, under which doChooseDate posts the chosen range.
     */
    private String back;

    private RecyclerView month_list_view;
    private ChooseDateAdapter adapter;
    private ArrayList<DateRowModel> rows;
    private ProgressDialog dialog;

    /**
     * Index into rows of the first week row of the current month, set by initialDate and used to
     * scroll the list there.
     */
    private int initialPosition = 0;

    /**
     * startChosen turns true once a start day is tapped, and startDate keeps that day's unpadded
     * year-month-day tag, so a later tap can end the range.
     */
    private boolean startChosen = false;
    private String startDate = "";

    public ChooseDatePM(Context context, BaseView view, String back, ActivityChooseDateBinding binding) {
        this.context = context;
        this.view = view;
        this.back = back;
        this.binding = binding;
    }

    private void doLeft() {
        view.doBack();
    }

    public void initialChooseDateView() {
        binding.setTitle("选择日期");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("日历加载中，请耐心等候...");
        // The dialog cannot be dismissed by the user; only initialDataBack closes it, once the
        // rows are built.
        dialog.setCancelable(false);
        dialog.show();

        // Building the rows runs off the calling thread; the list itself is bound later in the
        // initialDataBack subscriber.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initialDate();
            }
        }).start();
    }

    private void initialDate() {
        Calendar calendar = Calendar.getInstance();
        // Starts from the first day of the current month and steps back six months, so the 15
        // iterations cover six past months, the current one and eight ahead.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        rows = new ArrayList<>();
        int recentYear = calendar.get(Calendar.YEAR);
        int recentMonth = calendar.get(Calendar.MONTH);
        calendar.add(Calendar.MONTH, -6);
        for (int i = 0; i < 15; ++i) {
            // startOfMonth is the number of leading blank cells, because DAY_OF_WEEK runs from 1
            // (Sunday) to 7, so a month starting on Tuesday gives 2. The row count is ceil((blanks
            // + days) / 7); with 2 blanks and 31 days that is ceil(4.71) = 5.
            int startOfMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            double temp = (startOfMonth + dayOfMonth) / 7.0;
            int line = (int) Math.ceil(temp);
            String month = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
            for (int j = 0; j < line; ++j) {
                ArrayList<ChooseDayModel> days = new ArrayList<>();
                boolean isHead = false;
                if (j == 0) {
                    isHead = true;
                }
                for (int k = 0; k < 7; ++k) {
                    // Maps cell (j, k) to a day number. With 2 blanks, row 0 yields -1, 0, 1, 2
                    // and so on, so the first two cells fall outside 1..dayOfMonth and become
                    // placeholders tagged "empty", which doChooseDate ignores.
                    int day = j * 7 - startOfMonth + k + 1;
                    ChooseDayModel model;
                    // The unpadded year-month-day tag must match the format built in isToday, and
                    // it is later parsed with the "yyyy-MM-dd" pattern.
                    String compare = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + day;
                    if (day <= dayOfMonth && day > 0) {
                        model = new ChooseDayModel(isToday(compare), String.valueOf(day), compare);
                    } else {
                        model = new ChooseDayModel(1, "-1", "empty");
                    }
                    days.add(model);
                }

                // Records the index of the current month's first row only once; setting the
                // sentinels to -1 stops later rows of that month from matching.
                if (recentYear == calendar.get(Calendar.YEAR) && recentMonth == calendar.get(Calendar.MONTH)) {
                    initialPosition = rows.size();
                    KLog.d(initialPosition);
                    recentMonth = -1;
                    recentYear = -1;
                }

                rows.add(new DateRowModel(isHead, days, month));
            }
            calendar.add(Calendar.MONTH, 1);
        }
        // Signals that rows and initialPosition are complete, which is what initialDataBack relies
        // on.
        EventBus.getDefault().post(new Object(), "initial_date_back");
    }

    /**
     * Returns 0 when the tag is today's date. Otherwise it returns the result of comparing that
     * day's midnight with the present moment: negative for past days, positive for future ones.
     * The string check comes first because today's midnight is earlier than now and would
     * otherwise compare as past.
     */
    private int isToday(String compareDate) {
        Calendar calendar = Calendar.getInstance();
        if ((calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE)).equals(compareDate)) {
            return 0;
        } else {
            Date today = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date d;
            try {
                d = sdf.parse(compareDate);
            } catch (ParseException e) {
                e.printStackTrace();
                d = new Date();
            }
            return d.compareTo(today);
        }
    }

    /**
     * Two-step range pick. With no start yet, the tapped day becomes the start. With a start set,
     * a strictly later day becomes the end: it is marked, the range is posted under back and the
     * screen closes. A day equal to or before the start replaces the start instead. Placeholder
     * cells tagged "empty" are skipped.
     */
    @Subscriber(tag = "do_choose_date")
    public void doChooseDate(ChooseDayModel model) {
        if (!model.tag.equals("empty")) {
            if (startChosen) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date d1;
                Date d2;
                try {
                    d1 = sdf.parse(startDate);
                    d2 = sdf.parse(model.tag);
                } catch (ParseException e) {
                    e.printStackTrace();
                    d1 = new Date();
                    d2 = new Date();
                }
                if (d2.after(d1)) {
                    // end_select is cleared on every other cell, so only the tapped day stays
                    // marked as the end.
                    for (DateRowModel row : rows) {
                        for (int i = 0; i < row.days.size(); ++i) {
                            if (model.tag.equals(row.days.get(i).tag)) {
                                row.days.get(i).end_select = true;
                            } else {
                                row.days.get(i).end_select = false;
                            }
                        }
                    }
                    ChooseDateModel m = new ChooseDateModel(d1, d2);
                    EventBus.getDefault().post(m, back);
                    view.doBack();
                } else {
                    // The same start-marking pass as the first tap: the tapped cell gets
                    // sta_select, all others lose it, and startDate moves to this day.
                    for (DateRowModel row : rows) {
                        for (int i = 0; i < row.days.size(); ++i) {
                            if (model.tag.equals(row.days.get(i).tag)) {
                                row.days.get(i).sta_select = true;
                                startDate = model.tag;
                                startChosen = true;
                            } else {
                                row.days.get(i).sta_select = false;
                            }
                        }
                    }
                }
            } else {
                for (DateRowModel row : rows) {
                    for (int i = 0; i < row.days.size(); ++i) {
                        if (model.tag.equals(row.days.get(i).tag)) {
                            row.days.get(i).sta_select = true;
                            startDate = model.tag;
                            startChosen = true;
                        } else {
                            row.days.get(i).sta_select = false;
                        }
                    }
                }
            }

            // Redraws after any selection change; adapter only exists once initialDataBack has
            // run.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs after initialDate posts its event, so rows and initialPosition are ready. Dismissing
     * the dialog here ends the wait begun in initialChooseDateView.
     */
    @Subscriber(tag = "initial_date_back")
    public void initialDataBack(Object object) {
        month_list_view = binding.monthListView;

        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(context);
        month_list_view.setHasFixedSize(true);
        month_list_view.setLayoutManager(mLayoutManager);
        adapter = new ChooseDateAdapter(context, rows);
        KLog.d(initialPosition);
        month_list_view.setAdapter(adapter);
        month_list_view.scrollToPosition(initialPosition);
        dialog.dismiss();
    }
}
