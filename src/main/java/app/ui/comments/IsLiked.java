/*
 * Event holding a like flag and a likes count; two events are equal only when both fields match.
 */
package app.ui.comments;

public final class IsLiked extends DiscussionEvent {

    public final boolean isLiked;
    public final int likesCounter;

    /**
     * The constructor takes the count first and the flag second.
     */
    public IsLiked(int likesCounter, boolean isLiked) {
        this.isLiked = isLiked;
        this.likesCounter = likesCounter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsLiked)) {
            return false;
        }
        IsLiked isLiked = (IsLiked) obj;
        if (this.isLiked != isLiked.isLiked) {
            return false;
        }
        if (this.likesCounter != isLiked.likesCounter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.isLiked ? 1 : 0;
        // Example: liked with 4 likes hashes to 31 * 1 + 4 = 35, and not liked with 4 likes hashes
        // to 4.
        result = 31 * result + this.likesCounter;
        return result;
    }

    @Override
    public String toString() {
        return "IsLiked(isLiked=" + this.isLiked + ", likesCounter=" + this.likesCounter + ")";
    }
}
