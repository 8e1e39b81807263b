// Stand-in for androidx.paging.LivePagedListBuilder under its short name g_2 (in the package that the code names): b() builds;
// also the Dagger component builder the Application fills (no-argument constructor, module fields x, c, d, g, r_2).
package androidx.fragment.app;

import androidx.lifecycle.f_2;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class g_2 {
    private final LivePagedListBuilder builder;

    /** Component builder role: the Application and the modules, each set once. */
    public Object x;
    public Object c;
    public Object d;
    public Object g;
    public Object r_2;

    /** Component builder role: no paging source. */
    public g_2() {
        this.builder = null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public g_2(DataSource.Factory dataSourceFactory, f1.s_2 config) {
        this.builder = new LivePagedListBuilder(dataSourceFactory, config.toConfig());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public g_2(DataSource.Factory dataSourceFactory, int pageSize) {
        this.builder = new LivePagedListBuilder(dataSourceFactory, pageSize);
    }

    /** The same over one of the app's data-source factories (a3.k_2), as paging's own factory. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public g_2(a3.k_2 dataSourceFactory, f1.s_2 config) {
        this.builder = new LivePagedListBuilder(dataSourceFactory.asFactory(), config.toConfig());
    }

    /** The same over a mapped factory (paging.PagedDataFactory, as the thread view model declares it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public g_2(paging.PagedDataFactory dataSourceFactory, f1.s_2 config) {
        this.builder = new LivePagedListBuilder(dataSourceFactory.asFactory(), config.toConfig());
    }

    /** The same with paging's own config (PagedList.Config.Builder().build()). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public g_2(a3.k_2 dataSourceFactory, PagedList.Config config) {
        this.builder = new LivePagedListBuilder(dataSourceFactory.asFactory(), config);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public g_2(a3.k_2 dataSourceFactory, int pageSize) {
        this.builder = new LivePagedListBuilder(dataSourceFactory.asFactory(), pageSize);
    }

    /** build: the live paged list, as an f_2. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public f_2 b() {
        return new f_2(builder.build());
    }
}
