/*
 * Immutable update value pairing a thread's liked flag with its like count, so both travel
 * together; two instances are equal only when the flag and the count both match.
 */
package app.bralavo.items;

public final class ThreadIsLiked extends FeedItemUpdate {

	public final boolean isLiked;

	public final int likesCounter;

	public ThreadIsLiked(final int likesCounter, final boolean isLiked) {
		this.isLiked = isLiked;
		this.likesCounter = likesCounter;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ThreadIsLiked)) {
			return false;
		}
		ThreadIsLiked threadIsLiked = (ThreadIsLiked) obj;

		if (this.isLiked != threadIsLiked.isLiked) {
			return false;
		}
		return this.likesCounter == threadIsLiked.likesCounter;
	}

	public int hashCode() {
		// Adds 31 to the count's hash when liked: 5 likes and liked gives 36, not liked gives 5,
		// so (36, false) and (5, true) share a hash.
		return Integer.hashCode(this.likesCounter) + ((this.isLiked ? 1 : 0) * 31);
	}

	public String toString() {
		return new StringBuilder("ThreadIsLiked(isLiked=").append(this.isLiked).append(", likesCounter=").append(this.likesCounter).append(')').toString();
	}
}
