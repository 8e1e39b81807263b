// Stand-in for androidx.paging.PagedList.Config(.Builder) under its short name f1.s_2: d page size, c placeholders, b initial load size; a() builds.
package f1;

import androidx.paging.PagedList;

public class s_2 {
    /** initialLoadSizeHint (-1: three pages) */
    public int b = -1;
    /** enablePlaceholders */
    public boolean c = true;
    /** pageSize */
    public int d = -1;
    /** prefetchDistance (-1: one page) */
    public int e = -1;
    /** The built configuration; set on the value that a() returns. */
    public PagedList.Config config;

    /** setPageSize */
    public s_2 b(int pageSize) {
        if (pageSize < 1) {
            throw new IllegalArgumentException("Page size must be a positive number");
        }
        this.d = pageSize;
        return this;
    }

    /** build */
    public s_2 a() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder()
                .setPageSize(d)
                .setEnablePlaceholders(c);
        if (b > 0) {
            builder.setInitialLoadSizeHint(b);
        }
        if (e >= 0) {
            builder.setPrefetchDistance(e);
        }
        s_2 built = new s_2();
        built.b = b;
        built.c = c;
        built.d = d;
        built.e = e;
        built.config = builder.build();
        return built;
    }

    /** The library's configuration (built now if a() was not called). */
    public PagedList.Config toConfig() {
        return config != null ? config : a().config;
    }
}
