/*
 * Immutable update value carrying a commenter's avatar URL plus first and last name. Equality
 * compares the three fields in that order, each through a null-tolerant check, and toString prints
 * them in the same order.
 */
package app.bralavo.items;

import java.util.Objects;

public final class CommentUserAvatar extends FeedItemUpdate {
	public final String avatarUrl;
	public final String firstName;
	public final String lastName;

	public CommentUserAvatar(final String avatarUrl, final String firstName, final String lastName) {
		this.avatarUrl = avatarUrl;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public boolean equals(Object var1) {
		if (this == var1) {
			return true;
		} else if (!(var1 instanceof CommentUserAvatar)) {
			return false;
		} else {
			CommentUserAvatar var2 = (CommentUserAvatar)var1;
			if (!Objects.equals(this.avatarUrl, var2.avatarUrl)) {
				return false;
			} else if (!Objects.equals(this.firstName, var2.firstName)) {
				return false;
			} else {
				return Objects.equals(this.lastName, var2.lastName);
			}
		}
	}

	public int hashCode() {
		String var1 = this.avatarUrl;
		int var3;
		// A null avatarUrl contributes 0 instead of failing, so a commenter without an avatar can
		// still be hashed; the two names are hashed directly and must be non-null.
		if (var1 == null) {
			var3 = 0;
		} else {
			var3 = var1.hashCode();
		}

		int var2 = this.firstName.hashCode();
		// Folds the three hashes with multiplier 31 as (a*31+f)*31+l, e.g. hashes 0, 1 and 2 give
		// 33; int overflow wraps without error.
		return (var3 * 31 + var2) * 31 + this.lastName.hashCode();
	}

	public String toString() {
		return new StringBuilder("CommentUserAvatar(avatarUrl=").append(this.avatarUrl).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(')').toString();
	}
}
