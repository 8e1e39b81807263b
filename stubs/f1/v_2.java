// Stand-in for androidx.recyclerview.widget.ListAdapter under its short name f1.v_2: a() item count, i/j bind, k create, l(position) getItem, o(list) submitList.
package f1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import java.util.List;

public abstract class v_2 extends ListAdapter<Object, d2_2> {

    /** The second argument is the subclass's constructor flag; it changes nothing here. */
    public v_2(DiffUtil.ItemCallback diffCallback, int flags) {
        super(diffCallback);
    }

    public v_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** getItemCount */
    public int a() {
        return super.getItemCount();
    }

    /** onBindViewHolder */
    public abstract void i(d2_2 holder, int position);

    /** onBindViewHolder with payloads; without payloads it binds the whole item. */
    public void j(d2_2 holder, int position, List payloads) {
        i(holder, position);
    }

    /** onCreateViewHolder; the parent is always the RecyclerView. */
    public abstract d2_2 k(RecyclerView parent, int viewType);

    /** getItem */
    public final Object l(int position) {
        return getItem(position);
    }

    /** submitList */
    public void o(List list) {
        submitList(list);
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
