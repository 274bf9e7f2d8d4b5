/*
 * Drives the app's VoIP flows against the in-process server that AppTest starts, so every test
 * begins from the seed data with no cookies. Two SDK listeners turn each callback into a short
 * token in the events list, and waitForEvent polls that list through AppTest.waitFor, which keeps
 * idling the main looper. Most tests log in, open home and post "do_call_req" to connect, then act
 * on the SDK, the fake engine behind FYSipManager.getCore() or the app's screens. The SDK objects
 * are static and outlive each test, so the @After method ends calls, disconnects and removes the
 * listeners before the next test.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltanex.base.FYSipManager;
import com.beltanex.core.FYSipCall;
import com.beltanex.core.FYSipCore;
import com.beltanex.core.FYSipProxyConfig;
import com.beltanex.sdk.FYAccountNetState;
import com.beltanex.sdk.FYCall;
import com.beltanex.sdk.FYCallListener;
import com.beltanex.sdk.FYClient;
import com.beltanex.sdk.FYClientListener;
import com.beltanex.sdk.FYError;
import com.beltanex.sdk.util.NetworkUtil;
import com.ci123.bcmng.activity.inner.AllContactActivity;
import com.ci123.bcmng.activity.inner.CallRecordActivity;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.activity.inner.InCallActivity;
import com.ci123.bcmng.bean.model.RecordUploadModel;
import com.ci123.bcmng.bean.model.TrailInnerModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityAllContactBinding;
import com.ci123.bcmng.databinding.ActivityCallRecordBinding;
import com.ci123.bcmng.databinding.ActivityClientDetailBinding;
import com.ci123.bcmng.service.UploadRecordService;
import com.ci123.bcmng.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.VoipCloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VoIP SDK's connect, calls, in-call screen, online status and log upload; the app's call, its follow-up and the recording upload. */
public class VoipTest extends AppTest {

    /** What the SDK reported to the app's listeners, in order. */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * A failure token carries both code and subCode, so a test can wait for one exact pair, such
     * as "connectFailed:300000/300103" after a wrong password.
     */
    private final FYClientListener clientListener = new FYClientListener() {
        public void onConnectionSuccessful() {
            events.add("connected");
        }

        public void onConnectionFailed(FYError error) {
            events.add("connectFailed:" + error.code + "/" + error.subCode);
        }
    };

    /**
     * Incoming and outgoing tokens keep the name the SDK reports, so a test can check the number
     * that was dialled. Failure tokens keep only error.code.
     */
    private final FYCallListener callListener = new FYCallListener() {
        public void onCallAlerting(String name) {
            events.add("alerting");
        }

        public void onCallRunning(String name) {
            events.add("running");
        }

        public void onCallEnd() {
            events.add("end");
        }

        public void onCallFailed(FYError error) {
            events.add("callFailed:" + error.code);
        }

        public void onIncomingCall(String name) {
            events.add("incoming:" + name);
        }

        public void onOutgoingCall(String name) {
            events.add("outgoing:" + name);
        }

        public void onCallbackSuccessful() {
            events.add("callback");
        }

        public void onCallbackFailed(FYError error) {
            events.add("callbackFailed:" + error.code);
        }
    };

    @Before
    public void listen() {
        FYClient.addListener(clientListener);
        FYCall.addListener(callListener);
    }

    /** The SDK's objects live for the whole process: end calls and the connection before the next test. */
    @After
    public void hangUpAndDisconnect() {
        // The null check allows getCore() to return null, as in the tests that only log in and
        // never connect; then there are no calls to end.
        FYSipCore core = FYSipManager.getCore();
        if (core != null) {
            // getCalls() returns an array, and each call in it is terminated.
            for (FYSipCall call : core.getCalls()) {
                core.terminateCall(call);
            }
        }
        // disconnect() is called even when this test never connected.
        FYClient.instance().disconnect();
        // Runs the main-looper work queued by the hang-ups and the disconnect while this test's
        // listeners are still attached.
        ShadowLooper.idleMainLooper();
        FYClient.removeListener(clientListener);
        FYCall.removeListener(callListener);
        // MConstant is static and survives into the next test in the same process, so its call id
        // is cleared here.
        MConstant.CALL_ID = "";
    }

    /** Logs the consultant in, opens home and posts "do_call_req" there, as the home screen's handler expects. */
    private void postCallReq() {
        // A null key means no stored preference is overridden.
        postCallReq(null, null);
    }

