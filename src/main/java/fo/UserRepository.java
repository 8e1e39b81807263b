package fo;

import ds.EventStream;
import ds.Single;
import ep.SpecificFieldsKey;
import io.reactivex.internal.operators.single.c_2;
import profile.ComponentUserKey;
import profile.UpdateUserDomainBody;
import qs.FlowableSourceOperator;

/** The user store under this package's name; UserStorage implements it. */
public interface UserRepository extends repositories.UserRepository {

    /** Sends the changed profile, stores the server's copy, answers UpdateSuccess. */
    c_2 updateCurrentlyLoggedInUser(UpdateUserDomainBody update);

    /** Clears the signed-in user's avatar locally (the attachment is deleted first), answers true. */
    c_2 deleteAvatarFromLoggedInUser();

    /** The cached signed-in user (when there is one), then the one loaded from the server. */
    FlowableSourceOperator getCurrentlyLoggedInUser();

    /** The stored signed-in user as an Optional, again on each change. */
    EventStream observeLocalCurrentUserWithDetails();

    /** The stored signed-in user as an Optional, read once. */
    Single getLocalCurrentUserWithDetails();

    /** The stored user-specific fields of an event as an Optional, again on each change. */
    FlowableSourceOperator observeSpecificFields(SpecificFieldsKey key);

    /** Loads the user-specific fields of an event from the server and stores them, answers true. */
    c_2 loadSpecificFields(ComponentUserKey key);
}
