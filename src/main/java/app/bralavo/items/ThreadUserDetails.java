/*
 * Immutable update value carrying the thread author's position and company strings; two instances
 * are equal when both fields match under a null-tolerant comparison.
 */
package app.bralavo.items;

import java.util.Objects;

public final class ThreadUserDetails extends FeedItemUpdate {
	public final String position;
	public final String company;

	public ThreadUserDetails(final String position, final String company) {
		this.position = position;
		this.company = company;
	}

	public boolean equals(Object var1) {
		if (this == var1) {
			return true;
		} else if (!(var1 instanceof ThreadUserDetails)) {
			return false;
		} else {
			ThreadUserDetails var2 = (ThreadUserDetails)var1;
			if (!Objects.equals(this.position, var2.position)) {
				return false;
			} else {
				return Objects.equals(this.company, var2.company);
			}
		}
	}

	public int hashCode() {
		String var1 = this.position;
		int var3 = 0;
		int var2;
		// Either field may be null, and each null contributes 0, so hashing works even when the
		// details are missing.
		if (var1 == null) {
			var2 = 0;
		} else {
			var2 = var1.hashCode();
		}

		var1 = this.company;
		if (var1 != null) {
			var3 = var1.hashCode();
		}

		// Combines the hashes as position*31+company, e.g. hashes 1 and 2 give 33, following the
		// field order that equals checks.
		return var2 * 31 + var3;
	}

	public String toString() {
		return new StringBuilder("ThreadUserDetails(position=").append(this.position).append(", company=").append(this.company).append(')').toString();
	}
}
