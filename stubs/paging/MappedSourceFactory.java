// Stand-in for the factory that androidx.paging.DataSource.Factory.map gives, under the name paging.MappedSourceFactory (f1.DataSourceFactory's kind 0).
package paging;

public class MappedSourceFactory extends f1.DataSourceFactory {
    public MappedSourceFactory(a3.k_2 source, Object function) {
        super(0, source, function);
    }
}
