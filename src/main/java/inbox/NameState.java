/*
 * Value object for a name that may be null, compared with Intrinsics.areEqual, which treats two
 * nulls as equal.
 */
package inbox;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class NameState extends InboxItem {
    public final String name;

    public NameState(String str) {
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameState)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((NameState) obj).name);
    }

    public int hashCode() {
        String str = this.name;
        // A null name hashes to 0, which agrees with equals for two null names.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return ViewInflater.appendValue(new StringBuilder("Name(name="), this.name, ')');
    }
}
