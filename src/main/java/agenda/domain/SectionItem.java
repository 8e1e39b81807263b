/*
 * A list item carrying only a title. It passes 0 to BaseItem, and its equality, hash and text are
 * all taken from the title.
 */
package agenda.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItem extends BaseItem {
	public final String title;

	public SectionItem(String title) {
		super(0);
		// The title must be non-null, which hashCode relies on when it calls title.hashCode
		// directly.
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof SectionItem)) {
				return false;
			} else {
				SectionItem otherItem = (SectionItem) other;
				if (!Intrinsics.areEqual(this.title, otherItem.title)) {
					return false;
				}

				return true;
			}
		} else {
			return true;
		}
	}

	public int hashCode() {
		return this.title.hashCode();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("SectionItem(title=");
		sb.append(this.title);
		sb.append(')');
		return sb.toString();
	}
}
