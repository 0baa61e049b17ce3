// Stand-in for AndroidX Observer (lifecycle-livedata-core, an AAR not on the class path): hears each
// value a LiveData holds.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
