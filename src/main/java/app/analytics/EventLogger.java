/*
 * Writes each event name to the warning log under the tag rec-event, then passes it to the
 * application's Firebase Analytics instance.
 */
package app.analytics;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privaria.prompter.PrompterApp;

public final class EventLogger {
    public static final void logEvent(String eventName) {
        Log.w("rec-event", ">>> onEvent: " + eventName);
        FirebaseAnalytics.getInstance(PrompterApp.getInstance()).b.b(null, eventName, null, false, true, null);
    }
}
