/*
 * UiModel value holding one non-null string, currentText. Equality and hashCode use only that
 * string, so two instances with the same text are equal, and toString builds on the
 * "TagValid(currentText=" prefix through ViewInflater.
 */
package app.ui.avatar;

import common.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class TagValid extends UiModel {

    public final String currentText;

    public TagValid(String currentText) {
        // Rejecting null here keeps hashCode from throwing later.
        Intrinsics.checkNotNullParameter(currentText, "currentText");
        this.currentText = currentText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagValid)) {
            return false;
        }
        TagValid other = (TagValid) o;
        if (!Intrinsics.areEqual(currentText, other.currentText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return currentText.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendValueAndClose(new StringBuilder("TagValid(currentText="), currentText, ')');
    }
}
