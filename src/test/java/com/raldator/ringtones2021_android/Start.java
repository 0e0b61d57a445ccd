package com.raldator.ringtones2021_android;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a user would, against the stub server, and taps the views named in -Dtaps (ids
 * or "back"), printing the screen, toast and dialog after each step and saving target/start/N.png.
 * "allow" / "deny" answer the system's permission request; -Dactivity starts that screen (as am start
 * would) instead of the launcher.
 * mvn -q test -Dtest=Start -Dtaps="tvKnow tv_ringtone" [-Dads=on] [-Dactivity=permission.PermissionActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void run() throws Exception {
        AppDriver.serve("on".equals(System.getProperty("ads")));
        AppDriver driver = new AppDriver();
        String screen = System.getProperty("activity", "");
        if (screen.isEmpty()) {
            driver.launch();
        } else {
            driver.start(new Intent().setClassName(driver.app, "com.raldator.ringtones2021_android." + screen));
            driver.settle(3000);
        }
        report(driver, 0, "launch");
        int step = 1;
        for (String tap : System.getProperty("taps", "").trim().split("[,\\s]+")) {
            if (tap.isEmpty()) continue;
            if (tap.equals("allow") || tap.equals("deny")) driver.answerPermissions(tap.equals("deny") ? Integer.MAX_VALUE : 0);
            else driver.tap(tap);
            report(driver, step++, tap);
        }
    }

    private static void report(AppDriver driver, int step, String tap) throws Exception {
        Dialog dialog = driver.dialog();
        System.out.println("[" + step + "] " + tap + " -> screen: " + (driver.top() == null ? "(closed)" : driver.top().getClass().getSimpleName())
                + "; toast: " + driver.toast()
                + "; dialog: " + (dialog == null ? "-" : AppDriver.texts(dialog.getWindow().getDecorView()))
                + (driver.external.isEmpty() ? "" : "; other app: " + driver.external.get(driver.external.size() - 1).getAction()));
        if (driver.top() != null) driver.screenshot(new File("target/start/" + step + "-" + tap + ".png"));
    }
}
