// Stand-in for AndroidX AsyncListDiffer (minified d.s.b.e_2; library not on the class path). Its
// fields are public because ProgressListBinding inlines submitList over them; d_2 does the diff.
package d.s.b;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class e_2<T> {
    // Generation of the latest submitted list; a diff result for an older one is dropped.
    public int h;
    // The current list (null until the first submit) and its read-only view.
    public List<T> f;
    public List<T> g = Collections.emptyList();
    public final b_2 b;
    public final c_2 c = new c_2();
    public final q.d_2<T> e;

    public e_2(RecyclerView.e_2<?> adapter, q.d_2<T> itemCallback) {
        this.b = new b_2(adapter);
        this.e = itemCallback;
    }

    // The current list has changed from previousList; nobody else listens here, so only the
    // commit callback runs.
    public void a(List<T> previousList, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
