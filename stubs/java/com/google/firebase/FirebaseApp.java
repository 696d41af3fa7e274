// Stand-in for Firebase's FirebaseApp: only hands the Firebase stand-ins the running application's context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * The app of the running process. Without a context argument the application is taken from
     * the process's ActivityThread; a new application (a new process, or a new test) gets a new
     * instance.
     */
    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    private static Context currentApplication() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read the current application", e);
        }
        if (application == null) {
            throw new IllegalStateException("No application is running in this process");
        }
        return application;
    }
}
