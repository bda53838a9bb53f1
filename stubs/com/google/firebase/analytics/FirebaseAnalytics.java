// Stands in for com.google.firebase.analytics.FirebaseAnalytics, Firebase Analytics. Nothing is
// sent anywhere: each logged event is kept, in order, in the in-memory list loggedEvents, which
// tests read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        @NonNull public final String name;
        @NonNull public final Bundle params;

        Event(@NonNull String name, @NonNull Bundle params) {
            this.name = name;
            this.params = params;
        }

        @NonNull
        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    /** Every event logged in this process, oldest first. */
    public static final List<Event> loggedEvents = new CopyOnWriteArrayList<>();

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        return INSTANCE;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        loggedEvents.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
}
