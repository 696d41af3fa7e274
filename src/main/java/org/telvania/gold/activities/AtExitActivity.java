/*
 * Shows a closing screen and, when the application's auto-close flag is set, finishes itself after
 * a delay read from the remote config key at_exit_activity_wait_time_ms. The delayed finish is
 * scheduled from both onResume and focus changes, and pending finishes are cancelled in onDestroy.
 */
package org.telvania.gold.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;

public class AtExitActivity extends AppCompatActivity {

    private static final String TAG = "AtExitActivity";

    /**
     * Created lazily on the main looper and then reused, so onDestroy can drop every pending
     * finish with a single call.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_exit);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs when focus is gained and when it is lost alike.
        super.onWindowFocusChanged(hasFocus);
        handleAppExit();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleAppExit();
    }

    /**
     * Both onResume and every focus change call this. Each call queues another delayed finish()
     * on the one handler, whose pending finishes are dropped when the activity is destroyed.
     */
    private void handleAppExit() {
        MyApplication application = (MyApplication) getApplication();
        Log.i(TAG, "Trying to close app. " + application.getAutoCloseAtExitActivity());
        // With the flag off nothing is scheduled, and the screen stays open until it is closed
        // some other way.
        if (application.getAutoCloseAtExitActivity()) {
            Log.i(TAG, "Closing app in five seconds");
            final long waitTimeMs = FirebaseRemoteConfig.getInstance().getLong("at_exit_activity_wait_time_ms");
            if (handler == null) {
                handler = new Handler(getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, waitTimeMs);
        }
    }
}
