/*
 * Immutable holder for two lists passed together to an insert. Equality, hashing and text form
 * cover both lists. Neither list is null-checked, and both are stored as given, so later changes
 * to them through other references show up here.
 */
package app.friends;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import textutil.ViewInflater;

public final /* data */ class SolriRelInsertModel {

    public final List solriRel;
    public final List users;

    public SolriRelInsertModel(ArrayList list, ArrayList list2) {
        this.solriRel = list;
        this.users = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolriRelInsertModel)) {
            return false;
        }
        SolriRelInsertModel SolriRelInsertModel = (SolriRelInsertModel) other;
        // Equal only when both lists are equal element by element in the same order.
        if (!Intrinsics.areEqual(this.solriRel, SolriRelInsertModel.solriRel) || !Intrinsics.areEqual(this.users, SolriRelInsertModel.users)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the solriRel list hash plus the users list hash, so swapping the two lists
        // changes the result.
        return this.users.hashCode() + (this.solriRel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ViewInflater.appendValueAndClose(new StringBuilder("SolriRelInsertModel(solriRel=").append(this.solriRel).append(", users="), this.users, ')');
    }
}
