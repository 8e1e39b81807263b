// Stand-in for androidx.paging.DataSource.Factory under the name datasource.SourceFactory: an a3.k_2 whose map gives a paging.MappedSourceFactory.
package datasource;

public abstract class SourceFactory extends a3.k_2 {
    /** map: the same pages with each item passed through the function. */
    @Override
    public paging.MappedSourceFactory map(Object function) {
        return new paging.MappedSourceFactory(this, function);
    }
}
