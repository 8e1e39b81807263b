package listadapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * adapter.BaseListAdapter under the name the booking and ticket reservation lists import: one item
 * type parameter, rows held as plain ViewHolders.
 */
public abstract class BaseListAdapter<T> extends adapter.BaseListAdapter<T, RecyclerView.ViewHolder> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }
}
