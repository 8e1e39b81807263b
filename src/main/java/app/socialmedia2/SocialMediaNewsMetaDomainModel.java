/*
 * Pairs an optional timestamp with a boolean flag, with value equality, a matching hash and a
 * readable toString over both fields.
 */
package app.socialmedia2;

import app.bralavo.HashUtils;
import qr.b_2;

/**
 * This class represents social media news metadata.
 *
 */
public final class SocialMediaNewsMetaDomainModel {

    /**
     * May be null; equals passes it to b_2.b, and hashCode counts it as 0.
     */
    public final Long lastNewsTimestamp;
    public final boolean hasMoreItems;

    public SocialMediaNewsMetaDomainModel(Long lastNewsTimestamp, boolean hasMoreItems) {
        this.lastNewsTimestamp = lastNewsTimestamp;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMediaNewsMetaDomainModel)) {
            return false;
        }
        SocialMediaNewsMetaDomainModel socialMediaNewsMetaDomainModel = (SocialMediaNewsMetaDomainModel) obj;
        if (!b_2.b(this.lastNewsTimestamp, socialMediaNewsMetaDomainModel.lastNewsTimestamp)) {
            return false;
        }
        if (this.hasMoreItems != socialMediaNewsMetaDomainModel.hasMoreItems) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long timestamp = this.lastNewsTimestamp;
        // Timestamp 10 with hasMoreItems true gives 10*31 + 1 = 311. A null timestamp with false
        // gives 0.
        return ((timestamp == null ? 0 : timestamp.hashCode()) * 31) + (this.hasMoreItems ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialMediaNewsMetaDomainModel(lastNewsTimestamp=");
        sb.append(this.lastNewsTimestamp);
        sb.append(", hasMoreItems=");
        // HashUtils.appendBooleanAndClose receives the builder, the flag and ')' to finish the
        // text.
        return HashUtils.appendBooleanAndClose(sb, this.hasMoreItems, ')');
    }
}
