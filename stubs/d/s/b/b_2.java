// Stand-in for AndroidX's adapter list-update callback (the differ's field b; library not on the
// class path): every reported change makes the adapter's list view rebuild all of its item views.
package d.s.b;

import androidx.recyclerview.widget.RecyclerView;

public final class b_2 {
    private final RecyclerView.e_2<?> adapter;

    public b_2(RecyclerView.e_2<?> adapter) {
        this.adapter = adapter;
    }

    // Inserted
    public void c(int position, int count) {
        adapter.notifyDataSetChanged();
    }

    // Removed
    public void d(int position, int count) {
        adapter.notifyDataSetChanged();
    }

    // Contents changed
    public void e(int position, int count) {
        adapter.notifyDataSetChanged();
    }
}
