// Paging's PagedList.Config.Builder under the name paging.PagingConfig (fields enablePlaceholders, pageSize; build()), an f1.s_2.
package paging;

public class PagingConfig extends f1.s_2 {
    public boolean enablePlaceholders = true;
    public int pageSize = -1;

    /** setPageSize */
    public PagingConfig setPageSize(int size) {
        this.pageSize = size;
        b(size);
        return this;
    }

    /** build: the configuration with the fields as set. */
    public PagingConfig build() {
        c = enablePlaceholders;
        if (pageSize > 0) {
            d = pageSize;
        }
        config = a().config;
        return this;
    }
}
