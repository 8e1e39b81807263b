package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapter base under the name the search result adapters use: one item type parameter,
 * rows held as plain ViewHolders. Everything is adapter.BaseListAdapter's.
 */
public abstract class BaseListAdapter<T> extends adapter.BaseListAdapter<T, RecyclerView.ViewHolder> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }
}
