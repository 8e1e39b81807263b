package f1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The list adapters' base (adapter.BaseListAdapter) under the name that the hour, photo and discussion lists use. */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends adapter.BaseListAdapter<T, VH> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }
}
