/*
 * A CommentSendState that holds a first and a last name; equality needs both names to match, and
 * the hash mixes them so that swapping the names usually changes it.
 */
package app.comment;

import app.util.ViewInflater;

public final class UserName extends CommentSendState {
    public final String firstName;
    public final String lastName;

    public UserName(String firstName, String lastName) {
        super();
        qr.b_2.i(firstName, "firstName");
        qr.b_2.i(lastName, "lastName");
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserName)) {
            return false;
        }
        UserName userName = (UserName) other;
        return qr.b_2.b(this.firstName, userName.firstName) && qr.b_2.b(this.lastName, userName.lastName);
    }

    @Override
    public final int hashCode() {
        // Example: the hash is 31 times the first name's hash plus the last name's, so first "a"
        // (97) and last "b" (98) give 31*97+98 = 3105; larger values simply wrap around in int
        // arithmetic.
        return this.lastName.hashCode() + (this.firstName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserName(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return ViewInflater.appendAndClose(sb, this.lastName, ')');
    }
}
