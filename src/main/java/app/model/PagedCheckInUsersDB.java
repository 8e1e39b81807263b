/*
 * Bundles one page of CheckInUserDB results with a total item count and a flag saying whether more
 * items exist, with equality by value across all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PagedCheckInUsersDB {
   public final int allItems;
   public final boolean hasMoreItems;
   public final List<CheckInUserDB> users;

   /**
    * Parameters arrive as hasMoreItems, allItems, users, the reverse of the order used by equals,
    * hashCode and toString; users is stored as given, without a copy.
    */
   public PagedCheckInUsersDB(boolean hasMoreItems, int allItems, ArrayList users) {
      this.users = users;
      this.allItems = allItems;
      this.hasMoreItems = hasMoreItems;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PagedCheckInUsersDB)) {
         return false;
      } else {
         PagedCheckInUsersDB other = (PagedCheckInUsersDB)o;
         if (!Intrinsics.areEqual(this.users, other.users)) {
            return false;
         } else if (this.allItems != other.allItems) {
            return false;
         } else {
            return this.hasMoreItems == other.hasMoreItems;
         }
      }
   }

   @Override
   public final int hashCode() {
      // users.hashCode() is called directly, so users must be non-null here; with list hash h,
      // allItems 3 and hasMoreItems true, the result is (h × 31 + 3) × 31 + 1.
      int result = (this.users.hashCode() * 31 + this.allItems) * 31;
      return result + (this.hasMoreItems ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PagedCheckInUsersDB(users=");
      builder.append(this.users);
      builder.append(", allItems=");
      builder.append(this.allItems);
      builder.append(", hasMoreItems=");
      builder.append(this.hasMoreItems);
      builder.append(')');
      return builder.toString();
   }
}
