// Stand-in for Firebase Analytics (a service, not rebuilt): a plain stand-in that writes each event to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The event recorder (minified field name, as EventLogger reads it). */
    public final Recorder b = new Recorder();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Recorder {
        /** Logs an event: origin, name, params, then three flags the stand-in ignores. */
        public void b(String origin, String name, Bundle params, boolean b1, boolean b2, Long timestamp) {
            // Only logs the name; unlike Firebase Analytics, params are dropped and nothing is
            // sent.
            Log.i("FirebaseAnalytics", "logEvent: " + name);
        }
    }
}
