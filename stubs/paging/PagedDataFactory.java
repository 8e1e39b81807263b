// Paging's DataSource.Factory under the name paging.PagedDataFactory, as the thread view model hands a mapped factory to LivePagedListBuilder; a3.k_2 is one.
package paging;

import androidx.paging.DataSource;

public interface PagedDataFactory {
    /** This factory as paging's own DataSource.Factory. */
    @SuppressWarnings("rawtypes")
    DataSource.Factory asFactory();
}
