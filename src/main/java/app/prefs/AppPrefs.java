/*
 * Opens the private "app_prefs" file through the static application instance, so
 * PrompterApp.onCreate must have run first.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.privaria.prompter.PrompterApp;

/**
 * The app's own preferences, such as "will_show_rating_dialog".
 */
public final class AppPrefs {
    public static SharedPreferences getAppPrefs() {
        return PrompterApp.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
