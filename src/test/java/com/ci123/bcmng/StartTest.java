/*
 * Drives the launch and login flow under Robolectric. logIn fills the login screen's data-bound
 * fields and calls its login click handler directly. splashRoute starts the splash screen,
 * advances the main looper two seconds and answers the intent the splash started. A successful
 * login leaves a stored session that changes the splash's route later in the same test. Resetting
 * StubServer afterwards makes the next screen's request send the user back to login.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.content.Intent;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.PhaseListActivity;
import com.ci123.bcmng.activity.start.SplashActivity;
import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.databinding.ActivityLoginBinding;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch routing, log in, forced re-login. */
public class StartTest extends AppTest {

    /** Fills the login form as a user types it and presses the button; returns the screen. */
    static LoginActivity logIn(String code, String name, String password) {
        // Builds a fresh login screen through the full create, start and resume setup, so its
        // binding exists before the fields are filled.
        return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), code, name, password);
    }

    static LoginActivity logIn(LoginActivity login, String code, String name, String password) {
        // The binding belongs to the first child of the content frame, where a layout set through
        // DataBindingUtil.setContentView sits. The call assumes the login layout is a binding
        // layout.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.codeEdt.setText(code);
        binding.nameEdt.setText(name);
        binding.passEdt.setText(password);
        // Runs any main-thread work queued by the three setText calls before the click handler
        // reads the form.
        ShadowLooper.idleMainLooper();
        // The bound listener is called with a null view, so the handler it wraps must not depend
        // on its view argument.
        binding.getDoLogin().onClick(null);
        return login;
    }

    static Intent splashRoute() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time lets any delayed routing the splash posts within that window
        // fire before the started screen is looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return waitForStarted(splash);
    }

    @Test
    public void splashGoesToLoginWithoutSessionAndToIndexWithOne() {
        assertEquals(LoginActivity.class.getName(), splashRoute().getComponent().getClassName());

        // The login stores a session, which is why the second splashRoute below routes to the home
        // screen instead of login.
        Intent index = waitForStarted(logIn("1001", "saler", "123456"));
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        assertEquals(IndexActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void goodLoginOpensHomeWithIdentityAndStoresCredentials() {
        Intent index = waitForStarted(logIn("1001", "boss", "123456"));
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        // The extra carries the identity the login answered, while CURRENT_IDENTITY read after the
        // home screen starts holds a different value, so each is checked on its own.
        assertEquals(7, index.getExtras().getInt("identity"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(com.ci123.bcmng.util.SharedPreferencesUtils.readStringSharedPreferences("CLIENT_NUM").length() > 0);
        IndexActivity home = launch(index);
        assertEquals(1, com.ci123.bcmng.constant.MConstant.CURRENT_IDENTITY);
        assertTrue(!home.isFinishing());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        LoginActivity login = logIn("1001", "", "123456");
        ShadowLooper.idleMainLooper();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // An empty name is refused on the device: a toast is shown and no screen is started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        final LoginActivity login = logIn("1001", "saler", "bad");
        // Waits until the latest toast is no longer the in-progress one shown while the request
        // runs, so the assertion below reads the server's answer.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("登录中"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aLostSessionSendsTheUserBackToLogin() {
        waitForStarted(logIn("1001", "saler", "123456"));
        // Resetting the server after the login drops the session it issued, so the phase list's
        // first request is answered as a lost session.
        StubServer.reset();
        final Activity phases = Robolectric.buildActivity(PhaseListActivity.class).setup().get();
        Intent back = waitForStarted(phases);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("您的账户已在别处登录，请重新登录", ShadowToast.getTextOfLatestToast());
        // The screen whose request met the lost session finishes itself as it sends the user to
        // login.
        assertTrue(phases.isFinishing());
    }
}
