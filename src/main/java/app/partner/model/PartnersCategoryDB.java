/*
 * Holds one partner category row, with its id, owning component id, level, order and name, as an
 * immutable value with field-wise equality and hashing.
 */
package app.partner.model;

import qr.b_2;

public final class PartnersCategoryDB {
	public final int id;

	public final int partnersComponentId;

	public final int level;

	public final int order;

	public final String name;

	public PartnersCategoryDB(int id, int partnersComponentId, int level, int order, String name) {
		this.id = id;
		this.partnersComponentId = partnersComponentId;
		this.level = level;
		this.order = order;
		this.name = name;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof PartnersCategoryDB)) return false;
		PartnersCategoryDB that = (PartnersCategoryDB) other;

		if(this.id != that.id) return false;
		if(this.partnersComponentId != that.partnersComponentId) return false;
		if(this.level != that.level) return false;
		if(this.order != that.order) return false;
		if(!b_2.b(this.name, that.name)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// With id=1, partnersComponentId=2, level=0, order=3 and name "A", the fold gives 1, 33,
		// 1023, 31716, then 31716*31+65 = 983261.
		hash = hash * 31 + this.id;
		hash = hash * 31 + this.partnersComponentId;
		hash = hash * 31 + this.level;
		hash = hash * 31 + this.order;
		// name is hashed without a null guard, so a null name throws NullPointerException here.
		hash = hash * 31 + this.name.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		return "PartnersCategoryDB(id=" + this.id + ", partnersComponentId=" + this.partnersComponentId + ", level=" +
			this.level + ", order=" + this.order + ", name=" + this.name + ')';
	}
}
