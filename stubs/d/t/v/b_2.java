// Stands in for androidx.room.util.DBUtil (Room runtime, not on the class path).
package d.t.v;

import android.database.Cursor;
import android.os.CancellationSignal;

import d.t.n;
import d.t.p;

public final class b_2 {

    private b_2() {
    }

    /** query: runs the query on the database and hands back its real cursor. */
    public static Cursor c(n db, p query, boolean maybeCopy, CancellationSignal cancellationSignal) {
        return db.query(query.sql, query.args);
    }
}
