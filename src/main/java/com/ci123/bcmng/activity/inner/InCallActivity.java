/*
 * Runs one voice call through the FYCall SDK. For an incoming call it shows answer and refuse
 * buttons; for an outgoing call it places the call in the mode given by the "CallType" extra. SDK
 * callbacks arrive through mFeiyuCallListener, which updates the status text, starts the duration
 * timer and schedules the exit. Buttons, toggles and dial-pad keys act directly on the shared
 * FYCall instance. Ending and closing go through InternalHandler messages. A successful callback
 * request stores the call id in MConstant.CALL_ID, and onResume closes the screen when that id is
 * set.
 */
package com.ci123.bcmng.activity.inner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ci123.bcmng.R;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityInCallBinding;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.Dialpad;
import com.beltanex.sdk.FYCall;
import com.beltanex.sdk.FYCallListener;
import com.beltanex.sdk.FYError;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;

public class InCallActivity extends Activity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, Dialpad.OnDialKeyListener {

    private TextView mTextDisplayName;
    private TextView mTextCallStatus;

    private ToggleButton mToggleMute;
    private ToggleButton mToggleDialpad;
    private ToggleButton mToggleSpeaker;
    private Button mBtnHangup;
    private Button mBtnRefuse;
    private Button mBtnConnect;
    private Dialpad mDialPad;
    private Chronometer mCallDuration;

    private View panelBottomIncoming;
    private View panelBottomCalling;

    /**
     * Holds FYCall.instance(); it is set in onCreate and used by every button, toggle and dial-key
     * handler.
     */
    private FYCall mFeiyuCall;
    private InternalHandler mHandler;
    /**
     * Guards the chronometer so that a repeated running callback does not restart the displayed
     * duration.
     */
    private boolean mIsChronometer;
    private static final int MSG_EXIT = 0x1;
    private static final int MSG_END_CALL = 0x2;

