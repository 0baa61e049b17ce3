// Stand-in for AndroidX ListAdapter (recyclerview, an AAR not on the class path): a list view adapter
// whose items are the current list of its differ mDiffer.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> mDiffer;

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffer = new AsyncListDiffer<>(this, diffCallback);
    }

    public T getItem(int position) {
        return mDiffer.mReadOnlyList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.mReadOnlyList.size();
    }

    // The same steps ProgressListBinding.c() inlines: the first list (or null) is set at once, any
    // later one is compared with the current one on the differ's executor.
    public void submitList(List<T> list) {
        int generation = ++mDiffer.mMaxScheduledGeneration;
        List<T> oldList = mDiffer.mList;
        if (list == oldList) {
            return;
        }
        List<T> previousList = mDiffer.mReadOnlyList;
        if (list == null) {
            mDiffer.mList = null;
            mDiffer.mReadOnlyList = Collections.emptyList();
            mDiffer.mUpdateCallback.onRemoved(0, oldList.size());
            mDiffer.onCurrentListChanged(previousList, null);
        } else if (oldList == null) {
            mDiffer.mList = list;
            mDiffer.mReadOnlyList = Collections.unmodifiableList(list);
            mDiffer.mUpdateCallback.onInserted(0, list.size());
            mDiffer.onCurrentListChanged(previousList, null);
        } else {
            // With the inline executor, a result computed on the main thread is applied before
            // submitList returns, unlike AndroidX, where it always arrives later.
            mDiffer.mConfig.getBackgroundThreadExecutor().execute(new DiffTask<>(mDiffer, oldList, list, generation, null));
        }
    }
}
