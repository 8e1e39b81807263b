// Stand-in for androidx.paging.DataSource under the name pagingsource.PagedDataSource: the paged searches' data sources (f1.n_2 implements it).
package pagingsource;

public interface PagedDataSource extends datasource.Output {
}
