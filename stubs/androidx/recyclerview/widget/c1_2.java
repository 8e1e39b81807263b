// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its short name c1_2: a() item count, i/j bind, k create.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

public abstract class c1_2 extends RecyclerView.Adapter<d2_2> {
    /** getItemCount */
    public abstract int a();

    /** onBindViewHolder */
    public abstract void i(d2_2 holder, int position);

    /** onBindViewHolder with payloads; without payloads it binds the whole item. */
    public void j(d2_2 holder, int position, List payloads) {
        i(holder, position);
    }

    /** onCreateViewHolder; the parent is always the RecyclerView. */
    public abstract d2_2 k(RecyclerView parent, int viewType);

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(d2_2 holder, int position) {
        i(holder, position);
    }

    @Override
    public final void onBindViewHolder(d2_2 holder, int position, List<Object> payloads) {
        j(holder, position, payloads);
    }

    @Override
    public final d2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return k((RecyclerView) parent, viewType);
    }
}
