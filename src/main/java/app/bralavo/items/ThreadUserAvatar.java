/*
 * Immutable update value carrying the thread author's avatar URL and first and last name. Equality
 * checks the three fields in that order, each through a null-tolerant comparison.
 */
package app.bralavo.items;

import java.util.Objects;

public final class ThreadUserAvatar extends FeedItemUpdate {

	public final String avatarUrl;
	public final String firstName;
	public final String lastName;

	public ThreadUserAvatar(final String avatarUrl, final String firstName, final String lastName) {
		this.avatarUrl = avatarUrl;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public boolean equals(Object var1) {
		if (this == var1) return true;
		if (!(var1 instanceof ThreadUserAvatar)) return false;

		ThreadUserAvatar var2 = (ThreadUserAvatar)var1;
		if (!Objects.equals(this.avatarUrl, var2.avatarUrl)) {
			return false;
		} else if (!Objects.equals(this.firstName, var2.firstName)) {
			return false;
		} else {
			return Objects.equals(this.lastName, var2.lastName);
		}
	}

	public int hashCode() {
		String var1 = this.avatarUrl;
		int var3;
		// A missing avatarUrl contributes 0 rather than throwing; firstName and lastName are
		// hashed directly and must be non-null.
		if (var1 == null) {
			var3 = 0;
		} else {
			var3 = var1.hashCode();
		}

		int var2 = this.firstName.hashCode();
		// Folds the hashes as (a*31+f)*31+l, e.g. 0, 1 and 2 give 33; int overflow wraps silently.
		return (var3 * 31 + var2) * 31 + this.lastName.hashCode();
	}

	public String toString() {
		return new StringBuilder("ThreadUserAvatar(avatarUrl=").append(this.avatarUrl).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(')').toString();
	}
}
