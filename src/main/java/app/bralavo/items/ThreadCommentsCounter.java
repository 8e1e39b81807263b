/*
 * Immutable update value carrying a thread's new comment count; two instances are equal when the
 * counts are the same.
 */
package app.bralavo.items;

public final class ThreadCommentsCounter extends FeedItemUpdate {

	public final int commentsCounter;

	public ThreadCommentsCounter(int commentsCounter) {
		this.commentsCounter = commentsCounter;
	}

	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ThreadCommentsCounter)) {
			return false;
		}
		if (this.commentsCounter != ((ThreadCommentsCounter) obj).commentsCounter) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Integer.hashCode returns the value itself, so a count of 7 hashes to 7, matching equals.
		return Integer.hashCode(this.commentsCounter);
	}

	public String toString() {
		return new StringBuilder("ThreadCommentsCounter(commentsCounter=").append(this.commentsCounter).append(')').toString();
	}
}
