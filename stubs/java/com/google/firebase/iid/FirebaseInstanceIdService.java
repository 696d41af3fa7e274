// Stand-in for the old Firebase Instance ID service: each start intent calls onTokenRefresh on a background thread.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseInstanceIdService extends Service {

    private ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The intent's action and extras are never read here, unlike the library's
                    // service, which calls onTokenRefresh only for its token-refresh event.
                    onTokenRefresh();
                } finally {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopSelf(startId);
                        }
                    });
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }

    public void onTokenRefresh() {
    }
}
