// Stand-in for Firebase Cloud Messaging (RemoteMessage), written from the app's calls. As in the real
// SDK the message is a Bundle: "gcm.n.title" and "gcm.n.body" make the notification part, other
// keys outside "gcm."/"google." are the data. Build one with
// new RemoteMessage.Builder(to).addData(k, v).setNotification(title, body).build().
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    static final String KEY_TITLE = "gcm.n.title";
    static final String KEY_BODY = "gcm.n.body";

    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    @Nullable
    public String getTo() {
        return bundle.getString("google.to");
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keys such as "from", "message_type" and "collapse_key" end up in the data here,
            // while the real SDK leaves them out of getData().
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    /** Null for a data-only message. */
    @Nullable
    public Notification getNotification() {
        if (bundle.getString(KEY_TITLE) == null && bundle.getString(KEY_BODY) == null) {
            return null;
        }
        return new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY));
    }

    /**
     * Only the title and body are carried here, while the real Notification also has getters such
     * as getIcon, getChannelId and getClickAction.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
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
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new LinkedHashMap<>();

        public Builder(@NonNull String to) {
            bundle.putString("google.to", to);
        }

        @NonNull
        public Builder addData(@NonNull String key, @Nullable String value) {
            data.put(key, value);
            return this;
        }

        @NonNull
        public Builder setData(@NonNull Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        /** Stand-in only: the real Builder cannot set the notification part. */
        @NonNull
        public Builder setNotification(@Nullable String title, @Nullable String body) {
            bundle.putString(KEY_TITLE, title);
            bundle.putString(KEY_BODY, body);
            return this;
        }

        @NonNull
        public RemoteMessage build() {
            Bundle all = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                all.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(all);
        }
    }
}
