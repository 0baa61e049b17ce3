// Stands in for androidx.room.SharedSQLiteStatement (Room runtime, not on the class path): one
// compiled statement over android.database.sqlite, reused while nobody else holds it.
package d.t;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class r {

    /** Set while the cached statement is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);

    /** The cached statement, compiled on first use. */
    public volatile d.v.a.f_2 c;

    private final n database;

    public r(n database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String c();

    /** acquire: the cached statement when it is free, else a fresh one. */
    public d.v.a.f_2 a() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(c());
            }
            return c;
        }
        return database.compileStatement(c());
    }

    /** release: frees the cached statement for the next a(). */
    public void d(d.v.a.f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
