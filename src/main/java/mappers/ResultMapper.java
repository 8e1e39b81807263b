package mappers;

import androidx.arch.core.util.Function;

/**
 * Maps a query's result for a screen's live data. Kind 2: the count of the friends rows of a user
 * (SELECT COUNT(1) FROM friends ...) to whether that user is a friend.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("No result mapper of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object apply(Object count) {
        // No row reads as no friend.
        return count != null && ((Integer) count) > 0;
    }
}
