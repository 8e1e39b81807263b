// Stand-in for androidx.paging.ItemKeyedDataSource.LoadInitialCallback under its short name f1.l_2: A(list) is onResult.
package f1;

import androidx.paging.ItemKeyedDataSource;

import java.util.List;

public final class l_2<T> {
    private final ItemKeyedDataSource.LoadInitialCallback<Object> callback;

    public l_2(ItemKeyedDataSource.LoadInitialCallback<Object> callback) {
        this.callback = callback;
    }

    /** The first page, under the paging library's own name. */
    public void onResult(List<? extends T> data) {
        A(data);
    }

    /** onResult: the first page. */
    @SuppressWarnings("unchecked")
    public void A(List<? extends T> data) {
        callback.onResult((List<Object>) data);
    }
}
