// Stands in for com.google.firebase.messaging.RemoteMessage, one Firebase Cloud Messaging push, as
// FirebaseMessagingService builds it from the delivering intent's extras. Its notification part
// comes from "gcm.notification.title"/"gcm.notification.body" (or plain "title"/"body"); a push
// with neither is data-only and has no notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RemoteMessage {

    public static final class Notification {
        @Nullable private final String title;
        @Nullable private final String body;

        Notification(@Nullable String title, @Nullable String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }

        @NonNull
        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }

    @Nullable private final Notification notification;

    public RemoteMessage(@NonNull Bundle extras) {
        String title = firstOf(extras, "gcm.notification.title", "title");
        String body = firstOf(extras, "gcm.notification.body", "body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    @Nullable
    private static String firstOf(Bundle extras, String key, String fallbackKey) {
        String value = extras.getString(key);
        return value != null ? value : extras.getString(fallbackKey);
    }
}
