// Stand-in for androidx.paging.DataSource.Factory's mapped factory (DataSource.Factory.map) under the name f1.DataSourceFactory: kind 0 maps each item of the source factory's pages with the function; it hands paging the library's own mapped factory.
package f1;

import androidx.paging.DataSource;

public class DataSourceFactory extends a3.k_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public DataSourceFactory(int kind, Object source, Object function) {
        if (kind != 0) {
            throw new IllegalArgumentException("No data source factory of kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    /** Paging makes the mapped sources itself (asFactory); this factory has none of its own. */
    @Override
    public j_2 d() {
        throw new UnsupportedOperationException("A mapped factory's sources come from asFactory()");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DataSource.Factory asFactory() {
        return ((a3.k_2) source).asFactory().map(a3.k_2.asArchFunction(function));
    }
}
