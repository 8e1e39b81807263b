package f1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The list adapters' base (adapter.BaseListAdapter) under the name that the hour, photo and discussion lists use. */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends adapter.BaseListAdapter<T, VH> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }

    // The short names (RecyclerView's onBindViewHolder i, onCreateViewHolder k, ListAdapter's
    // getItem l) that the photo gallery's list is written against; a list that overrides the
    // long names never reaches them.

    /** Binds the row through {@link #i} when it is a short-named row. */
    @Override
    public void bind(VH holder, int position) {
        if (holder instanceof androidx.recyclerview.widget.d2_2) {
            i((androidx.recyclerview.widget.d2_2) holder, position);
        }
    }

    /** onBindViewHolder under its short name; binds nothing unless overridden. */
    public void i(androidx.recyclerview.widget.d2_2 holder, int position) {
    }

    /** Creates the row through {@link #k} when the list overrides it. */
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(RecyclerView parent, int viewType) {
        androidx.recyclerview.widget.d2_2 row = k(parent, viewType);
        return row != null ? (VH) row : super.onCreateViewHolder(parent, viewType);
    }

    /** onCreateViewHolder under its short name; null unless overridden. */
    public androidx.recyclerview.widget.d2_2 k(RecyclerView parent, int viewType) {
        return null;
    }

    /** getItem under its short name. */
    public final T l(int position) {
        return getItem(position);
    }
}
