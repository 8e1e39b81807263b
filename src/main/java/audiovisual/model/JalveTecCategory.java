/*
 * Holds an immutable category record of id, component id, name and ordering number, with equals,
 * hashCode and toString based on all four values.
 */
package audiovisual.model;

import qr.b_2;

public final class JalveTecCategory {
	public final int categoryId;
	public final int componentId;
	public final String name;
	public final int order;


	public JalveTecCategory(int categoryId, int componentId, String name, int order) {
		b_2.i(name, "name");
		this.categoryId = categoryId;
		this.componentId = componentId;
		this.name = name;
		this.order = order;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JalveTecCategory)) {
			return false;
		}
		JalveTecCategory category = (JalveTecCategory) other;
		if (this.categoryId != category.categoryId) {
			return false;
		}
		if (this.componentId != category.componentId) {
			return false;
		}
		if (!b_2.b(this.name, category.name)) {
			return false;
		}
		return this.order == category.order;

	}

	@Override
	public int hashCode() {
		// For categoryId 1, componentId 2, name "a" (hash 97) and order 3, the result is
		// ((1*31+2)*31+97)*31+3 = 34723.
		return ((this.categoryId * 31 + this.componentId) * 31 + this.name.hashCode()) * 31 + this.order;

	}

	@Override
	public String toString() {
		// Prints categoryId under the label id.
		return "JalveTecCategoryDomainModel(id=" + this.categoryId + ", componentId=" + this.componentId + ", name=" + this.name + ", order=" + this.order + ")";

	}
}
