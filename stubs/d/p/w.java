// Stand-in for AndroidX MutableLiveData (minified d.p.w): a LiveData whose value its owner sets.
package d.p;

import androidx.lifecycle.LiveData;

public class w<T> extends LiveData<T> {
    public w() {
    }

    public w(T value) {
        super(value);
    }

    /** Sets the value now (setValue, main thread). */
    public void h(T value) {
        setValue(value);
    }

    /** Sets the value from the main looper (postValue). */
    public void i(T value) {
        postValue(value);
    }
}
