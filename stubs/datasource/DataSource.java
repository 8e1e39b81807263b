// Stand-in for androidx.paging.DataSource under the name datasource.DataSource (see f1.j_2).
package datasource;

public interface DataSource extends f1.j_2 {
}
