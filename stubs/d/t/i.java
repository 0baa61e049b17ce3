// Stands in for androidx.room.EntityDeletionOrUpdateAdapter (Room runtime, not on the class path).
package d.t;

public abstract class i<T> extends r {

    public i(n database) {
        super(database);
    }

    /** Binds one entity to the statement's slots. */
    public abstract void e(d.v.a.f_2 statement, T entity);
}
