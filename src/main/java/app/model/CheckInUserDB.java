/*
 * Holds one check-in user as an immutable value with value-based equality. The constructor rejects
 * a null id, first name, last name or QR code, and the other reference fields may be null. equals,
 * hashCode and toString walk the same ten fields in constructor order, so a field added to the
 * constructor must be added to all three if equal objects are to keep hashing alike. userId is
 * copied from id and is left out of all three, which loses nothing since it always holds the same
 * value.
 */
package app.model;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CheckInUserDB {
   public final AttachmentDB avatarAttachment;
   public final boolean checkedIn;
   public final String company;
   public final String firstName;
   public final List groupTags;
   public final String lastName;
   public final String position;
   public final String qrCode;
   public final String ticketName;
   public final String id;
   /** The same value as id, under the name other code reads. */
   public final String userId;

   public CheckInUserDB(String id, String firstName, String lastName, String qrCode, String position, String company, AttachmentDB avatarAttachment, boolean checkedIn, List groupTags, String ticketName) {
      // Each check throws an exception naming the parameter when it receives null, so these four
      // fields are always set.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(qrCode, "qrCode");
      this.id = id;
      this.userId = this.id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.qrCode = qrCode;
      this.position = position;
      this.company = company;
      this.avatarAttachment = avatarAttachment;
      this.checkedIn = checkedIn;
      this.groupTags = groupTags;
      this.ticketName = ticketName;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CheckInUserDB)) {
         return false;
      } else {
         CheckInUserDB other = (CheckInUserDB)o;
         // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so
         // nullable fields such as position need no separate null test.
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.qrCode, other.qrCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
         } else if (!Intrinsics.areEqual(this.company, other.company)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarAttachment, other.avatarAttachment)) {
            return false;
         } else if (this.checkedIn != other.checkedIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupTags, other.groupTags)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.ticketName, other.ticketName);
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is hashed with no null guard because the constructor already rejected null; the
      // nullable fields below add 0 when null.
      int result = this.id.hashCode() * 31;
      result = HashUtils.combineHash(this.firstName, result, 31);
      result = HashUtils.combineHash(this.lastName, result, 31);
      result = HashUtils.combineHash(this.qrCode, result, 31);
      String position = this.position;
      result = (result + (position == null ? 0 : position.hashCode())) * 31;
      String company = this.company;
      result = (result + (company == null ? 0 : company.hashCode())) * 31;
      AttachmentDB avatarAttachment = this.avatarAttachment;
      result = (result + (avatarAttachment == null ? 0 : avatarAttachment.hashCode())) * 31;
      // checkedIn adds 1 or 0 before the multiply: from a running value of 10, true gives (10 + 1)
      // × 31 = 341 and false gives 310.
      result = (result + (this.checkedIn ? 1 : 0)) * 31;
      result = HashUtils.combineListHash(this.groupTags, result, 31);
      String ticketName = this.ticketName;
      // The last field is added without a final multiply, which closes the 31-based chain.
      return result + (ticketName == null ? 0 : ticketName.hashCode());
   }

   @Override
   public final String toString() {
      // Null fields print as the text null, since StringBuilder.append writes that for a null
      // String.
      StringBuilder builder = new StringBuilder("CheckInUserDB(id=");
      builder.append(this.id);
      builder.append(", firstName=");
      builder.append(this.firstName);
      builder.append(", lastName=");
      builder.append(this.lastName);
      builder.append(", qrCode=");
      builder.append(this.qrCode);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", company=");
      builder.append(this.company);
      builder.append(", avatarAttachment=");
      builder.append(this.avatarAttachment);
      builder.append(", checkedIn=");
      builder.append(this.checkedIn);
      builder.append(", groupTags=");
      builder.append(this.groupTags);
      builder.append(", ticketName=");
      builder.append(this.ticketName);
      builder.append(')');
      return builder.toString();
   }
}
