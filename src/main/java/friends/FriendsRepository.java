package friends;

import androidx.lifecycle.LiveData;
import com.quaderel.domain.user.UserDomainModel;
import friendrequest.FriendsDomainBody;
import io.reactivex.internal.operators.single.c_2;

/**
 * The user's contacts and contact invitations (FriendsStorage), under the name that the friends
 * use cases give it; repository.FriendsRepository extends it.
 */
public interface FriendsRepository {
    c_2 addUserToFriends(String userUuid);

    c_2 deleteUserFromFriends(String userUuid);

    c_2 getMyFriends(int pageNumber, String searchQuery);

    LiveData getFriendsPaged();

    c_2 loadSolriRel();

    qs.g_2 observeSolriRel();

    c_2 rejectInvitationFromUser(UserDomainModel user);

    /** Answers the invitation of [user] from the invitations list: declines it (rejectInvitationFromUser). */
    default c_2 respondToInvitation(UserDomainModel user) {
        return rejectInvitationFromUser(user);
    }

    c_2 updateMyFriends(FriendsDomainBody domainBody);
}
