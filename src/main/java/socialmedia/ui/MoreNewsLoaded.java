/*
 * Screen state after a further page of news loads. It holds whether the end of the list was
 * reached and the timestamp of the last news item, with value equality over both fields.
 */
package socialmedia.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MoreNewsLoaded extends SocialMediaState {
    public final boolean hasLoadedAllItems;

    public final Long lastNewsTimestamp;

    public MoreNewsLoaded(Long l, boolean z) {
        this.hasLoadedAllItems = z;
        this.lastNewsTimestamp = l;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreNewsLoaded)) {
            return false;
        }
        MoreNewsLoaded loaded = (MoreNewsLoaded) other;
        return this.hasLoadedAllItems == loaded.hasLoadedAllItems && Intrinsics.areEqual(this.lastNewsTimestamp, loaded.lastNewsTimestamp);
    }

    public int hashCode() {
        int hashCode = this.hasLoadedAllItems ? 1 : 0;
        // Folds the flag to 1 or 0, then returns 31 * flag + timestamp hash, with a null timestamp
        // counting as 0; e.g. true with a null timestamp gives 31.
        int i = hashCode != 0 ? 1 : hashCode;
        int i2 = i * 31;
        Long l = this.lastNewsTimestamp;

        return i2 + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "MoreNewsLoaded(hasLoadedAllItems=" + this.hasLoadedAllItems + ", lastNewsTimestamp=" + this.lastNewsTimestamp + ')';
    }
}