    private ActivityInCallBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added first in onCreate and removed in onDestroy, so SDK callbacks reach this screen
        // only during its lifetime.
        FYCall.addListener(mFeiyuCallListener);
        super.onCreate(savedInstanceState);
        // These flags let the call screen turn the display on, appear over the lock screen and
        // keep the screen on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_call);
        initView();
        mFeiyuCall = FYCall.instance();
        Intent intent = getIntent();
        boolean flagIncoming = intent.getBooleanExtra("Flag_Incoming", false);
        String number = intent.getStringExtra("CallNumber");
        //判断是来电还是去电
        if (flagIncoming) {
            KLog.d("isShowIncomingCallUI: true");
            panelBottomIncoming.setVisibility(View.VISIBLE);
            panelBottomCalling.setVisibility(View.GONE);
        } else {
            panelBottomIncoming.setVisibility(View.GONE);
            panelBottomCalling.setVisibility(View.VISIBLE);

            // true:录音;  false:不录音
            boolean isRecord = true;

            // A missing CallType extra yields -1, which matches none of the branches below, so no
            // outgoing call starts and only the number is shown.
            int showNumber = 1;
            //0:网络电话 1:直拨 2:回拨
            int calltype = intent.getIntExtra("CallType", -1);
            // 回拨
            if (calltype == 2) {
                mTextDisplayName.setText(number);
                mFeiyuCall.callback(number, showNumber, isRecord, null);
            } else if (calltype == 1) {
                mFeiyuCall.directCall(number, showNumber, isRecord, null);
            } else if (calltype == 0) {
                mFeiyuCall.networkCall(number, showNumber, isRecord, null);
            }
        }
        // Shows the number in both directions; for an incoming call it is whatever "CallNumber"
        // extra the launching intent supplied, and it may be null.
        mTextDisplayName.setText(number);
        // Created last in onCreate; the hangup and refuse clicks and the end, failure and
        // callback-failure callbacks all post to it.
        mHandler = new InternalHandler(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // CALL_ID is set once a callback request succeeds, so any later resume of this screen
        // closes it instead of showing an idle call.
        if(!TextUtils.isEmpty(MConstant.CALL_ID)) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FYCall.removeListener(mFeiyuCallListener);
    }
    private void initView() {
        mTextDisplayName = binding.tvDisplayName;
        mTextCallStatus = binding.tvCallStatus;
        mToggleMute = binding.toggleMute;
        mToggleMute.setOnCheckedChangeListener(this);
        mToggleDialpad = binding.toggleDialpad;
        mToggleDialpad.setOnCheckedChangeListener(this);
        mToggleSpeaker = binding.toggleSpeaker;
        mToggleSpeaker.setOnCheckedChangeListener(this);
        mBtnHangup = binding.btnHangup;
        mBtnHangup.setOnClickListener(this);
        mBtnRefuse = binding.btnRefuse;
        mBtnRefuse.setOnClickListener(this);
        mBtnConnect = binding.btnConnect;
        mBtnConnect.setOnClickListener(this);
        mDialPad = binding.dialPad;
        mDialPad.setOnDialKeyListener(this);
        mCallDuration = binding.chCallDuration;
        panelBottomIncoming = binding.panelIncomingBottom;
        panelBottomCalling = binding.panelCallBottom;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // hangup call
            case R.id.btn_hangup: {
                // Hanging up goes through MSG_END_CALL. Its handler ends the call only while the
                // SDK still reports one in progress, and then posts MSG_EXIT.
                mTextCallStatus.setText("正在挂断");
                mHandler.sendEmptyMessageAtTime(MSG_END_CALL, 1000);
            }
            break;
            // refuse call
            case R.id.btn_refuse: {
                // The rejection goes to the SDK at once; the same end-call message then ends any
                // call the SDK still reports.
                mFeiyuCall.rejectCall();
                mTextCallStatus.setText("正在挂断");
                mHandler.sendEmptyMessageAtTime(MSG_END_CALL, 1000);
            }
            break;
            // answer call
            case R.id.btn_connect: {
                // Answering only tells the SDK; the panels switch to the in-call layout when
                // onCallRunning fires.
                mFeiyuCall.answerCall();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onTrigger(char dtmf) {
        // Each dial-pad key press is forwarded as one DTMF tone on the current call.
        mFeiyuCall.sendDtmf(dtmf);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch(buttonView.getId()) {
            // Mute
            case R.id.toggle_mute: {
                // Mute and speaker follow the toggle's own checked state. The dial-pad toggle
                // instead flips on the pad's current visibility, swapping the pad with the display
                // name.
                mFeiyuCall.setMuteEnabled(mToggleMute.isChecked());
            }
            break;
            // Dial pad
            case R.id.toggle_dialpad: {
                boolean visible = mDialPad.getVisibility() == View.VISIBLE;
                mDialPad.setVisibility(visible ? View.GONE : View.VISIBLE);
                mTextDisplayName.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            break;
            // Speaker
            case R.id.toggle_speaker: {
                mFeiyuCall.setSpeakerEnabled(mToggleSpeaker.isChecked());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the user from leaving the call screen. It closes only
        // through an exit message or through onResume.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, holding the activity through a weak reference, so queued messages do not keep a
     * destroyed activity in memory.
     */
    private static class InternalHandler extends Handler {
        WeakReference<InCallActivity> activityRef;

        public InternalHandler(InCallActivity activity) {
            this.activityRef = new WeakReference<InCallActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_END_CALL: {
                    // When the SDK reports no active call, nothing is posted here, and the screen
                    // waits for onCallEnd or another path to send MSG_EXIT.
                    if (FYCall.instance().isInCall()) {
                        FYCall.instance().endCall();
                        sendEmptyMessage(MSG_EXIT);
                    }
                }
                break;
                case MSG_EXIT: {
                    // A delayed exit can arrive after the activity has been collected, so the
                    // reference is checked before finish is called.
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().finish();
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    private FYCallListener mFeiyuCallListener = new FYCallListener() {

        @Override
        public void onIncomingCall(String callId) {
            KLog.d("onIncomingCall:" + callId);
            mTextCallStatus.setText("来电");
        }

        @Override
        public void onOutgoingCall(String callId) {
            KLog.d("onOutgoingCall:" + callId);
            mTextCallStatus.setText("正在呼叫");
        }

        @Override
        public void onCallAlerting(String callId) {
            KLog.d("onCallAlerting:" + callId);
        }

        @Override
        public void onCallRunning(String callId) {
            KLog.d("onCallRunning:" + callId);
            if (!mIsChronometer) {
                mIsChronometer = true;
                mCallDuration.setVisibility(View.VISIBLE);
                // Setting the base to the current elapsed time makes the chronometer count from
                // zero at the moment the call connects.
                mCallDuration.setBase(SystemClock.elapsedRealtime());
                mCallDuration.start();
            }
            mTextCallStatus.setText("");

            // Switching to the calling panel here also covers an incoming call once it has been
            // answered.
            panelBottomIncoming.setVisibility(View.GONE);
            panelBottomCalling.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCallEnd() {
            KLog.d("onCallEnd");
            mCallDuration.stop();
            mTextCallStatus.setText("通话结束");
            // The one-second delay keeps the call-ended text visible before the screen closes.
            mHandler.sendEmptyMessageDelayed(MSG_EXIT, 1000);
        }

        @Override
        public void onCallFailed(final FYError error) {
            StringBuilder sb = new StringBuilder();
            // Code, sub-code and message are logged together, while the toast shows the error
            // object's own string form.
            sb.append("[error] ").append("code:"+error.code)
                    .append(" subCode:"+error.subCode).append(" msg:"+error.msg);


            KLog.d( sb.toString());
            ToastUtils.showShort("拨打失败 " + error);
            mHandler.sendEmptyMessageDelayed(MSG_EXIT, 1000);
        }
        @Override
        public void onCallbackSuccessful() {
            KLog.d("onCallbackSuccessful" + mFeiyuCall.getCallId());
            // Stores the id where onResume checks it, so this screen closes the next time it
            // resumes while the user waits for the callback.
            MConstant.CALL_ID = mFeiyuCall.getCallId();
            ToastUtils.showShort("回拨成功，请等待来电");
        }
        @Override
        public void onCallbackFailed(FYError error) {
            KLog.d("onCallbackFailed:" + error);
            ToastUtils.showShort("onCallbackFailed:" + error);
            // Same one-second delayed exit as after a failed call, leaving the toast time to
            // appear.
            mHandler.sendEmptyMessageDelayed(MSG_EXIT, 1000);
        }
    };

}
