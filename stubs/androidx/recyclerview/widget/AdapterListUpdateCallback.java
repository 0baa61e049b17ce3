// Stand-in for AndroidX AdapterListUpdateCallback (recyclerview, an AAR not on the class path): every
// reported change makes the adapter's list view rebuild all of its item views.
package androidx.recyclerview.widget;

public final class AdapterListUpdateCallback {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Each method ignores position and count and calls notifyDataSetChanged, unlike AndroidX,
     * which calls the matching notifyItemRange method.
     */
    public void onInserted(int position, int count) {
        adapter.notifyDataSetChanged();
    }

    public void onRemoved(int position, int count) {
        adapter.notifyDataSetChanged();
    }

    public void onChanged(int position, int count) {
        adapter.notifyDataSetChanged();
    }
}
