// Stand-in for AndroidX AsyncListDiffer (recyclerview, an AAR not on the class path). Its fields are
// public because ProgressListBinding inlines submitList over them; DiffTask does the diff.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public final class AsyncListDiffer<T> {
    // Generation of the latest submitted list; a diff result for an older one is dropped.
    public int mMaxScheduledGeneration;
    // The current list (null until the first submit) and its read-only view.
    public List<T> mList;
    public List<T> mReadOnlyList = Collections.emptyList();
    public final AdapterListUpdateCallback mUpdateCallback;
    public final AsyncDifferConfig mConfig = new AsyncDifferConfig();
    public final DiffUtil.ItemCallback<T> mDiffCallback;

    /**
     * The diff callback is kept on the differ itself; in AndroidX it is held by the config.
     */
    public AsyncListDiffer(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this.mUpdateCallback = new AdapterListUpdateCallback(adapter);
        this.mDiffCallback = diffCallback;
    }

    // The current list has changed from previousList; nobody else listens here, so only the
    // commit callback runs.
    public void onCurrentListChanged(List<T> previousList, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
