// Stands in for androidx.sqlite.db.SupportSQLiteStatement (androidx.sqlite, not on the class
// path), handing on to android.database.sqlite.SQLiteStatement.
package d.v.a;

import android.database.sqlite.SQLiteStatement;

public final class f_2 {

    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void p(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void j(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong */
    public void D(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete: the number of rows changed. */
    public int l() {
        return statement.executeUpdateDelete();
    }

    /** executeInsert: the new row id, or -1. */
    public long P() {
        return statement.executeInsert();
    }
}
