/*
 * Popup that collects a free-text reason. Tapping the text view posts the EditText's current
 * string on the default EventBus under the tag "do_ask4leave_input", then closes the popup. On
 * every dismissal it sets the host activity window's alpha back to 1.
 */
package com.ci123.bcmng.view.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ci123.bcmng.R;

import org.simple.eventbus.EventBus;

public class Ask4LeavePopupWindow extends AbstractPopupWindow {
    private Activity activity;
    private LayoutInflater inflater;
    private View view;
    private EditText leave_edt;
    private TextView leave_txt;
    public Ask4LeavePopupWindow(Activity context){
        super(context);
        activity = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_ask4leave_popup,null);
        leave_edt = view.findViewById(R.id.leave_edt);
        leave_txt = view.findViewById(R.id.leave_txt);
        leave_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is posted as an empty string, with no check.
                String reason = leave_edt.getText().toString();
                EventBus.getDefault().post(reason, "do_ask4leave_input");
                dismiss();
            }
        });

        setContentView(view);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mPopup);
        // A non-null background, together with setOutsideTouchable, lets touches outside the popup
        // dismiss it on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Focusable so the EditText can take typing and the soft keyboard.
        setFocusable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismiss path (tapping the text, an outside touch or the back key)
                // and restores full window opacity.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }
}
