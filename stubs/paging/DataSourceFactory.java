// Stand-in for androidx.paging.DataSource.Factory under the name paging.DataSourceFactory (a3.k_2 whose create gives a datasource.DataSource).
package paging;

public abstract class DataSourceFactory extends a3.k_2 {
    public abstract datasource.DataSource create();

    @Override
    public final f1.j_2 d() {
        return create();
    }
}
