package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

/** The list adapter base (recycler.BaseListAdapter) under the name the exhibitor attachment rows use. */
public abstract class BaseListAdapter<T> extends recycler.BaseListAdapter<T> {

    public BaseListAdapter(DiffUtil.ItemCallback<? super T> diffCallback, int rowMode) {
        super(diffCallback, rowMode);
    }
}
