package app.exhibitor.model;

import com.quaderel.domain.common.IPerson;

/** One row of an exhibitor's contact list: a contact person ({@link PersonItem}) or a user ({@link UserItem}). */
public abstract class ContactListItem extends ListItem {

    /** The person the row shows. */
    public abstract IPerson getPerson();
}
