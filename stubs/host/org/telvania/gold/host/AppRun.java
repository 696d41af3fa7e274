// Host-side helper: runs the app under Robolectric the way Android would, against the stand-in price server.
package org.telvania.gold.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.telvania.gold.stubserver.PriceServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class AppRun {
    public final PriceServer server;
    public final Application app;

    /**
     * Starts the price server on the data directory and points the app's settings at it: Remote Config's fetched
     * values (gae_root_url) and the Realtime Database URL. WorkManager is initialized as the system does at start.
     */
    public AppRun(Path dataDir) throws IOException {
        server = PriceServer.start(0, dataDir);
        String base = "http://127.0.0.1:" + server.port();
        Path remoteConfig = Files.createTempFile("remote_config", ".properties");
        Files.write(remoteConfig, ("gae_root_url=" + base + "/_ah/api\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", remoteConfig.toString());
        System.setProperty("firebase.database.url", base + "/db/");
        app = RuntimeEnvironment.getApplication();
        // One JVM runs many app starts: forget the WorkManager of the previous one, as a new process would.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        // Android creates the content providers the manifest declares (e.g. Picasso's) when the app's process starts.
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's launcher activity, started through its launcher intent and brought to the front. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<T> activity = (Class<T>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(activity, launcher).setup();
        settle(() -> false, 1500);
        return controller;
    }

    /** Runs the main looper and lets background work (AsyncTasks, workers) finish until done or maxMs passed. */
    public static void settle(BooleanSupplier done, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last activity the context started, or null; earlier ones are passed over. */
    public static Intent lastStarted(Activity activity) {
        Intent last = null;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    /** The texts of every shown TextView (buttons included) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The dialog in front, or null. */
    public static Dialog shownDialog() {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The dialog's button of that kind (DialogInterface.BUTTON_*) when it shows, or null. */
    public static Button dialogButton(Dialog dialog, int which) {
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        return button != null && button.getVisibility() == View.VISIBLE ? button : null;
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(View root, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() {
        server.stop();
    }
}
