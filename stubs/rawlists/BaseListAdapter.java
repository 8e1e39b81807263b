// Stand-in for RecyclerView's ListAdapter as the forms list extends it: raw items and short member names (c the view type, k creates a row, i binds it, l reads an item), handing on to adapter.BaseListAdapter.
package rawlists;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends adapter.BaseListAdapter<Object, RecyclerView.ViewHolder> {

    @SuppressWarnings("unchecked")
    public BaseListAdapter(DiffUtil.ItemCallback diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    /** getItemViewType under its short name. */
    public int c(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return k(parent, viewType);
    }

    /** onCreateViewHolder under its short name. */
    public RecyclerView.ViewHolder k(RecyclerView parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        i(holder, position);
    }

    /** onBindViewHolder under its short name. */
    public void i(RecyclerView.ViewHolder holder, int position) {
    }

    /** getItem under its short name. */
    public final Object l(int position) {
        return getItem(position);
    }
}
