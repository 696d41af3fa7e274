// Start command's host: runs the app under Robolectric as Android would start it (see README, "Start the app").
package org.telvania.gold.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun(Paths.get(System.getProperty("data", "stubs/data")));
        System.out.println("Price server: http://127.0.0.1:" + run.server.port());
        Activity activity = run.launch().get();
        Dialog dialog = AppRun.shownDialog();
        if (dialog != null) {
            System.out.println("== Dialog ==");
            AppRun.texts(dialog.getWindow().getDecorView()).forEach(System.out::println);
            Button ok = AppRun.dialogButton(dialog, AlertDialog.BUTTON_POSITIVE);
            if (ok == null) {
                ok = AppRun.dialogButton(dialog, AlertDialog.BUTTON_NEUTRAL);
            }
            System.out.println("(tapping " + ok.getText() + ")");
            ok.performClick();
        }
        AppRun.settle(() -> false, 5000);
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null) {
            System.out.println("== Started next: " + started.getComponent().getClassName());
        }
        System.out.println("== " + activity.getTitle() + " ==");
        AppRun.texts(activity.getWindow().getDecorView()).forEach(System.out::println);
        String png = Paths.get(System.getProperty("screenshot", "target/app-screen.png")).toAbsolutePath().toString();
        AppRun.screenshot(activity.getWindow().getDecorView(), png);
        System.out.println("Screenshot: " + png);
        run.stop();
    }
}
