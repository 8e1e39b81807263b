// Stand-in for androidx.paging.DataSource under the name datasource.Output (see f1.j_2).
package datasource;

public interface Output extends f1.j_2 {
}
