// Stands in for com.google.firebase.FirebaseApp, the Firebase SDK's per-process app object. It
// keeps the application context that the other Firebase stand-ins read (remote-config defaults,
// the messaging token's storage).
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseApp {

    private static volatile FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Keeps the application context of {@code context}. Called again with another Application (a
     * new one per Robolectric test), it keeps the new one.
     */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        Context app = context.getApplicationContext();
        if (app == null) app = context;
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    /**
     * The default app. Firebase normally starts itself from a content provider in its library
     * manifest; that manifest is not merged here, so a read before initializeApp starts it with
     * the running Application.
     */
    @NonNull
    public static FirebaseApp getInstance() {
        FirebaseApp app = instance;
        if (app != null) return app;
        Context current = currentApplication();
        if (current == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return initializeApp(current);
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }

    @Nullable
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
