// Stand-in for androidx.paging.ItemKeyedDataSource under its short name f1.n_2: n loadInitial, l loadAfter, m loadBefore, k getKey, with the short-named params and callbacks.
package f1;

import androidx.paging.ItemKeyedDataSource;

public abstract class n_2 extends ItemKeyedDataSource<Object, Object> implements pagingsource.PagedDataSource {

    /** loadInitial */
    public abstract void n(j0.a_2 params, l_2 callback);

    /** loadAfter */
    public abstract void l(e.l_2 params, b3.h_2 callback);

    /** loadBefore */
    public abstract void m(e.l_2 params, b3.h_2 callback);

    /** getKey */
    public abstract Object k(Object item);

    @Override
    public final void loadInitial(LoadInitialParams<Object> params, LoadInitialCallback<Object> callback) {
        n(new j0.a_2(params.requestedInitialKey, params.requestedLoadSize, params.placeholdersEnabled), new l_2(callback));
    }

    @Override
    public final void loadAfter(LoadParams<Object> params, LoadCallback<Object> callback) {
        l(new e.l_2(params.key, params.requestedLoadSize), new b3.h_2(callback));
    }

    @Override
    public final void loadBefore(LoadParams<Object> params, LoadCallback<Object> callback) {
        m(new e.l_2(params.key, params.requestedLoadSize), new b3.h_2(callback));
    }

    @Override
    public final Object getKey(Object item) {
        return k(item);
    }
}
