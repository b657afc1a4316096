package com.ks.jybh;

import static android.Manifest.permission.READ_PHONE_STATE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.oo.YdActivity;

import java.security.Permission;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts the app, as `mvn -q test -Dtest=GameHost -Dgame=STEPS` (README).
 * The tests take the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
    /** The Unity game's native side: it logs what the game receives. */
    @Implements(YdActivity.class)
    public static class ShadowYdActivity extends ShadowActivity {
        @Implementation
        protected String registerUnityHook() {
            Log.i("game", "registerUnityHook");
            return null;
        }

        @Implementation
        protected void registerCallBack(Object obj) {
            Log.i("game", "registerCallBack");
        }

        @Implementation
        protected void OnRewarded() {
            Log.i("game", "OnRewarded");
        }
    }

    /** The exit status that the app asked for; null while it has not. */
    static Integer exitStatus;

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> logs() {
        return ShadowLog.getLogs().stream().map(item -> item.msg).toList();
    }

    /** Starts what the launcher intent names and lets the splash run its time. */
    static Activity launch(boolean phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (phone) {
            shadowOf(app).grantPermissions(READ_PHONE_STATE);
        } else {
            shadowOf(app).denyPermissions(READ_PHONE_STATE);
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
        idle(5000);
        return splash;
    }

    /** Opens the activity that the splash started. */
    static ActivityController<YdActivity> openGame(Activity splash) {
        return Robolectric.buildActivity(YdActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** One step: a game command, Back, Quit, Cancel or Home; then the main looper runs 3 s. */
    static void step(ActivityController<YdActivity> game, String step) {
        if (step.equals("Back")) {
            game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("Quit") || step.equals("Cancel")) {
            int button = step.equals("Quit") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        } else if (step.equals("Home")) {
            game.pause().stop().restart().resume();
        } else {
            game.get().onJniCall(step);
        }
        // System.exit would end this JVM: it is caught here and its status kept.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            idle(3000);
        } catch (SecurityException e) {
            if (exitStatus == null) {
                throw e;
            }
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<YdActivity> game = openGame(launch(!"deny".equals(System.getProperty("phone"))));
        idle(3000);
        for (String step : System.getProperty("game", "").split(",")) {
            if (!step.isEmpty()) {
                step(game, step);
            }
        }
        System.out.println("YdActivity finishing: " + game.get().isFinishing() + "; exit status: " + exitStatus);
    }
}
