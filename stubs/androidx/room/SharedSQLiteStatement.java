// Stands in for androidx.room.SharedSQLiteStatement (Room runtime, not on the class path): one
// compiled statement over android.database.sqlite, reused while nobody else holds it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {

    /** Set while the cached statement is handed out. */
    public final AtomicBoolean mLock = new AtomicBoolean(false);

    /** The cached statement, compiled on first use. */
    public volatile SupportSQLiteStatement mStmt;

    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    /** The cached statement when it is free, else a fresh one. */
    public SupportSQLiteStatement acquire() {
        // No main-thread check, unlike Room's acquire, which asserts it runs off the main thread.
        if (mLock.compareAndSet(false, true)) {
            if (mStmt == null) {
                mStmt = database.compileStatement(createQuery());
            }
            return mStmt;
        }
        return database.compileStatement(createQuery());
    }

    /** Frees the cached statement for the next acquire(). */
    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
