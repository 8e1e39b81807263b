/*
 * Row model that carries only whether a user is checked in, with value equality on that single
 * flag.
 */
package app.checkin2;

import app.bralavo.HashUtils;

public final class CheckInStatus extends CheckInItem {

    public final boolean isCheckedIn;

    public CheckInStatus(boolean isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInStatus)) {
            return false;
        }
        return this.isCheckedIn == ((CheckInStatus) obj).isCheckedIn;
    }

    @Override
    public int hashCode() {
        // Both branches agree: true hashes to 1 and false to 0, which is consistent with equals
        // comparing only the flag.
        boolean checkedIn = this.isCheckedIn;
        if (checkedIn) {
            return 1;
        }
        return checkedIn ? 1 : 0;
    }

    @Override
    public String toString() {
        return HashUtils.appendBoolean(new StringBuilder("CheckInStatus(isCheckedIn="), this.isCheckedIn, ')');
    }

}
