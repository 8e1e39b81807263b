// Stand-in for androidx.paging.ItemKeyedDataSource.LoadCallback under its short name b3.h_2: A(list) is onResult.
package b3;

import androidx.paging.ItemKeyedDataSource;

import java.util.List;

public final class h_2<T> {
    private final ItemKeyedDataSource.LoadCallback<Object> callback;

    public h_2(ItemKeyedDataSource.LoadCallback<Object> callback) {
        this.callback = callback;
    }

    /** The next (or previous) page, under the paging library's own name. */
    public void onResult(List<? extends T> data) {
        A(data);
    }

    /** onResult: the next (or previous) page. */
    @SuppressWarnings("unchecked")
    public void A(List<? extends T> data) {
        callback.onResult((List<Object>) data);
    }
}
