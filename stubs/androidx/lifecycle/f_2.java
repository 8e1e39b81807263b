// Stand-in for the LiveData of paged lists that androidx.paging.LivePagedListBuilder builds, under its short name f_2.
package androidx.lifecycle;

public class f_2<T> extends a0_2<T> {
    public f_2() {
        super();
    }

    /** Follows source: its values are this one's while this one is observed. */
    public f_2(LiveData<T> source) {
        super();
        addSource(source, this::setValue);
    }
}
