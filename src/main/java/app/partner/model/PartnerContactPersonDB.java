/*
 * Holds one contact person row as an immutable value: nine final fields are set once by the
 * constructor, and equality, hashing and text are all built from every field, so two instances
 * match only when each field matches.
 */
package app.partner.model;

import app.db.core.AttachmentDB;

import qr.b_2;

import java.util.Objects;

public final class PartnerContactPersonDB {
	public final int id;

	public final int partnerId;

	public final int order;

	public final String firstName;

	public final String lastName;

	public final String description;

	public final String phone;

	public final String email;

	public final AttachmentDB pictureAttachment;

	/**
	 * Every argument is stored as passed, with no checks, so any reference field may be null once
	 * the object is built.
	 */
	public PartnerContactPersonDB(
		int id,
		int partnerId,
		int order,
		String firstName,
		String lastName,
		String description,
		String phone,
		String email,
		AttachmentDB pictureAttachment
	) {
		this.id = id;
		this.partnerId = partnerId;
		this.order = order;
		this.firstName = firstName;
		this.lastName = lastName;
		this.description = description;
		this.phone = phone;
		this.email = email;
		this.pictureAttachment = pictureAttachment;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		// A null argument fails this instanceof test, so equals(null) returns false before any
		// field is read.
		if(!(other instanceof PartnerContactPersonDB)) return false;
		PartnerContactPersonDB that = (PartnerContactPersonDB) other;

		if(this.id != that.id) return false;
		if(this.partnerId != that.partnerId) return false;
		if(this.order != that.order) return false;
		// Reference fields are compared through b_2.b in declaration order, and the first mismatch
		// returns false.
		if(!b_2.b(this.firstName, that.firstName)) return false;
		if(!b_2.b(this.lastName, that.lastName)) return false;
		if(!b_2.b(this.description, that.description)) return false;
		if(!b_2.b(this.phone, that.phone)) return false;
		if(!b_2.b(this.email, that.email)) return false;
		if(!b_2.b(this.pictureAttachment, that.pictureAttachment)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Each step multiplies the running value by 31 and adds the next field, wrapping on int
		// overflow; with id=1, partnerId=2 and order=0, the value goes 1, then 33, then 1023
		// before the strings are mixed in.
		hash = hash * 31 + this.id;
		hash = hash * 31 + this.partnerId;
		hash = hash * 31 + this.order;
		// firstName is dereferenced directly, so a null firstName makes hashCode throw
		// NullPointerException, while the later fields go through Objects.hashCode and add 0 when
		// null.
		hash = hash * 31 + this.firstName.hashCode();
		hash = hash * 31 + Objects.hashCode(this.lastName);
		hash = hash * 31 + Objects.hashCode(this.description);
		hash = hash * 31 + Objects.hashCode(this.phone);
		hash = hash * 31 + Objects.hashCode(this.email);
		hash = hash * 31 + Objects.hashCode(this.pictureAttachment);
		return hash;
	}

	@Override
	public String toString() {
		return "PartnerContactPersonDB(id=" + this.id + ", partnerId=" + this.partnerId + ", order=" + this.order +
			", firstName=" + this.firstName + ", lastName=" + this.lastName + ", description=" + this.description +
			", phone=" + this.phone + ", email=" + this.email + ", pictureAttachment=" + this.pictureAttachment + ")";
	}
}
