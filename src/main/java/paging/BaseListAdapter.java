package paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The list adapters' base (adapter.BaseListAdapter) under the name that my schedule's list uses. */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends adapter.BaseListAdapter<T, VH> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }
}
