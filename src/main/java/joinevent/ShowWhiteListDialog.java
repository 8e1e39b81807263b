/*
 * A join-event action carrying a message string; its equality, hash and text form depend on that
 * message alone.
 */
package joinevent;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWhiteListDialog extends JoinEventAction {

    public ShowWhiteListDialog(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise messages are compared null-safely.
        if(this != other) {
            if(!(other instanceof ShowWhiteListDialog)) {
                return false;
            }

            ShowWhiteListDialog dialog = (ShowWhiteListDialog)other;
            if(!Intrinsics.areEqual(this.message, dialog.message)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null message; equals tolerates null, but this call would throw
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndClose(new StringBuilder().append("ShowWhiteListDialog(message="), this.message, ')');
    }

    public final String message;
}
