// Stand-in for androidx.paging.DataSource.Factory under the name pagingfactory.SourceFactory: create gives a pagingsource.PagedDataSource.
package pagingfactory;

public abstract class SourceFactory extends paging.BaseFactory {
    @Override
    public abstract pagingsource.PagedDataSource create();
}
