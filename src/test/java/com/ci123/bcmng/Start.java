/*
 * Walks the app from its launcher screen through login to home with the same helpers the tests
 * use, printing each screen's class and screenshot path as it goes. Login runs only when the
 * splash hands over to LoginActivity, with the account read from system properties and falling
 * back to the defaults passed below.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.content.Intent;

import com.ci123.bcmng.activity.start.SplashActivity;
import com.ci123.bcmng.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The program's start (see README): the launcher SplashActivity under Robolectric, with the replacement server running as the
 * HTTP proxy, going Splash -> Login -> log in (-Duser, -Dpassword, -Dcode; default the account holding all three roles) -> home.
 * Prints each screen it reaches and saves a screenshot of each under target/screens. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        // The server must be set before the splash is built, since the splash's first work may
        // already send requests.
        AppTest.useServer();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen, "1-splash");
        // Moving the main looper clock two seconds lets delayed work posted by the splash run, so
        // waitForStarted finds the screen it starts next.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen = AppTest.launch(AppTest.waitForStarted(screen));
        show(screen, "2-" + screen.getClass().getSimpleName());
        // When a stored login sends the splash elsewhere, the run ends after the second screen.
        if (screen instanceof LoginActivity) {
            screen = StartTest.logIn((LoginActivity) screen, System.getProperty("code", "1001"), System.getProperty("user", "boss"),
                    System.getProperty("password", "123456"));
            Intent home = AppTest.waitForStarted(screen);
            screen = AppTest.launch(home);
            // The sleep between the two waits gives requests answered off the main thread time to
            // arrive, and the second wait runs what they posted.
            AppTest.waitFor(() -> true);
            Thread.sleep(1500);
            AppTest.waitFor(() -> true);
            show(screen, "3-" + screen.getClass().getSimpleName());
        }
    }

    /**
     * Prints the path that AppTest.screenshot returns beside the activity's full class name.
     */
    private static void show(Activity activity, String name) throws Exception {
        System.out.println("screen: " + activity.getClass().getName() + " -> " + AppTest.screenshot(activity, name));
    }
}
