// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics is not on Maven Central):
// keeps every event and user property it is given, in order, and writes them to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Logged events: name and parameters. */
    public final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Events pile up here without bound and nothing is sent.
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(name, params != null ? params : new Bundle()));
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    public synchronized void setUserProperty(String name, String value) {
        // A null value is stored, where Firebase would clear the property.
        userProperties.put(name, value);
        Log.i("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}
