// Stand-in for androidx.paging.PagedList.Config.Builder under its short name f1.s_2 (fields b prefetch distance, c placeholders, d initial load size; b(int) page size; a() build); config() gives the real PagedList.Config.
package f1;

import androidx.paging.PagedList;

public class s_2 {
    /** Page size, set by b(int). */
    public int pageSize = -1;
    /** Prefetch distance; the page size when left unset. */
    public int b = -1;
    /** Placeholders for items not loaded yet. */
    public boolean c = true;
    /** Size of the first load; three pages when left unset. */
    public int d = -1;

    /** setPageSize. */
    public s_2 b(int pageSize) {
        if (pageSize < 1) {
            throw new IllegalArgumentException("Page size must be a positive number");
        }
        this.pageSize = pageSize;
        return this;
    }

    /** build: the builder itself is the configuration that the paged-list builders read. */
    public s_2 a() {
        config();
        return this;
    }

    /** The real paging configuration. */
    public PagedList.Config config() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(c);
        if (b >= 0) builder.setPrefetchDistance(b);
        if (d >= 0) builder.setInitialLoadSizeHint(d);
        return builder.build();
    }
}
