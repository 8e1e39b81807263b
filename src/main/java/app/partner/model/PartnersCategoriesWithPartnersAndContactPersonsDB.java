/*
 * Bundles three lists, of categories, partners and contact persons, into one immutable holder
 * whose equality, hash and text depend on the lists' contents.
 */
package app.partner.model;

import java.util.ArrayList;
import java.util.List;

import qr.b_2;

public final class PartnersCategoriesWithPartnersAndContactPersonsDB {
	public final List partnersCategoriesDB;

	public final List partnersDB;

	public final List contactPersonsDB;

	/**
	 * The ArrayLists are kept by reference, so any later change the caller makes to them alters
	 * what equals, hashCode and toString report.
	 */
	public PartnersCategoriesWithPartnersAndContactPersonsDB(
		ArrayList partnersCategoriesDB,
		ArrayList partnersDB,
		ArrayList contactPersonsDB
	) {
		this.partnersCategoriesDB = partnersCategoriesDB;
		this.partnersDB = partnersDB;
		this.contactPersonsDB = contactPersonsDB;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof PartnersCategoriesWithPartnersAndContactPersonsDB)) return false;
		PartnersCategoriesWithPartnersAndContactPersonsDB that = (PartnersCategoriesWithPartnersAndContactPersonsDB) other;
		// The lists are compared in field order, and the first mismatch returns false.
		if(!b_2.b(this.partnersCategoriesDB, that.partnersCategoriesDB)) return false;
		if(!b_2.b(this.partnersDB, that.partnersDB)) return false;
		if(!b_2.b(this.contactPersonsDB, that.contactPersonsDB)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Each list's hashCode is called directly, so every list must be non-null before hashing,
		// or a NullPointerException is thrown.
		hash = hash * 31 + this.partnersCategoriesDB.hashCode();
		hash = hash * 31 + this.partnersDB.hashCode();
		hash = hash * 31 + this.contactPersonsDB.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		return "PartnersCategoriesWithPartnersAndContactPersonsDB(partnersCategoriesDB=" + this.partnersCategoriesDB +
			", partnersDB=" + this.partnersDB + ", contactPersonsDB=" + this.contactPersonsDB + ')';
	}
}
