// Stands in for androidx.sqlite.db.SupportSQLiteStatement (androidx.sqlite, not on the class
// path), handing on to android.database.sqlite.SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * A final class wrapping one SQLiteStatement, where androidx.sqlite declares
 * SupportSQLiteStatement as an interface.
 */
public final class SupportSQLiteStatement {

    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /** The number of rows changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    /** The new row id, or -1. */
    public long executeInsert() {
        return statement.executeInsert();
    }
}
