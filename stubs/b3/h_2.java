// Stand-in for androidx.paging.ItemKeyedDataSource.LoadCallback under its short name b3.h_2: A(list) is onResult.
package b3;

import androidx.paging.ItemKeyedDataSource;

import java.util.List;

public final class h_2<T> {
    private final ItemKeyedDataSource.LoadCallback<Object> callback;

    public h_2(ItemKeyedDataSource.LoadCallback<Object> callback) {
        this.callback = callback;
    }

    /** onResult: the next (or previous) page. */
    @SuppressWarnings("unchecked")
    public void A(List<? extends T> data) {
        callback.onResult((List<Object>) data);
    }
}
