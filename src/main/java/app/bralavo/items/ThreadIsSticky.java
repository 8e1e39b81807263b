/*
 * Immutable update value carrying whether a thread is sticky; two instances are equal when the
 * flags match.
 */
package app.bralavo.items;

public final class ThreadIsSticky extends FeedItemUpdate {

	public final boolean isSticky;

	public ThreadIsSticky(boolean isSticky) {
		this.isSticky = isSticky;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ThreadIsSticky)) {
			return false;
		}
		ThreadIsSticky threadIsSticky = (ThreadIsSticky) obj;
		if (this.isSticky != threadIsSticky.isSticky) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Hashes true to 1 and false to 0, consistent with equals.
		return this.isSticky ? 1 : 0;
	}

	public String toString() {
		return new StringBuilder("ThreadIsSticky(isSticky=").append(this.isSticky).append(')').toString();
	}
}