    /** As above, with one stored value changed after the login stored it (null: none). */
    private void postCallReq(String key, String value) {
        // Home must be launched before the post below, because the handler for "do_call_req" lives
        // there. With no subscriber, the event would reach no one.
        launch(waitForStarted(StartTest.logIn("1001", "saler", "123456")));
        // The override comes after login because login writes these preferences itself. For
        // example, "CLIENT_PWD" set to "wrong" before login would be overwritten.
        if (key != null) {
            SharedPreferencesUtils.saveStringSharedPreferences(key, value);
        }
        EventBus.getDefault().post(new TrailInnerModel(), "do_call_req");
    }

    private void connect() {
        postCallReq();
        // Fails as an AssertionError if the SDK has not connected within ten seconds.
        waitFor(() -> FYClient.instance().isConnected());
    }

    private void waitForEvent(String event) {
        try {
            waitFor(() -> events.contains(event));
        } catch (AssertionError e) {
            // Adds the tokens seen so far to the timeout, e.g. "no running in [connected,
            // outgoing:80010005, alerting]".
            throw new AssertionError("no " + event + " in " + events, e);
        }
    }

    private static FYSipCore core() {
        return FYSipManager.getCore();
    }

    /**
     * Gets the binding of the root view that setContentView placed under android.R.id.content.
     * DataBindingUtil gives null if that view was not inflated through data binding. T is whatever
     * the caller assigns to, which is an unchecked cast.
     */
    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The extras name the client by mem_id and display name. The returned controller lets a test
     * pause, stop and restart the screen.
     */
    private static ActivityController<ClientDetailActivity> openClient(String memId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("mem_id", memId);
        intent.putExtras(bundle);
        ActivityController<ClientDetailActivity> controller = Robolectric.buildActivity(ClientDetailActivity.class, intent).setup();
        final ActivityClientDetailBinding b = binding(controller.get());
        // A non-empty phone shows that the client detail has come back from the server, so the
        // caller can use it at once.
        waitFor(() -> b.getPhone() != null && !b.getPhone().isEmpty());
        return controller;
    }

    private static String status(Activity inCall) {
        return ((TextView) inCall.findViewById(R.id.tv_call_status)).getText().toString();
    }

    // ---- connect and disconnect

    @Test
    public void callReqConnectsReconnectsOnNetworkChangeAndDisconnectReportsOffline() {
        connect();
        assertTrue(events.contains("connected"));
        // the cloud's server config came over HTTPS and is cached
        Application app = RuntimeEnvironment.getApplication();
        // The stored value must lie after now, so it is read as an expiry time rather than the
        // moment of the fetch.
        assertTrue(app.getSharedPreferences("feiyu_lib_preferences", Context.MODE_PRIVATE).getLong("feiyu_url_cache_time", 0)
                > System.currentTimeMillis());
        FYSipProxyConfig account = core().getDefaultProxyConfig();
        // The SIP user is the client number with an "fy" prefix; the dialled "fy80010005" at the
        // call test follows the same rule.
        assertEquals("fy80010003", account.getUsername());
        assertEquals(FYSipCore.RegistrationState.RegistrationOk, account.getState());
        assertTrue(FYClient.instance().getMyFyAccountNetState() != FYAccountNetState.Offline);

        // Wi-Fi comes up: five seconds later the SDK connects again and registers a fresh account.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's ConnectivityManager shadow now reports a connected Wi-Fi network. The
        // broadcast below announces the change to the receivers registered for it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advances the main looper's clock by five seconds so that the delayed reconnect runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The identity check against the first account requires a new proxy config, not the old
        // one registered again.
        waitFor(() -> core().getDefaultProxyConfig() != null && core().getDefaultProxyConfig() != account
                && core().getDefaultProxyConfig().getState() == FYSipCore.RegistrationState.RegistrationOk);
        assertTrue(FYClient.instance().isConnected());
        // The reconnect must not pass through the failure that an explicit disconnect reports
        // below.
        assertFalse(events.contains("connectFailed:301100/300006"));

        FYClient.instance().disconnect();
        // An explicit disconnect is reported as this same code pair through onConnectionFailed,
        // not through a separate callback.
        waitForEvent("connectFailed:301100/300006");
        assertFalse(FYClient.instance().isConnected());
        assertEquals(null, core().getDefaultProxyConfig());
        // The query for the consultant's own id now reports Offline.
        assertEquals(FYAccountNetState.Offline, netStates("80010003").get("80010003"));
    }

    @Test
    public void wrongAccountPasswordIsRefusedBySignatureCheck() {
        postCallReq("CLIENT_PWD", "wrong");
        // With the stored password changed, the connect attempt ends in this code pair and never
        // reports "connected".
        waitForEvent("connectFailed:300000/300103");
        assertFalse(FYClient.instance().isConnected());
        assertFalse(events.contains("connected"));
    }

