// Stand-in for AndroidX Observer (minified d.p.x): hears each value a LiveData holds.
package d.p;

public interface x {
    /** onChanged: the LiveData's new value. */
    void d(Object t);
}
