// Stand-in for androidx.paging.DataSource.Factory under the name a3.BaseDataSourceFactory: a3.k_2 (paging.BaseFactory, the Room list factories, extend it).
package a3;

public abstract class BaseDataSourceFactory extends k_2 {
}