    @Test
    public void connectingAgainKeepsOneNetworkListener() {
        connect();
        // A second post connects again, so "connected" must appear twice.
        EventBus.getDefault().post(new TrailInnerModel(), "do_call_req");
        waitFor(() -> events.stream().filter("connected"::equals).count() == 2);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Exactly one NetworkChangeReceiver must take the connectivity action, so connecting again
        // does not register a second receiver.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).stream()
                .filter(r -> r.getClass().getSimpleName().equals("NetworkChangeReceiver")).count());
    }

    @Test
    public void missingAccountKeepsItsToast() {
        // An empty stored client number makes home show the toast below instead of connecting.
        postCallReq("CLIENT_NUM", "");
        // Lets the posted handler run so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Call Center账户信息丢失，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(FYClient.instance().isConnected());
    }

    @Test
    public void proberChoosesTheNearerOfTwoServers() {
        connect();
        String[] servers = VoipCloud.sipServers();
        // The server list comes from VoipCloud, so the test does not depend on fixed addresses.
        assertEquals(2, servers.length);
        // The slow server is listed first; the prober measures and takes the near one.
        assertEquals(servers[1], core().getDefaultProxyConfig().getDomain());
    }

    // ---- calls

    @Test
    public void networkAndDirectCallsRunThroughTheEngine() {
        connect();
        // The test answers the call itself with peerAnswer after "alerting" appears.
        core().setPeerAnswerDelay(-1);
        FYCall.instance().networkCall("80010005", FYCall.SHOW_NUMBER_ON, true, null);
        waitForEvent("outgoing:80010005");
        waitForEvent("alerting");
        FYSipCall call = core().getCurrentCall();
        // The SDK dials the network number with the "fy" prefix.
        assertEquals("fy80010005", call.getRemoteAddress().getUserName());
        core().peerAnswer(call);
        waitForEvent("running");
        assertTrue(FYCall.instance().isInCall());
        FYCall.instance().endCall();
        waitForEvent("end");
        // Also waits for the engine's call list to empty, so the direct call below starts with no
        // call left.
        waitFor(() -> core().getCalls().length == 0);

        FYCall.instance().directCall("13800000001", FYCall.SHOW_NUMBER_ON, true, null);
        waitForEvent("outgoing:13800000001");
        // The far end ends the direct call with "Busy here" before answering, and the SDK reports
        // this as a failed call with code 302203.
        core().peerEnd(core().getCurrentCall(), "Busy here");
        waitForEvent("callFailed:302203");
    }

    @Test
    public void callWhileNotConnectedFails() {
        connect();
        FYClient.instance().disconnect();
        waitForEvent("connectFailed:301100/300006");
        FYCall.instance().networkCall("80010005", FYCall.SHOW_NUMBER_ON, true, null);
        // Without a connection the SDK fails the call with 302104 and never creates an engine
        // call, as the next assertion checks.
        waitForEvent("callFailed:302104");
        assertEquals(0, core().getCalls().length);
    }

    // ---- in-call screen

    @Test
    public void inCallControlsDriveTheEngine() throws Exception {
        connect();
        core().setPeerAnswerDelay(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InCallActivity.class);
        // These three extras describe an outgoing network call to 80010005 for the in-call screen.
        intent.putExtra("Flag_Incoming", false);
        intent.putExtra("CallNumber", "80010005");
        intent.putExtra("CallType", 0);
        InCallActivity inCall = launch(intent);
        // This status text is shown while the call rings; it is read through status().
        waitFor(() -> "正在呼叫".equals(status(inCall)));
        core().peerAnswer(core().getCurrentCall());
        // The duration view appears only after the peer has answered.
        waitFor(() -> inCall.findViewById(R.id.ch_call_duration).getVisibility() == View.VISIBLE);

        inCall.findViewById(R.id.toggle_mute).performClick();
        assertTrue(core().isMicMuted());
        inCall.findViewById(R.id.toggle_speaker).performClick();
        assertTrue(core().isSpeakerEnabled());
        screenshot(inCall, "InCall");
        inCall.findViewById(R.id.toggle_dialpad).performClick();
        ViewGroup pad = inCall.findViewById(R.id.dialPad);
        assertEquals(View.VISIBLE, pad.getVisibility());
        ((ViewGroup) pad.getChildAt(1)).getChildAt(1).performClick();
        ((ViewGroup) pad.getChildAt(3)).getChildAt(2).performClick();
        // The pad is read as rows of keys: row 1, column 1 is 5 and row 3, column 2 is #, which
        // the engine records as the DTMF "5#".
        assertEquals("5#", core().getCurrentCall().getSentDtmf());

        inCall.findViewById(R.id.btn_hangup).performClick();
        // The one-second advance runs the delayed work after hang-up that leads to "end" and
        // finishing the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitForEvent("end");
        waitFor(inCall::isFinishing);
        // Muting is undone once the call has ended, so a later call does not start muted.
        assertFalse(core().isMicMuted());
        assertEquals(0, core().getCalls().length);

        // An incoming call answered on the screen, then ended by the far end.
        FYSipCall incoming = core().receiveCall("fy80010005");
        waitForEvent("incoming:fy80010005");
        // The same intent is reused, so CallNumber and CallType stay; only the direction changes
        // to incoming.
        intent.putExtra("Flag_Incoming", true);
        InCallActivity answer = launch(intent);
        answer.findViewById(R.id.btn_connect).performClick();
        // Pressing connect answers the ringing call, which then reaches StreamsRunning in the
        // engine.
        waitFor(() -> incoming.getState() == FYSipCall.State.StreamsRunning);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.panel_call_bottom).getVisibility());
        core().peerEnd(incoming, "Call terminated");
        // After the far end hangs up, the screen shows this end-of-call status.
        waitFor(() -> "通话结束".equals(status(answer)));

        // One refused.
        FYSipCall refused = core().receiveCall("fy80010005");
        InCallActivity refuse = launch(intent);
        refuse.findViewById(R.id.btn_refuse).performClick();
        // The one-second advance lets the refusal run through before the engine releases the call.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> refused.getState() == FYSipCall.State.CallReleased);
        assertEquals(0, core().getCalls().length);
    }

    // ---- online status

    private static Map<String, FYAccountNetState> netStates(String... ids) {
        // The callback cannot write a local variable, so a one-slot array holds the map. waitFor
        // keeps idling the main looper until the result arrives.
        final Object[] result = new Object[1];
        FYClient.instance().getFyAccountNetState(ids, states -> result[0] = states);
        waitFor(() -> result[0] != null);
        // The callback's states arrive as an Object, so the map is cast unchecked.
        @SuppressWarnings("unchecked")
        Map<String, FYAccountNetState> map = (Map<String, FYAccountNetState>) result[0];
        return map;
    }

    @Test
    public void onlineStatusShowsWhoIsConnected() {
        connect();
        Map<String, FYAccountNetState> states = netStates("80010003", "80010005");
        assertTrue(states.get("80010003") != FYAccountNetState.Offline);
        // 80010005 never connected in this test, so it is reported Offline.
        assertEquals(FYAccountNetState.Offline, states.get("80010005"));
    }

    // ---- log upload

    @Test
    public void uploadLogSendsTheLogFiles() throws Exception {
        connect();
        // Log files lie in FeiyuLib (the folder FYLog's own name for it is blanked in the code).
        File dir = new File(NetworkUtil.isExternalStorageAvailable() ? Environment.getExternalStorageDirectory()
                : RuntimeEnvironment.getApplication().getFilesDir(), "FeiyuLib");
        dir.mkdirs();
        // The timestamp makes the line unique, so it cannot match a line from an earlier upload.
        String line = "a line of the log " + System.currentTimeMillis();
        // Each log line is stored Base64-encoded in ASCII and ends with a newline. The assertion
        // below looks for the plain text, so the upload must decode it.
        Files.write(new File(dir, "log_20261213.txt").toPath(),
                (Base64.getEncoder().encodeToString(line.getBytes(StandardCharsets.UTF_8)) + "\n").getBytes(StandardCharsets.US_ASCII));
        // done stays null until the callback arrives; then it holds the success flag.
        final Boolean[] done = new Boolean[1];
        FYClient.instance().uploadLog(flag -> done[0] = flag);
        waitFor(() -> done[0] != null);
        assertTrue(done[0]);
        assertTrue(VoipCloud.uploadedLogLines().contains(line));
    }

    // ---- the app's call, its follow-up, recording upload

    @Test
    public void clientCallRunsCallbackAndOpensCallRecord() throws Exception {
        connect();
        ActivityController<ClientDetailActivity> detail = openClient("1", "张小宝");
        // The detail screen's handler starts the in-call screen for the client's phone number,
        // which comes from the seed.
        EventBus.getDefault().post(new Object(), "go_incall_activity");
        Intent started = waitForStarted(detail.get());
        assertEquals(InCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("13800000001", started.getStringExtra("CallNumber"));
        // Pausing and stopping the detail screen mirrors what the system does when the in-call
        // screen covers it.
        detail.pause().stop();

        ActivityController<InCallActivity> inCall = Robolectric.buildActivity(InCallActivity.class, started).setup();
        // The app's call goes through the SDK's callback mode, so the test waits for "callback"
        // rather than "outgoing".
        waitForEvent("callback");
        assertEquals("回拨成功，请等待来电", ShadowToast.getTextOfLatestToast());
        // The platform's call back rings in; once it is over the screen comes back and closes.
        inCall.pause().resume();
        assertTrue(inCall.get().isFinishing());
        // Bringing the detail screen back is what makes it start the call record screen for mem_id
        // 1.
        detail.restart().resume();

        Intent record = waitForStarted(detail.get());
        assertEquals(CallRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("1", record.getStringExtra("mem_id"));
        CallRecordActivity callRecord = launch(record);
        ActivityCallRecordBinding b = binding(callRecord);
        waitFor(() -> "未接通".equals(b.getContactRecord()));
        // The expected text includes the trailing space exactly.
        waitFor(() -> "共拨打2次 ".equals(b.getContactTitle1()));
        screenshot(callRecord, "CallRecord");
    }

    @Test
    public void followUpSavesTheRecordAndListsAllCalls() {
        // This test only logs in; it neither opens home nor connects the SDK.
        waitForStarted(StartTest.logIn("1001", "saler", "123456"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mem_id", "9");
        bundle.putString("call_id", "seed-call-1");
        intent.putExtras(bundle);
        CallRecordActivity callRecord = launch(intent);
        ActivityCallRecordBinding b = binding(callRecord);
        // Waits for the seeded call's record, whose text ends with its duration of 180.
        waitFor(() -> b.getContactRecord() != null && b.getContactRecord().endsWith("，通话时长180"));

        // The binding's click handler is called directly with a null view.
        b.getDoShowAllContact().onClick(null);
        // The intent is read at once without waitFor, because the handler starts the activity
        // synchronously.
        Intent all = shadowOf(callRecord).getNextStartedActivity();
        assertEquals(AllContactActivity.class.getName(), all.getComponent().getClassName());
        ActivityAllContactBinding allBinding = binding(launch(all));
        waitFor(() -> "共拨打2次".equals(allBinding.getTotalCall()));
        // Of the two calls, one did not connect.
        assertEquals("1次未接通", allBinding.getUnSucCall());

        b.getDoStar2().onClick(null);
        b.setNotifyContent("家长下周来体验");
        b.setNotifyDate("2020-1-6 10:00:00"); // a date was picked, then reminders switched off: no reminder is sent
        // Per the note above, clicking the reminder switch turns reminders off after a date was
        // set.
        b.notifyBtn.performClick();
        // Submits the follow-up; the screen finishes, shows this toast and has closed its progress
        // dialog.
        b.getDoRight().onClick(null);
        waitFor(callRecord::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertFalse(org.robolectric.shadows.ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void recordingUploadAddsTheCallToTheClient() throws Exception {
        waitForStarted(StartTest.logIn("1001", "saler", "123456"));
        ActivityController<ClientDetailActivity> detail = openClient("1", "张小宝");
        File file = File.createTempFile("rec", ".amr");
        // Writes an AMR file header followed by three bytes of payload, so the server receives a
        // small file of that type.
        Files.write(file.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        long now = System.currentTimeMillis();
        // The start time lies 65 seconds before the end time.
        EventBus.getDefault().post(new RecordUploadModel(file.getPath(), String.valueOf(now - 65000),
                String.valueOf(now), "60", "13800000001"), "upload_record");
        // Lets the detail screen handle "upload_record" so that its service start is recorded.
        ShadowLooper.idleMainLooper();
        // Robolectric only records started services, so the test builds and runs
        // UploadRecordService itself from this intent.
        Intent service = shadowOf(detail.get()).getNextStartedService();
        assertEquals(UploadRecordService.class.getName(), service.getComponent().getClassName());
        // Starts the service with flags 0 and start id 1.
        UploadRecordService running = Robolectric.buildService(UploadRecordService.class, service).create().startCommand(0, 1).get();
        // The service stops itself once the upload has finished.
        waitFor(() -> shadowOf(running).isStoppedBySelf());

        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllContactActivity.class);
        all.putExtra("mem_id", "1");
        ActivityAllContactBinding allBinding = binding(launch(all));
        // The uploaded recording is added as one more call, bringing client 1's total to two.
        waitFor(() -> "共拨打2次".equals(allBinding.getTotalCall()));
    }
}
