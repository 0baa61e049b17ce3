// Stands in for androidx.room.RoomSQLiteQuery (Room runtime, not on the class path): a query's
// SQL and its argument slots.
package d.t;

public final class p {

    public final String sql;

    /** One value per ? slot; a slot never bound stays null. */
    public final Object[] args;

    private p(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire */
    public static p h(String sql, int argCount) {
        return new p(sql, argCount);
    }

    /** release: nothing is pooled here. */
    public void k() {
    }
}
