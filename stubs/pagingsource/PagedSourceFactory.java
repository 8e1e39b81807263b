// Paging's DataSource.Factory under the name pagingsource.PagedSourceFactory (its map), as the thread view model declares a Room query's factory; a3.k_2 is one.
package pagingsource;

public interface PagedSourceFactory {
    /** DataSource.Factory.map: the factory whose pages hold each item mapped by the function. */
    paging.PagedDataFactory map(Object function);
}
