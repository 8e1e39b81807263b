// Stand-in for androidx.paging.DataSource.Factory under the name paging.BaseFactory (a3.k_2 whose create gives a datasource.Output).
package paging;

public abstract class BaseFactory extends a3.BaseDataSourceFactory {
    public abstract datasource.Output create();

    @Override
    public final f1.j_2 d() {
        return create();
    }
}
