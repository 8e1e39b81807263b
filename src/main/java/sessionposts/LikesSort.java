package sessionposts;

/** Most liked posts first, newer first among equally liked ones (the second entry of the sort list). */
public final class LikesSort extends PostSort {
    public static final LikesSort INSTANCE = new LikesSort();

    private LikesSort() {
        super(1);
    }
}
