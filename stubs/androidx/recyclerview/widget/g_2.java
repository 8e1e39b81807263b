// Stand-in for androidx.recyclerview.widget.AsyncListDiffer under its short name g_2, as a ListAdapter hands its differ out: b is submitList(list, commitCallback).
package androidx.recyclerview.widget;

import java.util.List;

public final class g_2 {
    private final ListAdapter<Object, ?> adapter;

    @SuppressWarnings("unchecked")
    public g_2(ListAdapter<?, ?> adapter) {
        this.adapter = (ListAdapter<Object, ?>) adapter;
    }

    /** submitList: diffs the new list off the main thread, shows it, then runs commitCallback. */
    @SuppressWarnings("unchecked")
    public void b(List<?> list, Runnable commitCallback) {
        adapter.submitList((List<Object>) list, commitCallback);
    }
}
