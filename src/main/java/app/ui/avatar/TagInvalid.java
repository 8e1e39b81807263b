/*
 * UiModel value holding one non-null string, validTag. Equality and hashCode use only that string,
 * so two instances with the same text are equal, and toString builds on the "TagInvalid(validTag="
 * prefix through ViewInflater.
 */
package app.ui.avatar;

import common.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class TagInvalid extends UiModel {

    public final String validTag;

    public TagInvalid(String validTag) {
        // Rejecting null here keeps hashCode from throwing later.
        Intrinsics.checkNotNullParameter(validTag, "validTag");
        this.validTag = validTag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagInvalid)) {
            return false;
        }
        TagInvalid other = (TagInvalid) o;
        if (!Intrinsics.areEqual(validTag, other.validTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return validTag.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendValueAndClose(new StringBuilder("TagInvalid(validTag="), validTag, ')');
    }
}
