/*
 * Value pair linking a category id to an exhibitor id, one instance per association. Equality and
 * hashing depend only on those two ints.
 */
package app.coupon;

import app.bralavo.HashUtils;

public final class BelraRixCategoryExhibitorJoinDB {
    public final int belraRixCategoryId;
    public final int exhibitorId;

    public BelraRixCategoryExhibitorJoinDB(int i, int i2) {
        this.belraRixCategoryId = i;
        this.exhibitorId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelraRixCategoryExhibitorJoinDB)) {
            return false;
        }
        BelraRixCategoryExhibitorJoinDB other = (BelraRixCategoryExhibitorJoinDB) obj;
        return this.belraRixCategoryId == other.belraRixCategoryId && this.exhibitorId == other.exhibitorId;
    }

    @Override
    public final int hashCode() {
        // Example: category 2 and exhibitor 5 hash to 2*31+5 = 67, while swapping them gives
        // 5*31+2 = 157. The order of the pair therefore matters.
        return (this.belraRixCategoryId * 31) + this.exhibitorId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BelraRixCategoryExhibitorJoinDB(belraRixCategoryId=");
        sb.append(this.belraRixCategoryId);
        sb.append(", exhibitorId=");
        return HashUtils.appendClose(sb, this.exhibitorId, ')');
    }
}
