// Stands in for androidx.room.util.CursorUtil (Room runtime, not on the class path).
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * There is no retry with the name in backticks, which Room's version tries before throwing.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
