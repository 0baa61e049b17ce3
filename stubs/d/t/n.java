// Stands in for androidx.room.RoomDatabase (Room runtime, not on the class path), over
// android.database.sqlite.
package d.t;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;

public abstract class n {

    private SQLiteDatabase database;

    /** The generated subclass supplies the helper that creates its schema. */
    protected abstract SQLiteOpenHelper createOpenHelper(Context context, String name);

    /** Called once by the builder: opens the named database, creating its tables when new. */
    public void init(Context context, String name) {
        this.database = createOpenHelper(context, name).getWritableDatabase();
    }

    /** beginTransaction */
    public void c() {
        database.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void n() {
        database.setTransactionSuccessful();
    }

    /** endTransaction */
    public void f() {
        database.endTransaction();
    }

    /** isOpen */
    public boolean l() {
        return database != null && database.isOpen();
    }

    /** inTransaction, for the calling thread */
    public boolean h() {
        return database.inTransaction();
    }

    public d.v.a.f_2 compileStatement(String sql) {
        return new d.v.a.f_2(database.compileStatement(sql));
    }

    /** Runs a query; args (may be null) fill the ? slots in order, each bound by its own type. */
    public Cursor query(String sql, Object[] args) {
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int index = 0; args != null && index < args.length; index++) {
                bind(query, index + 1, args[index]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    private static void bind(SQLiteProgram program, int slot, Object value) {
        if (value == null) {
            program.bindNull(slot);
        } else if (value instanceof byte[]) {
            program.bindBlob(slot, (byte[]) value);
        } else if (value instanceof Float || value instanceof Double) {
            program.bindDouble(slot, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(slot, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            program.bindLong(slot, ((Boolean) value) ? 1 : 0);
        } else {
            program.bindString(slot, value.toString());
        }
    }
}
