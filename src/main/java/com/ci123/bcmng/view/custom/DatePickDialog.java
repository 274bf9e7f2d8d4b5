/*
 * Builds a dialog that shows a date picker and a confirm button. The Builder inflates the layout
 * once in its constructor. Its setters then configure the picker and the button's click listener
 * directly on those views, and create wraps that same view in a new dialog. Because the picker is
 * shared, calls made after create still affect the shown dialog.
 */
package com.ci123.bcmng.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;

import com.ci123.bcmng.R;

public class DatePickDialog extends Dialog {
    public DatePickDialog(Context context) {
        super(context);
    }
    public static class Builder{
        private Context context;
        private DatePicker datePicker;
        private Button ensureButton;
        private View view;
        public Builder(Context context){
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.view_date_picker,null);
            datePicker = view.findViewById(R.id.datePicker);
            datePicker.setEnabled(true);
            ensureButton = view.findViewById(R.id.ensure_button);
        }
        /**
         * maxDate is in milliseconds since the epoch, as DatePicker expects.
         */
        public void setMaxDate(long maxDate) {
            datePicker.setMaxDate(maxDate);
        }
        public void setMinDate(long minDate) {
            datePicker.setMinDate(minDate);
        }
        /**
         * monthOfYear is zero-based, as in DatePicker.init; the listener is called on each date
         * change.
         */
        public void init(int year, int monthOfYear, int dayOfMonth, DatePicker.OnDateChangedListener onDateChangedListener){
            datePicker.init(year, monthOfYear, dayOfMonth, onDateChangedListener);
        }
        /**
         * Nothing here dismisses the dialog on click; the listener only receives the clicked
         * button.
         */
        public void setEnsureListener(View.OnClickListener listener) {
            ensureButton.setOnClickListener(listener);
        }
        public DatePickDialog create() {
            DatePickDialog dialog = new DatePickDialog(context);
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            return dialog;
        }
    }
}
