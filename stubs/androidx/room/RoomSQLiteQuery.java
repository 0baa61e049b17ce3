// Stands in for androidx.room.RoomSQLiteQuery (Room runtime, not on the class path): a query's
// SQL and its argument slots.
package androidx.room;

public final class RoomSQLiteQuery {

    public final String sql;

    /** One value per ? slot; a slot never bound stays null. */
    public final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Always a new instance, where Room's acquire may hand back a pooled one.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Nothing is pooled here. */
    public void release() {
    }
}
