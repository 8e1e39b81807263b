// Stand-in for androidx.paging.ItemKeyedDataSource.LoadInitialParams under its short name j0.a_2: c the requested initial key, a the load size, b whether placeholders are on.
package j0;

public final class a_2 {
    /** requestedLoadSize */
    public final int a;
    /** placeholdersEnabled */
    public final boolean b;
    /** requestedInitialKey */
    public final Object c;

    public a_2(Object requestedInitialKey, int requestedLoadSize, boolean placeholdersEnabled) {
        this.c = requestedInitialKey;
        this.a = requestedLoadSize;
        this.b = placeholdersEnabled;
    }
}
