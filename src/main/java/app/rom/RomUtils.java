/*
 * Helpers for opening the system screen that grants drawing over other apps, and for recognising
 * device makers whose ROMs keep their own permission screens. The maker checks read
 * Build.MANUFACTURER. The Flyme check reads a system property through getSystemProperty, which
 * caches each getprop result in sCache. Screens are opened through startIntentSafely, which asks
 * for a result only from an Activity with a positive request code.
 */
package app.rom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.privaria.prompter.PrompterApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

public class RomUtils {
    /**
     * Holds property values by name for the life of the process; a failed read is stored as null.
     */
    public static final HashMap<String, String> sCache = new HashMap<>();

    // True on Xiaomi devices where one of the MIUI auto-start or power settings screens can be opened.
    public static boolean canOpenMiuiPermissionPage() {
        if (!isManufacturer("XIAOMI")) {
            return false;
        }
        PrompterApp app = PrompterApp.instance;
        // Each intent is only resolved, not started; the check stops at the first one that an
        // installed activity accepts.
        return isIntentResolvable(app, new Intent("miui.intent.action.OP_AUTO_START").addCategory("android.intent.category.DEFAULT")) || isIntentResolvable(app, new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))) || isIntentResolvable(app, new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory("android.intent.category.DEFAULT")) || isIntentResolvable(app, new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")));
    }

    public static boolean isFlyme() {
        String getprop = getSystemProperty("ro.build.display.id");
        if (TextUtils.isEmpty(getprop)) {
            return false;
        }
        // The lowercased check also matches display ids such as one containing Flyme.
        return getprop.contains("flyme") || getprop.toLowerCase().contains("flyme");
    }

    public static boolean isOppo() {
        return isManufacturer("OPPO");
    }

    // The ROMs detected here (MIUI, Flyme, ColorOS) show overlays with the phone window type below
    // API 25 too.
    public static boolean isSpecialRom() {
        return isManufacturer("XIAOMI") || isFlyme() || isOppo();
    }

    // Flyme keeps the overlay switch on its own app permission screen.
    public static void startFlymePermissionSetting(Activity activity, int req) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        // The result comes back to the activity under request code req.
        intent.putExtra("packageName", activity.getPackageName());
        activity.startActivityForResult(intent, req);
    }

    public static void requestOverlayPermission(Context context, int req) {
        try {
            // The action name is read by reflection from Settings; any throwable in this block is
            // rethrown unchecked through sneakyThrow.
            String action = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION").get(null).toString();
            Intent intent = new Intent(action);
            // NEW_TASK lets a non-Activity context such as the application start this screen. An
            // Activity goes without it, or a result it asks for would come back cancelled at once.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The package URI points the screen at this app's own entry.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            startIntentSafely(context, intent, req);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String getSystemProperty(String propName) {
        // containsKey is checked rather than the result of get, so a cached null is returned
        // without running getprop again.
        if (sCache.containsKey(propName)) {
            return sCache.get(propName);
        }
        String prop = readSystemProperty(propName);
        sCache.put(propName, prop);
        return prop;
    }

    // Reads a system property through the getprop command; null when it cannot be read.
    public static String readSystemProperty(String propName) {
        BufferedReader inputStream = null;
        try {
            inputStream = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop " + propName).getInputStream()), 1024);
            // Only the first line of the command's output is taken as the value.
            String readLine = inputStream.readLine();
            // The finally block closes the reader again; a second close on a BufferedReader does
            // nothing.
            inputStream.close();
            return readLine;
        } catch (IOException ex) {
            Log.e("RomUtils", "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    Log.e("RomUtils", "Exception while closing InputStream", ex);
                }
            }
        }
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the DEFAULT category, as
        // startActivity needs for implicit intents.
        if (intent == null || context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false;
        }
        return true;
    }

    public static boolean isManufacturer(String manufacturer) {
        // Both sides are upper-cased with Locale.ROOT and matched as a substring, so a
        // manufacturer of Xiaomi matches XIAOMI.
        return Build.MANUFACTURER.toUpperCase(Locale.ROOT).contains(manufacturer.toUpperCase(Locale.ROOT));
    }

    public static void startIntentSafely(Context context, Intent intent, int req) {
        if (context != null) {
            // A null context starts nothing. An application context or a req of 0 uses a plain
            // startActivity, which needs the NEW_TASK flag when the context is not an Activity.
            if (!(context instanceof Activity) || req <= 0) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, req);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
