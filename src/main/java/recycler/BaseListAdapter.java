package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import java.util.List;

/**
 * The list adapter base under the name the search result, tag picker and ticket adapters use: one
 * item type parameter, rows held as plain ViewHolders. Everything is adapter.BaseListAdapter's;
 * adapters written with the short member names (k creates a row, i and j bind it, l reads an item)
 * are reached through them.
 */
public abstract class BaseListAdapter<T> extends adapter.BaseListAdapter<T, RecyclerView.ViewHolder> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return k(parent, viewType);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        i((d2_2) holder, position);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position, List payloads) {
        j((d2_2) holder, position, payloads);
    }

    /** onCreateViewHolder under its short name. */
    public d2_2 k(RecyclerView parent, int viewType) {
        return (d2_2) super.onCreateViewHolder(parent, viewType);
    }

    /** onBindViewHolder under its short name. */
    public void i(d2_2 holder, int position) {
    }

    /** onBindViewHolder with payloads under its short name; binds the row in full. */
    public void j(d2_2 holder, int position, List payloads) {
        i(holder, position);
    }

    /** getItem under its short name. */
    public final T l(int position) {
        return getItem(position);
    }
}
