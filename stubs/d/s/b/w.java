// Stand-in for AndroidX ListAdapter (minified d.s.b.w; library not on the class path): a list view
// adapter whose items are the current list of its differ c.
package d.s.b;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class w<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.e_2<VH> {
    public final e_2<T> c;

    protected w(q.d_2<T> diffCallback) {
        c = new e_2<>(this, diffCallback);
    }

    public T getItem(int position) {
        return c.g.get(position);
    }

    @Override
    public int a() {
        return c.g.size();
    }

    // The same steps ProgressListBinding.c() inlines: the first list (or null) is set at once, any
    // later one is compared with the current one on the differ's executor.
    public void submitList(List<T> list) {
        int generation = ++c.h;
        List<T> oldList = c.f;
        if (list == oldList) {
            return;
        }
        List<T> previousList = c.g;
        if (list == null) {
            c.f = null;
            c.g = Collections.emptyList();
            c.b.d(0, oldList.size());
            c.a(previousList, null);
        } else if (oldList == null) {
            c.f = list;
            c.g = Collections.unmodifiableList(list);
            c.b.c(0, list.size());
            c.a(previousList, null);
        } else {
            c.c.a.execute(new d_2<>(c, oldList, list, generation, null));
        }
    }
}
