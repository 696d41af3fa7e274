package org.telvania.gold.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.telvania.gold.R;
import org.telvania.gold.host.AppRun;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import static org.robolectric.Shadows.shadowOf;

/** The app started as a user starts it (first run acknowledged), and the screens reached from its main screen. */
final class LiveApp {
    final AppRun run;
    final IndianGoldPricesActivity main;

    /** remoteConfig: extra "key=value" lines of the fetched Remote Config. */
    LiveApp(Path data, String... remoteConfig) throws Exception {
        run = new AppRun(data);
        Files.write(Paths.get(System.getProperty("remoteconfig.file")),
                String.join("\n", remoteConfig).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        ActivityController<IndianGoldPricesActivity> controller = run.launch();
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_NEUTRAL).performClick();
        main = controller.get();
        RecyclerView prices = main.findViewById(R.id.listPrices);
        AppRun.settle(() -> prices.getChildCount() > 0 && shadowOf(main).peekNextStartedActivity() != null, 10000);
        shadowOf(main).getNextStartedActivity(); // the first-run intro
    }

    /** Taps the main screen's view and opens the live screen it starts. */
    ActivityController<LiveScreenActivity> tap(View view) {
        view.performClick();
        return open(main);
    }

    ActivityController<LiveScreenActivity> drawer(int menuId) {
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(menuId, 0);
        return open(main);
    }

    /** Opens the activity that the given one started last, with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Activity from) {
        Intent intent = AppRun.lastStarted(from);
        try {
            Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
            AppRun.settle(() -> false, 200);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** How many requests the server got whose path and query contain the text. */
    int requests(String text) {
        return (int) run.server.requests().stream().filter(r -> r.contains(text)).count();
    }
}
