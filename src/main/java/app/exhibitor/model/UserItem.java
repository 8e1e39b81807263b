package app.exhibitor.model;

import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.user.UserDomainModel;

import java.util.Objects;

/** A user (app account) named as an exhibitor's contact, as a row of its contact list. */
public final class UserItem extends ContactListItem {
    public final UserDomainModel user;

    public UserItem(UserDomainModel user) {
        this.user = Objects.requireNonNull(user, "user");
    }

    @Override
    public IPerson getPerson() {
        return user;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserItem && user.equals(((UserItem) other).user);
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }
}
