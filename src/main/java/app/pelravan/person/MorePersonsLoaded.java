/*
 * Value event pairing a flag that all items are loaded with a nullable last person id. Its equals,
 * hashCode and toString depend only on these two fields, so events holding equal pairs can stand
 * in for each other in comparisons and as keys.
 */
package app.pelravan.person;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class MorePersonsLoaded extends PelraVanEvent {
    public final boolean hasLoadedAllItems;
    public final String lastPersonId;

    public MorePersonsLoaded(boolean hasLoadedAllItems, String str) {
        this.hasLoadedAllItems = hasLoadedAllItems;
        this.lastPersonId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MorePersonsLoaded)) {
            return false;
        }
        MorePersonsLoaded morePersonsLoaded = (MorePersonsLoaded) obj;
        // The flag is compared first with plain ==, and only then is the id compared with a
        // null-safe check.
        if (this.hasLoadedAllItems != morePersonsLoaded.hasLoadedAllItems) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPersonId, morePersonsLoaded.lastPersonId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean allLoaded = this.hasLoadedAllItems;
        int lastIdHash = 0;
        // The flag counts as 1 or 0 and is scaled by 31 before the id's hash is added, with a null
        // id adding 0. So true with a null id gives 31, and false with a null id gives 0.
        int flagHash = (allLoaded ? 1 : 0) * 31;
        String str = this.lastPersonId;
        if (str != null) {
            lastIdHash = str.hashCode();
        }
        return flagHash + lastIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MorePersonsLoaded(hasLoadedAllItems=");
        builder.append(this.hasLoadedAllItems);
        builder.append(", lastPersonId=");
        // The id is handed to the ViewInflater helper with ')' as the closing character, and it is
        // passed even when it is null.
        return ViewInflater.appendStringAndClose(builder, this.lastPersonId, ')');
    }
}
