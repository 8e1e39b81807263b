/*
 * Immutable update value carrying a comment's new message text; two instances are equal when their
 * messages match, with null treated as a value like any other.
 */
package app.bralavo.items;

import java.util.Objects;

public final class CommentMessage extends FeedItemUpdate {
	public final String message;

	public CommentMessage(final String message) {
		this.message = message;
	}

	public boolean equals(Object var1) {
		if (this == var1) {
			return true;
		} else if (!(var1 instanceof CommentMessage)) {
			return false;
		} else {
			CommentMessage var2 = (CommentMessage)var1;
			if (!Objects.equals(this.message, var2.message)) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Uses the String hash of the message, so equal messages hash alike as equals requires; the
	 * message must be non-null here.
	 */
	public int hashCode() {
		return this.message.hashCode();
	}

	public String toString() {
		return new StringBuilder("CommentMessage(message=").append(this.message).append(')').toString();
	}
}
