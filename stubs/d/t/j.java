// Stands in for androidx.room.EntityInsertionAdapter (Room runtime, not on the class path).
package d.t;

public abstract class j<T> extends r {

    public j(n database) {
        super(database);
    }

    /** Binds one entity to the statement's slots. */
    public abstract void e(d.v.a.f_2 statement, T entity);
}
