/*
 * Immutable update value carrying the thread author's first and last name; two instances are equal
 * when both names match under a null-tolerant comparison.
 */
package app.bralavo.items;

import java.util.Objects;

public final class ThreadUserName extends FeedItemUpdate {
	public final String firstName;
	public final String lastName;

	public ThreadUserName(final String firstName, final String lastName) {
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public boolean equals(Object var1) {
		if (this == var1) {
			return true;
		} else if (!(var1 instanceof ThreadUserName)) {
			return false;
		} else {
			ThreadUserName var2 = (ThreadUserName)var1;
			if (!Objects.equals(this.firstName, var2.firstName)) {
				return false;
			} else {
				return Objects.equals(this.lastName, var2.lastName);
			}
		}
	}

	public int hashCode() {
		// Combines the name hashes as first*31+last, e.g. 2 and 5 give 67; both names must be
		// non-null here.
		return this.firstName.hashCode() * 31 + this.lastName.hashCode();
	}

	public String toString() {
		return new StringBuilder("ThreadUserName(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(')').toString();
	}
}
