/*
 * Binds a list screen whose RecyclerView shows the pages LiveData of a PrompterViewModel.
 * setViewModel and l() set bits in dirtyFlags: 0x1 means the LiveData changed, 0x2 a new view
 * model, and 0x4 a full rebind requested by h(). c() takes and clears those bits, keeps the
 * LiveData registered as observed field 0 and reads its current value. When the adapter is a
 * ListAdapter, c() hands a copy of the pages to its AsyncListDiffer. The first list is installed
 * at once; later lists are diffed on the differ's background executor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffTask;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.prompter.main.PrompterViewModel;
import com.privaria.prompter.R;

import java.util.Collections;
import java.util.List;

public class ProgressListBinding extends RecyclerBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // Only the progress bar is looked up by id, into slot 2; the constructor reads the
        // RecyclerView from slot 1 and the root from slot 0.
        sViewIdMap.put(R.id.pb, 2);
    }
    public ProgressListBinding(d.l.d_2 bindingComponent, View root) {this(bindingComponent ,root, ViewDataBinding.k(bindingComponent, root,3,null,ProgressListBinding.sViewIdMap));
    }
    /**
     * A local field count of 1 gives one slot, index 0, for the pages LiveData observed in c().
     */
    private ProgressListBinding(d.l.d_2 bindingComponent, View root, Object[] bindings) {super(bindingComponent ,root,1,(ProgressBar) bindings[2],(RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding,this);this.h();
    }
    @Override
    public void c() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step keeps bits set during this pass for
        // the next pass instead of losing them.
        synchronized (this) {dirtyFlags = this.dirtyFlags;this.dirtyFlags = 0;
        }
        PrompterViewModel viewModel = this.viewModel;
        List pages = null;
        // Masks the three known bits. After construction dirtyFlags is 0x4, and after setViewModel
        // it is 0x6; both give a non-zero bindFlags, so the LiveData is re-read and re-registered.
        long bindFlags = dirtyFlags & 7;
        if (bindFlags != 0) {
            LiveData pagesLiveData = null;
            // With no view model, pagesLiveData and pages stay null and the adapter keeps its
            // current list.
            if (viewModel != null) {pagesLiveData = viewModel.pagesLiveData;
            }
            // Observe the pages LiveData as local field 0
            t = true;
            // The finally block resets t to false even if registering the listener throws.
            try {
                ViewDataBinding.e_2 listenerCreator = ViewDataBinding.d_4;
                if (pagesLiveData == null) {
                    ViewDataBinding.i listener = this.j_2[0];
                    if (listener != null) {listener.a();
                    }
                } else {
                    ViewDataBinding.i[] listeners = this.j_2;
                    ViewDataBinding.i listener = listeners[0];
                    if (listener != null) {
                        // Re-registers only when the observed LiveData instance has changed; the
                        // same instance keeps its existing listener.
                        if (listener.c != pagesLiveData) {
                            ViewDataBinding.i current = listeners[0];
                            if (current != null) {current.a();
                            }
                            n(0, pagesLiveData, listenerCreator);
                        }
                    } else {n(0, pagesLiveData, listenerCreator);
                    }
                }
            } finally {t = false;
            }
            if (pagesLiveData != null) {
                Object object = pagesLiveData.mData;
                // If the stored value equals LiveData.NOT_SET, pages stays null and the adapter is
                // left untouched.
                pages = (List)(object == LiveData.NOT_SET ? null : object);
            }}
        if (bindFlags != 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (pages != null) {
                // Only a ListAdapter is updated; any other adapter, or none, leaves the
                // RecyclerView as it is.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                ListAdapter listAdapter;
                if (adapter instanceof ListAdapter) {listAdapter = (ListAdapter) adapter;
                } else {listAdapter = null;
                }
                if (listAdapter != null) {
                    // Submit a copy of the pages to the adapter's differ
                    List newList = kotlin.collections.CollectionsKt.toList(pages);
                    AsyncListDiffer differ = listAdapter.mDiffer;
                    // Raises the differ's latest generation before comparing, so this submission
                    // counts as the newest; AsyncListDiffer drops diff results tagged with an
                    // older generation.
                    int generation = ++differ.mMaxScheduledGeneration;
                    List oldList = differ.mList;
                    // This compares references, not contents: equal pages in a different list
                    // object still go on to the insert or diff path.
                    if (newList != oldList) {
                        List previousList = differ.mReadOnlyList;
                        // For the first list, it is installed synchronously, announced as items
                        // inserted from position 0, and then reported as a change from
                        // previousList; for example, 5 pages gives onInserted(0, 5).
                        if (oldList == null) {
                            differ.mList = newList;
                            differ.mReadOnlyList = Collections.unmodifiableList(newList);
                            differ.mUpdateCallback.onInserted(0, newList.size());
                            differ.onCurrentListChanged(previousList, null);
                        } else {
                            // For later lists, the diff of oldList against newList runs on the
                            // config's background executor and carries this generation number.
                            differ.mConfig.getBackgroundThreadExecutor().execute(new DiffTask(differ, oldList, newList, generation, null));
                        }
                    }
                }
            }
        }
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the pages LiveData, is observed; any other id returns false.
        switch (localFieldId){
            case 0 :{MutableLiveData pagesLiveData = (MutableLiveData) object;
                // fieldId 0 marks a change to the LiveData's value: it sets bit 0x1 and returns
                // true to report the change as handled.
                if (fieldId == 0) {synchronized(this) {this.dirtyFlags |= 1L;
                }
                    return true;}
                return false;
            }}
        return false;
    }
    @Override
    public boolean f() {synchronized(this) {if (dirtyFlags != 0) {return true;
        }}
            return false;
    }
    @Override
    public void h() {synchronized(this) {dirtyFlags = 0x4L;}
        o();
    }
    @Override
    public void setViewModel(PrompterViewModel viewModel) {this.viewModel = viewModel;
        // The model is stored before bit 0x2 is set, so the next c() looks up pagesLiveData on the
        // new model.
        synchronized (this) { this.dirtyFlags |= 0x2L;}
        a(1);
        o();
    }
}
