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

    /** After each submitList: hands the list now shown to {@link #updateEmptyState}. */
    @Override
    public void onCurrentListChanged(java.util.List<T> previousList, java.util.List<T> currentList) {
        super.onCurrentListChanged(previousList, currentList);
        updateEmptyState(currentList);
    }

    /** The list now shown: lists with an empty-state placeholder show or hide it here. */
    public void updateEmptyState(java.util.List<?> items) {
    }
}
