/*
 * Search list entry for any person type. Equality and hash follow the wrapped person's own
 * implementation, so they depend on the concrete class behind the interface.
 */
package app.search;

import com.quaderel.domain.common.IPerson;

import kotlin.jvm.internal.Intrinsics;

public final class PersonResult
extends ListItem {
    public final IPerson person;

    public PersonResult(IPerson iPerson) {
        // A null person is rejected here, so later calls can use the field directly.
        Intrinsics.checkNotNullParameter(iPerson, "person");
        this.person = iPerson;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersonResult)) {
            return false;
        }
        PersonResult other = (PersonResult) object;
        if (!Intrinsics.areEqual(this.person, other.person)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.person.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PersonResult(person=");
        stringBuilder.append(this.person);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
