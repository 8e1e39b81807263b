/*
 * Holds one partner row as an immutable value: its category link, order, name and texts, contact
 * details, social profile strings, a picture attachment and two boolean flags. Equality, hashing
 * and text are built field by field from all eighteen fields, so instances can act as hash keys as
 * long as name is non-null.
 */
package app.partner.model;

import app.db.core.AttachmentDB;

import qr.b_2;

import java.util.Objects;

public final class PartnerDB {
	public final int id;

	public final int partnersCategoryId;

	public final int order;

	public final String name;

	public final String subname;

	public final String description;

	public final boolean forLoggedContact;

	public final String phone;

	public final String email;

	public final String www;

	public final boolean forLoggedSocialMedia;

	public final String facebookProfile;

	public final String twitterProfile;

	public final String googleProfile;

	public final String linkedProfile;

	public final String youtubeProfile;

	public final String instagramProfile;

	public final AttachmentDB pictureAttachment;

	/**
	 * Arguments are stored as passed, with no validation; the two booleans sit between the string
	 * groups, so argument order matters when building one by hand.
	 */
	public PartnerDB(
		int id,
		int partnersCategoryId,
		int order,
		String name,
		String subname,
		String description,
		boolean forLoggedContact,
		String phone,
		String email,
		String www,
		boolean forLoggedSocialMedia,
		String facebookProfile,
		String twitterProfile,
		String googleProfile,
		String linkedProfile,
		String youtubeProfile,
		String instagramProfile,
		AttachmentDB pictureAttachment
	) {
		this.id = id;
		this.partnersCategoryId = partnersCategoryId;
		this.order = order;
		this.name = name;
		this.subname = subname;
		this.description = description;
		this.forLoggedContact = forLoggedContact;
		this.phone = phone;
		this.email = email;
		this.www = www;
		this.forLoggedSocialMedia = forLoggedSocialMedia;
		this.facebookProfile = facebookProfile;
		this.twitterProfile = twitterProfile;
		this.googleProfile = googleProfile;
		this.linkedProfile = linkedProfile;
		this.youtubeProfile = youtubeProfile;
		this.instagramProfile = instagramProfile;
		this.pictureAttachment = pictureAttachment;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		// A null or foreign-typed argument fails this instanceof check and yields false.
		if(!(other instanceof PartnerDB)) return false;
		PartnerDB that = (PartnerDB) other;

		// Fields are compared in declaration order, and the first difference returns false; int
		// and boolean fields use !=, and every other field goes through b_2.b.
		if(this.id != that.id) return false;
		if(this.partnersCategoryId != that.partnersCategoryId) return false;
		if(this.order != that.order) return false;
		if(!b_2.b(this.name, that.name)) return false;
		if(!b_2.b(this.subname, that.subname)) return false;
		if(!b_2.b(this.description, that.description)) return false;
		if(this.forLoggedContact != that.forLoggedContact) return false;
		if(!b_2.b(this.phone, that.phone)) return false;
		if(!b_2.b(this.email, that.email)) return false;
		if(!b_2.b(this.www, that.www)) return false;
		if(this.forLoggedSocialMedia != that.forLoggedSocialMedia) return false;
		if(!b_2.b(this.facebookProfile, that.facebookProfile)) return false;
		if(!b_2.b(this.twitterProfile, that.twitterProfile)) return false;
		if(!b_2.b(this.googleProfile, that.googleProfile)) return false;
		if(!b_2.b(this.linkedProfile, that.linkedProfile)) return false;
		if(!b_2.b(this.youtubeProfile, that.youtubeProfile)) return false;
		if(!b_2.b(this.instagramProfile, that.instagramProfile)) return false;
		if(!b_2.b(this.pictureAttachment, that.pictureAttachment)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash is folded as hash*31 + field in declaration order, with int wraparound; for
		// id=2, partnersCategoryId=5 and order=1, the running value goes 2, 67, 2078.
		hash = hash * 31 + this.id;
		hash = hash * 31 + this.partnersCategoryId;
		hash = hash * 31 + this.order;
		// name is the only reference field hashed without a null guard, so a null name makes
		// hashCode throw NullPointerException; the other references add 0 when null.
		hash = hash * 31 + this.name.hashCode();
		hash = hash * 31 + Objects.hashCode(this.subname);
		hash = hash * 31 + Objects.hashCode(this.description);
		// Booleans add 1 for true and 0 for false, which keeps the hash consistent with the !=
		// comparison in equals.
		hash = hash * 31 + (this.forLoggedContact ? 1 : 0);
		hash = hash * 31 + Objects.hashCode(this.phone);
		hash = hash * 31 + Objects.hashCode(this.email);
		hash = hash * 31 + Objects.hashCode(this.www);
		hash = hash * 31 + (this.forLoggedSocialMedia ? 1 : 0);
		hash = hash * 31 + Objects.hashCode(this.facebookProfile);
		hash = hash * 31 + Objects.hashCode(this.twitterProfile);
		hash = hash * 31 + Objects.hashCode(this.googleProfile);
		hash = hash * 31 + Objects.hashCode(this.linkedProfile);
		hash = hash * 31 + Objects.hashCode(this.youtubeProfile);
		hash = hash * 31 + Objects.hashCode(this.instagramProfile);
		hash = hash * 31 + Objects.hashCode(this.pictureAttachment);
		return hash;
	}

	@Override
	public String toString() {
		// Fields are listed in declaration order, and null references print as the text null
		// through string concatenation.
		return "PartnerDB(id=" + this.id + ", partnersCategoryId=" + this.partnersCategoryId + ", order=" +
			this.order + ", name=" + this.name + ", subname=" + this.subname + ", description=" + this.description +
			", forLoggedContact=" + this.forLoggedContact + ", phone=" + this.phone + ", email=" + this.email +
			", www=" + this.www + ", forLoggedSocialMedia=" + this.forLoggedSocialMedia + ", facebookProfile=" +
			this.facebookProfile + ", twitterProfile=" + this.twitterProfile + ", googleProfile=" + this.googleProfile +
			", linkedProfile=" + this.linkedProfile + ", youtubeProfile=" + this.youtubeProfile +
			", instagramProfile=" + this.instagramProfile + ", pictureAttachment=" + this.pictureAttachment + ")";
	}
}
