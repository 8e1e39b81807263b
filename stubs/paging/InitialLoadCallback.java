// Stand-in for androidx.paging.ItemKeyedDataSource.LoadInitialCallback under the name paging.InitialLoadCallback: hands the first page on to the paging library's own callback.
package paging;

import androidx.paging.ItemKeyedDataSource;

import java.util.List;

public class InitialLoadCallback<T> {
    private final ItemKeyedDataSource.LoadInitialCallback<T> callback;

    public InitialLoadCallback(ItemKeyedDataSource.LoadInitialCallback<T> callback) {
        this.callback = callback;
    }

    /** The first page, with no placeholders. */
    public void onResult(List<? extends T> data) {
        callback.onResult(cast(data));
    }

    /** The first page at {@code position} of {@code totalCount} items (placeholders enabled). */
    public void onResult(List<? extends T> data, int position, int totalCount) {
        callback.onResult(cast(data), position, totalCount);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> cast(List<? extends T> data) {
        return (List<T>) data;
    }
}
