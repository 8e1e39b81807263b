package sessionposts;

/**
 * How a session's discussion posts are ordered: newest first (MostRecentSort) or most liked first
 * (LikesSort). The key is the sort's position in the discussion screen's sort list.
 */
public abstract class PostSort {
    public final int key;

    protected PostSort(int key) {
        this.key = key;
    }
}
