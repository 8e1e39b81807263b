/*
 * A join-event action holding one flag, withErrorMessage; its equality, hash and text form depend
 * on that flag alone.
 */
package joinevent;

import app.bralavo.HashUtils;

public final class AccessCodeRequired extends JoinEventAction {

    public AccessCodeRequired(
            boolean withErrorMessage
    ) {
        this.withErrorMessage = withErrorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise two instances are equal exactly when
        // their flags match.
        if (!(this != other)) {
            return true;
        }
        if (!(other instanceof AccessCodeRequired)) {
            return false;
        }

        AccessCodeRequired action = (AccessCodeRequired) other;
        boolean ownFlag = this.withErrorMessage;
        boolean otherFlag = action.withErrorMessage;
        return ownFlag == otherFlag;
    }

    @Override
    public final int hashCode() {
        boolean flag = this.withErrorMessage;
        int hash;
        // Both branches give 1 for true and 0 for false, so equal flags always hash alike.
        if (!flag) {
            hash = flag ? 1 : 0;
        } else {
            hash = 1;
        }

        return hash;
    }

    @Override
    public final String toString() {
        return HashUtils
                .appendAndClose(new StringBuilder()
                        .append("AccessCodeRequired(withErrorMessage="), this.withErrorMessage, ')');
    }

    public final boolean withErrorMessage;
}
