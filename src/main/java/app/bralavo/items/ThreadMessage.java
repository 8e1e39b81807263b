/*
 * Immutable update value carrying a thread's new message text; two instances are equal when the
 * texts match, with null treated as a value.
 */
package app.bralavo.items;

import java.util.Objects;

public final class ThreadMessage extends FeedItemUpdate {

	public final String message;

	public ThreadMessage(final String message) {
		this.message = message;
	}

	public boolean equals(Object var1) {
		if (this == var1) return true;
		if (!(var1 instanceof ThreadMessage)) return false;

		ThreadMessage var2 = (ThreadMessage)var1;
		if (Objects.equals(this.message, var2.message)) {
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Reuses the String hash, so equal texts hash alike; the message must be non-null when
		// hashed.
		return this.message.hashCode();
	}

	public String toString() {
		return new StringBuilder("ThreadMessage(message=").append(this.message).append(')').toString();
	}
}
