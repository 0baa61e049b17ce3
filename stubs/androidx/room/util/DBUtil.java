// Stands in for androidx.room.util.DBUtil (Room runtime, not on the class path).
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DBUtil {

    private DBUtil() {
    }

    /** Runs the query on the database and hands back its real cursor. */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal cancellationSignal) {
        // maybeCopy and cancellationSignal are ignored; Room may copy a large cursor into memory
        // and honours the signal.
        return db.query(query.sql, query.args);
    }
}
