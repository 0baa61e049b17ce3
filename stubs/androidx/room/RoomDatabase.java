// Stands in for androidx.room.RoomDatabase (Room runtime, not on the class path), over
// android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {

    private SQLiteDatabase database;

    /** The generated subclass supplies the helper that creates its schema. */
    protected abstract SQLiteOpenHelper createOpenHelper(Context context, String name);

    /** Called once by the builder: opens the named database, creating its tables when new. */
    public void init(Context context, String name) {
        this.database = createOpenHelper(context, name).getWritableDatabase();
    }

    /**
     * No main-thread check here; Room's beginTransaction and query throw on the main thread unless
     * main-thread queries are allowed.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean isOpen() {
        return database != null && database.isOpen();
    }

    /** For the calling thread. */
    public boolean inTransaction() {
        return database.inTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database.compileStatement(sql));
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
            // Any other type is bound as its toString text; AndroidX's SimpleSQLiteQuery throws
            // IllegalArgumentException for it.
            program.bindString(slot, value.toString());
        }
    }

    public static final class Builder<T extends RoomDatabase> {

        private final Context context;

        private final Class<T> klass;

        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Makes the generated <klass>_Impl beside klass and opens the named database. */
        public T build() {
            T database;
            try {
                // For a nested class this looks for Outer$Db_Impl, while Room replaces the dots of
                // the canonical name with underscores and looks for Outer_Db_Impl.
                database = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException exception) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), exception);
            }
            // The database is opened here, at build time on the calling thread, whereas Room opens
            // it on first use.
            database.init(context, name);
            return database;
        }
    }
}
