package sessionposts;

/** Newest posts first (the first entry of the discussion screen's sort list). */
public final class MostRecentSort extends PostSort {
    public static final MostRecentSort INSTANCE = new MostRecentSort();

    private MostRecentSort() {
        super(0);
    }
}
