package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list adapters' base: a ListAdapter (items diffed off the main thread by the given callback)
 * whose subclasses create rows for the RecyclerView itself and bind them either by overriding
 * onBindViewHolder or the shorter bind hooks. A bind with payloads falls back to the full bind
 * unless the subclass handles payloads. {@code rowMode} is 1 for lists of one row type and 0 for
 * lists that mix row types (getItemViewType overridden).
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final int rowMode;

    @SuppressWarnings("unchecked")
    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super((DiffUtil.ItemCallback<T>) (DiffUtil.ItemCallback<?>) diffCallback);
        this.rowMode = rowMode;
    }

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback) {
        this(diffCallback, 1);
    }

    /** Creates a row; the parent is always the RecyclerView. */
    public VH onCreateViewHolder(RecyclerView parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no rows for view type " + viewType);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bind(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        bind(holder, position, payloads);
    }

    /** Binds the item at position to the row. */
    public void bind(VH holder, int position) {
    }

    /** Binds with payloads; by default the row is bound in full. */
    public void bind(VH holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    /** Tells the list the rows that the paged list last submitted gains as its pages load. */
    private androidx.paging.PagedList.Callback pageLoads;

    /**
     * A paged list (the dashboard's event rows) is submitted before its pages have loaded and grows in place; the
     * rows it gains are shown as they come.
     */
    @Override
    public void submitList(List<T> list) {
        super.submitList(list);
        if (list instanceof androidx.paging.PagedList) {
            pageLoads = new androidx.paging.PagedList.Callback() {
                @Override
                public void onChanged(int position, int count) {
                    notifyItemRangeChanged(position, count);
                }

                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position, count);
                }
            };
            ((androidx.paging.PagedList<T>) list).addWeakCallback(null, pageLoads);
        }
    }

    /** Shows items in place of the list on show (submitList under the name the screens call). */
    public void setItems(java.util.List<T> items) {
        submitList(items);
    }

    /** submitList under the name the treasure hunt's leader board is given its rows. */
    public void update(List<T> items) {
        submitList(items);
    }

    /** submitList under its short name. */
    @SuppressWarnings("unchecked")
    public void o(List list) {
        submitList((List<T>) list);
    }
}
