/*
 * Immutable update value wrapping a thread's newest Comment; equality and hashing defer to Comment
 * itself, and a null comment is accepted.
 */
package app.bralavo.items;

import java.util.Objects;

import app.bralavo.domain.Comment;

public final class LastComment extends FeedItemUpdate {

	public final Comment comment;

	public LastComment(Comment comment) {
		this.comment = comment;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof LastComment)) return false;
		LastComment lastComment = (LastComment) obj;
		if (!Objects.equals(this.comment, lastComment.comment)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		Comment var1 = this.comment;
		// A null comment hashes to 0, so an update without a comment can still serve as a map key.
		return var1 == null ? 0 : var1.hashCode();
	}

	@Override
	public String toString() {
		return "LastComment(comment=" + this.comment + ")";
	}
}
