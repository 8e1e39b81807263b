// Stand-in for androidx.paging.DataSource.Factory under its short name a3.k_2: d is create; asFactory gives the real factory for LivePagedListBuilder.
package a3;

import androidx.paging.DataSource;

public abstract class k_2 {
    /** create: a new data source (a real paging DataSource, see f1.j_2). */
    public abstract f1.j_2 d();

    /** This factory as paging's own DataSource.Factory. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DataSource.Factory asFactory() {
        return new DataSource.Factory() {
            @Override
            public DataSource create() {
                return (DataSource) d();
            }
        };
    }
}
