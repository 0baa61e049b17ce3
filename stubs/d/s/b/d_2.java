// Stand-in for AndroidX AsyncListDiffer's diff task (minified d.s.b.d_2; library not on the class
// path). It runs on the differ's background executor, compares the lists with the item callback and
// applies the result on the main thread, only if no newer list was submitted meanwhile.
package d.s.b;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class d_2<T> implements Runnable {
    private final e_2<T> differ;
    private final List<T> oldList;
    private final List<T> newList;
    private final int generation;
    private final Runnable commit;

    public d_2(e_2<T> differ, List<T> oldList, List<T> newList, int generation, Runnable commit) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commit = commit;
    }

    @Override
    public void run() {
        // The unchanged head and tail; what lies between them is what changed.
        int start = 0;
        int oldEnd = oldList.size();
        int newEnd = newList.size();
        while (start < oldEnd && start < newEnd && same(oldList.get(start), newList.get(start))) {
            start++;
        }
        while (oldEnd > start && newEnd > start && same(oldList.get(oldEnd - 1), newList.get(newEnd - 1))) {
            oldEnd--;
            newEnd--;
        }
        // Same items in the same places, only their contents differ.
        boolean contentsOnly = oldEnd - start == newEnd - start;
        for (int k = start; contentsOnly && k < oldEnd; k++) {
            T oldItem = oldList.get(k);
            T newItem = newList.get(k);
            contentsOnly = oldItem != null && newItem != null && differ.e.b(oldItem, newItem);
        }
        final int from = start, removed = oldEnd - start, inserted = newEnd - start;
        final boolean changedOnly = contentsOnly;
        Runnable apply = () -> apply(from, removed, inserted, changedOnly);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    private boolean same(T oldItem, T newItem) {
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        return differ.e.b(oldItem, newItem) && differ.e.a(oldItem, newItem);
    }

    private void apply(int from, int removed, int inserted, boolean changedOnly) {
        if (differ.h != generation) {
            return;
        }
        List<T> previousList = differ.g;
        differ.f = newList;
        differ.g = Collections.unmodifiableList(newList);
        // The adapter hears only of real changes.
        if (changedOnly) {
            if (removed > 0) {
                differ.b.e(from, removed);
            }
        } else {
            if (removed > 0) {
                differ.b.d(from, removed);
            }
            if (inserted > 0) {
                differ.b.c(from, inserted);
            }
        }
        differ.a(previousList, commit);
    }
}
