// Stand-in for androidx.paging.ItemKeyedDataSource under the name paging.KeyedPagingSource (the search screens' data sources, with the real member names); a paged source of the app's factories (pagingsource.PagedDataSource).
package paging;

import androidx.paging.ItemKeyedDataSource;

public abstract class KeyedPagingSource extends ItemKeyedDataSource<Object, Object> implements pagingsource.PagedDataSource {

    /** A paging ItemKeyedDataSource (a Kotlin one) as a source of the app's factories: every load and key is the source's. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KeyedPagingSource of(ItemKeyedDataSource source) {
        return new KeyedPagingSource() {
            @Override
            public void loadInitial(LoadInitialParams<Object> params, LoadInitialCallback<Object> callback) {
                source.loadInitial(params, callback);
            }

            @Override
            public void loadAfter(LoadParams<Object> params, LoadCallback<Object> callback) {
                source.loadAfter(params, callback);
            }

            @Override
            public void loadBefore(LoadParams<Object> params, LoadCallback<Object> callback) {
                source.loadBefore(params, callback);
            }

            @Override
            public Object getKey(Object item) {
                return source.getKey(item);
            }
        };
    }
}
