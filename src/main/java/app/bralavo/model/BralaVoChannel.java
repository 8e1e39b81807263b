/*
 * Immutable value holding a channel's id, component id, name and default flag, compared field by
 * field. equals checks id, name, isDefault and componentId, so two channels with the same id but
 * different names are unequal. hashCode mixes the same four fields with multiplier 31, so equal
 * objects hash alike, and toString renders every field for logging.
 */
package app.bralavo.model;

import kotlin.jvm.internal.Intrinsics;

public final class BralaVoChannel {

    public BralaVoChannel(
            int id,
            int componentId,
            String name,
            boolean isDefault) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.componentId = componentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BralaVoChannel)) return false;

        BralaVoChannel other = (BralaVoChannel) o;

        if (this.id != other.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        } else if (this.isDefault != other.isDefault) {
            return false;
        }

        return this.componentId == other.componentId;
    }

    @Override
    public int hashCode() {

        // Worked fold: for id 1, name hash h, isDefault true and componentId 5 the result is
        // ((1*31+h)*31+1)*31+5, and int overflow wraps silently along the way.
        int result = id;

        result = (result * 31) + name.hashCode();
        result = (result * 31) + (isDefault ? 1 : 0);
        result = (result * 31) + componentId;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        // The label says BralaVoChannelDB although the class is BralaVoChannel, so log text
        // differs from the class name.
        result.append("BralaVoChannelDB(")
                .append("id=")
                .append(id)
                .append(", name=")
                .append(name)
                .append(", isDefault=")
                .append(isDefault)
                .append(", componentId=")
                .append(componentId)
                .append(')');

        return result.toString();
    }

    public final int id;

    public final String name;

    public final boolean isDefault;

    public final int componentId;

}
