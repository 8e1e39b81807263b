/*
 * Wraps a list of items and a flag saying whether more data remains to load into one immutable
 * result. The list is stored as given, not copied, so later changes made through the caller's
 * ArrayList show up here and in equals, hashCode and toString. Equality uses List.equals, which
 * compares element by element in order, and then compares the flag.
 */
package app.bralavo.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BralaVoInsertModelWithMeta {

    public BralaVoInsertModelWithMeta(ArrayList insertModel, boolean isMoreDataToLoad) {
        this.insertModel = insertModel;
        this.isMoreDataToLoad = isMoreDataToLoad;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof BralaVoInsertModelWithMeta)) return false;

        BralaVoInsertModelWithMeta other = (BralaVoInsertModelWithMeta) o;

        if (!Intrinsics.areEqual(this.insertModel, other.insertModel)) {
            return false;
        }

        return this.isMoreDataToLoad == other.isMoreDataToLoad;
    }

    @Override
    public int hashCode() {
        int result = insertModel.hashCode();
        result = (result * 31) + (isMoreDataToLoad ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder result = new StringBuilder();

        result.append("BralaVoInsertModelWithMeta(")
                .append("insertModel=")
                .append(insertModel)
                .append(", isMoreDataToLoad=")
                .append(isMoreDataToLoad)
                .append(')');

        return result.toString();
    }

    public final List insertModel;

    public final boolean isMoreDataToLoad;

}
