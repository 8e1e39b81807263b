// Stand-in for androidx.paging.PagedList.Config.Builder under the name f1.PagingConfig (the config short name f1.s_2 with the builder's own member names): placeholders, page size, build.
package f1;

public class PagingConfig extends s_2 {
    /** setEnablePlaceholders */
    public boolean enablePlaceholders = true;

    public PagingConfig setPageSize(int pageSize) {
        b(pageSize);
        return this;
    }

    /** The built configuration, with the builder's settings. */
    public PagingConfig build() {
        c = enablePlaceholders;
        PagingConfig built = new PagingConfig();
        built.enablePlaceholders = enablePlaceholders;
        built.b = b;
        built.c = c;
        built.d = d;
        built.e = e;
        built.config = a().config;
        return built;
    }
}
