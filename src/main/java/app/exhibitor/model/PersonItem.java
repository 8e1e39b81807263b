package app.exhibitor.model;

import com.quaderel.domain.common.IPerson;

import java.util.Objects;

/** A contact person of an exhibitor, as a row of its contact list. */
public final class PersonItem extends ContactListItem {
    public final IPerson person;

    public PersonItem(IPerson person) {
        this.person = Objects.requireNonNull(person, "person");
    }

    @Override
    public IPerson getPerson() {
        return person;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersonItem && person.equals(((PersonItem) other).person);
    }

    @Override
    public int hashCode() {
        return person.hashCode();
    }
}
