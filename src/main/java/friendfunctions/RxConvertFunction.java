package friendfunctions;

import kotlin.jvm.functions.Function1;

/**
 * The last step of the contacts' paged list (kind 0): each row, already a UserDomainModel, goes
 * into the list as the row the person lists bind (PersonListAdapter takes PersonListItems), with
 * no section header.
 */
public class RxConvertFunction implements Function1<Object, Object> {

    public final int kind;

    public RxConvertFunction(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("No conversion of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object invoke(Object user) {
        return new app.domain.users.PersonListItem((com.quaderel.domain.user.UserDomainModel) user, false);
    }
}
