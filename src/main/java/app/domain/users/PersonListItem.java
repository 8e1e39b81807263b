/*
 * Immutable row value pairing a person with a hasSection flag. Equality, hash and text form all
 * use both fields.
 */
package app.domain.users;

import com.quaderel.domain.common.IPerson;

public final class PersonListItem {

    public final IPerson person;
    public final boolean hasSection;

    public PersonListItem(IPerson person, boolean hasSection) {
        this.person = person;
        this.hasSection = hasSection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonListItem)) return false;
        PersonListItem item = (PersonListItem) other;
        // The person is compared through qr.b_2.b and the flag by ==; both must match.
        if (!qr.b_2.b(this.person, item.person)) return false;
        if (this.hasSection != item.hasSection) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The person's hashCode is called directly, so hashCode needs a non-null person, which the
        // constructor does not check.
        int result = this.person.hashCode();
        result = result * 31;
        int cond = this.hasSection ? 1 : 0;
        int flag = cond;
        // cond is already 0 or 1, so this branch leaves it unchanged.
        if (flag != 0) {
            flag = 1;
        }
        // Example: a person hashing to 5 gives 5*31+1 = 156 with hasSection true and 155 with it
        // false.
        return result + flag;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersonListItem(person=");
        sb.append(this.person);
        sb.append(", hasSection=");
        sb.append(this.hasSection);
        sb.append(')');
        return sb.toString();
    }
}
