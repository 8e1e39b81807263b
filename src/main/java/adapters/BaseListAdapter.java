package adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * adapter.BaseListAdapter under the name some lists import.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends adapter.BaseListAdapter<T, VH> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback) {
        super(diffCallback);
    }
}
