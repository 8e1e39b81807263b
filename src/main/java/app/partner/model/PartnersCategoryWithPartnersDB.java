/*
 * Pairs one category with its partner list in an immutable holder; equality, hash and text combine
 * the category and the list.
 */
package app.partner.model;

import java.util.ArrayList;
import java.util.List;

import qr.b_2;

public final class PartnersCategoryWithPartnersDB {
	public final PartnersCategoryDB category;

	public final List<PartnerDB> partners;

	/**
	 * The raw ArrayList is stored by reference in the List<PartnerDB> field, so its elements are
	 * not type-checked here and later changes by the caller stay visible.
	 */
	public PartnersCategoryWithPartnersDB(PartnersCategoryDB category, ArrayList partners) {
		this.category = category;
		this.partners = partners;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof PartnersCategoryWithPartnersDB)) return false;
		PartnersCategoryWithPartnersDB that = (PartnersCategoryWithPartnersDB) other;
		if(!b_2.b(this.category, that.category)) return false;
		if(!b_2.b(this.partners, that.partners)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Both category and partners are dereferenced for their hashCode, so both must be
		// non-null.
		hash = hash * 31 + this.category.hashCode();
		hash = hash * 31 + this.partners.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		return "PartnersCategoryWithPartnersDB(category=" + this.category + ", partners=" + this.partners + ')';
	}
}
