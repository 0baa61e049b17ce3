// Stand-in for AndroidX AsyncListDiffer's diff task (an anonymous class there; recyclerview, an AAR
// not on the class path). It runs on the differ's background executor, compares the lists with the item callback and
// applies the result on the main thread, only if no newer list was submitted meanwhile.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class DiffTask<T> implements Runnable {
    private final AsyncListDiffer<T> differ;
    private final List<T> oldList;
    private final List<T> newList;
    private final int generation;
    private final Runnable commit;

    public DiffTask(AsyncListDiffer<T> differ, List<T> oldList, List<T> newList, int generation, Runnable commit) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commit = commit;
    }

    /**
     * One changed block is reported between the shared head and tail, unlike AndroidX's
     * DiffUtil.calculateDiff, which reports each insert, removal, move and change apart.
     */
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
            contentsOnly = oldItem != null && newItem != null && differ.mDiffCallback.areItemsTheSame(oldItem, newItem);
        }
        final int from = start, removed = oldEnd - start, inserted = newEnd - start;
        final boolean changedOnly = contentsOnly;
        Runnable apply = () -> apply(from, removed, inserted, changedOnly);
        // On the main thread the result is applied at once, whereas AndroidX's main-thread
        // executor always posts it.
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
        return differ.mDiffCallback.areItemsTheSame(oldItem, newItem) && differ.mDiffCallback.areContentsTheSame(oldItem, newItem);
    }

    private void apply(int from, int removed, int inserted, boolean changedOnly) {
        if (differ.mMaxScheduledGeneration != generation) {
            return;
        }
        List<T> previousList = differ.mReadOnlyList;
        differ.mList = newList;
        differ.mReadOnlyList = Collections.unmodifiableList(newList);
        // The adapter hears only of real changes.
        if (changedOnly) {
            if (removed > 0) {
                differ.mUpdateCallback.onChanged(from, removed);
            }
        } else {
            if (removed > 0) {
                differ.mUpdateCallback.onRemoved(from, removed);
            }
            if (inserted > 0) {
                differ.mUpdateCallback.onInserted(from, inserted);
            }
        }
        differ.onCurrentListChanged(previousList, commit);
    }
}
