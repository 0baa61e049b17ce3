// Stands in for androidx.room.EntityInsertionAdapter (Room runtime, not on the class path).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds one entity to the statement's slots. */
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
