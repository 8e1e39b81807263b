/*
 * Implements the friends repository and its callback interface by combining RestApiManager calls
 * with DAOs for users, friends and friend invitations. Most remote methods share one shape: the
 * API call, then a handler holding this storage and sometimes the request's user, uuid or search
 * text, then a mapper whose output callers receive. Local reads build SQL against users, friends
 * and friend_invitations, and getFriendsPaged also reads the current event id from preferences.
 * saveSolriRel is static and takes the storage as an argument, handing a TransactionTask built
 * from both to the database.
 */
package com.quaderel.data.storage.friends;

import androidx.lifecycle.LiveData;
import app.wrappers.ApiService;
import com.quaderel.app.ui.event.agenda.session.AgendaSessionMapper;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.user.UserDomainModel;
import f1.h_2;
import app.data.friends.FriendDao;
import app.data.friends.SolriRelCallable;
import friendfunctions.FriendsRepositoryCallbacks;
import friendfunctions.RxConvertFunction;
import friendfunctions.RxMapFunction;
import app.friends.SolriRelInsertModel;
import friendrequest.FriendsDomainBody;
import friendrequest.FriendsRequest;
import h1.b0_2;
import h1.x_2;
import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;
import app.storage2.PreferencesStorage;
import repository.FriendsRepository;
import repository.StorageRepository;
import rxfunctions.RxFunction;
import tasks.TransactionTask;
import app.user.dao.UserDao;

public final class FriendsStorage implements FriendsRepository, FriendsRepositoryCallbacks {

    public final RoomDB database;

    public final FriendDao friendDao;

    public final UserDao userDao;

    /**
     * Typed as app.data.friends.UserDao, which differs from the app.user.dao.UserDao held in
     * userDao; observeSolriRel reads friend_invitations through it.
     */
    public final app.data.friends.UserDao friendInvitationDao;

    /**
     * Cast to RestApiManager by every remote method, so a different ApiService implementation
     * fails with ClassCastException on first use.
     */
    public final ApiService api;

    /**
     * getFriendsPaged casts this to PreferencesStorage, so that method needs a PreferencesStorage
     * implementation.
     */
    public final StorageRepository storage;

    public FriendsStorage(RoomDB database, FriendDao friendDao, UserDao userDao, app.data.friends.UserDao friendInvitationDao, ApiService api, StorageRepository storage) {
        super();
        this.database = database;
        this.friendDao = friendDao;
        this.userDao = userDao;
        this.friendInvitationDao = friendInvitationDao;
        this.api = api;
        this.storage = storage;
    }

    public static final void saveSolriRel(FriendsStorage friendsStorage, SolriRelInsertModel solriRelInsertModel) {

        // The constant 5, the storage and the insert model go into the task unchanged; the task is
        // then passed to the database's k method, and any value k returns is ignored.
        TransactionTask task = new TransactionTask(5, friendsStorage, solriRelInsertModel);

        friendsStorage.database.k(task);
    }

    /** The same under the name the invitation steps call it. */
    public static final void runInTransaction(FriendsStorage friendsStorage, SolriRelInsertModel solriRelInsertModel) {
        saveSolriRel(friendsStorage, solriRelInsertModel);
    }

    public final c_2 acceptInvitationFromUser(UserDomainModel userDomainModel) {
        // Only the user's id goes to the server, but the handler receives the whole model together
        // with this storage.
        c_2 userId = ((RestApiManager) api).acceptInvitationFromUser(userDomainModel.getId());

        AcceptInvitationFromUserHandler userDomainModel$1 = new AcceptInvitationFromUserHandler(this, userDomainModel);
        // The handler stage is built on the API call, and the AcceptInvitationFromUserPredicate
        // singleton is layered over it, so callers receive the predicate's result.
        RxMapFunction userDomainModelFunction = new RxMapFunction(4, userDomainModel$1);

        rs.d_2 map = new rs.d_2(userId, userDomainModelFunction, 3);

        AcceptInvitationFromUserPredicate rxMapFunction3 = AcceptInvitationFromUserPredicate.INSTANCE;

        RxMapFunction instance = new RxMapFunction(5, rxMapFunction3);

        return new c_2(map, instance, 2);
    }

    @Override
    public c_2 addUserToFriends(String userUuid) {
        // userUuid is sent as given; this method does no null or format check.
        c_2 apiRepository = ((RestApiManager) api).addUserToFriends(userUuid);
        AddUserToFriendsHandler addUserToFriends$1 = new AddUserToFriendsHandler(this);

        RxMapFunction byRoot = new RxMapFunction(0, addUserToFriends$1);

        rs.d_2 map = new rs.d_2(apiRepository, byRoot, 3);

        AddUserToFriendsPredicate addUserToFriends$2 = AddUserToFriendsPredicate.INSTANCE;

        RxMapFunction rxMapFunction2 = new RxMapFunction(1, addUserToFriends$2);

        return new c_2(map, rxMapFunction2, 2);
    }

    @Override
    public c_2 deleteUserFromFriends(String userUuid) {
        c_2 apiRepository = ((RestApiManager) api).deleteUserFromFriends(userUuid);
        // Unlike addUserToFriends, whose handler receives only this storage, the handler here also
        // keeps the uuid that was removed.
        DeleteUserFromFriendsHandler deleteUserFromFriends = new DeleteUserFromFriendsHandler(this, userUuid);

        RxFunction byRoot = new RxFunction(28, deleteUserFromFriends);

        rs.d_2 map = new rs.d_2(apiRepository, byRoot, 3);

        DeleteUserFromFriendsPredicate deleteUserFromFriends$2 = DeleteUserFromFriendsPredicate.INSTANCE;

        RxFunction rxFunction2 = new RxFunction(29, deleteUserFromFriends$2);

        return new c_2(map, rxFunction2, 2);
    }

    @Override
    public c_2 getMyFriends(int pageNumber, String searchQuery) {

        // The page number and search text travel in one request body, and the search text is also
        // given to the handler, so the handler has the query that produced each page.
        FriendsRequest domainBody = new FriendsRequest(pageNumber, searchQuery);

        c_2 apiRepository = ((RestApiManager) api).getMyFriends(domainBody);
        GetMyFriendsHandler meInstance = new GetMyFriendsHandler(this, searchQuery);

        RxFunction byRoot = new RxFunction(26, meInstance);

        rs.d_2 map = new rs.d_2(apiRepository, byRoot, 3);

        GetMyFriendsMapper getMyFriends$2 = new GetMyFriendsMapper();

        RxFunction rxFunction2 = new RxFunction(27, getMyFriends$2);

        return new c_2(map, rxFunction2, 2);
    }

    @Override
    public LiveData getFriendsPaged() {

        // Can be null, being an Integer; it goes unchanged into the AgendaSessionMapper along with
        // the constant 6.
        Integer idOfActiveEventFromServer = ((PreferencesStorage) storage).getCurrentEventId();

        FriendDao friendDao2 = friendDao;

        // Only users with a matching friends row are returned, ordered by last name ignoring case,
        // so "adams" sorts before "Baker".
        String pagedStatement = "SELECT users.* from users INNER JOIN friends ON users.id=friends.userId ORDER BY lastName COLLATE NOCASE";

        // The leading 0 matches the statement having no ? placeholders.
        x_2 activeEvent = x_2.b(0, pagedStatement);

        h_2 roomDataSourceFactory = new h_2(1, friendDao2, activeEvent).g(new AgendaSessionMapper(idOfActiveEventFromServer, 6));

        RxConvertFunction roomUser = new RxConvertFunction(0);

        // The factory built from the query and the mapper is wrapped once more with
        // RxConvertFunction(0) before the paged list is created.
        h_2 roomDataSourceFactory2 = new h_2(0, roomDataSourceFactory, roomUser);

        // 40 is the page size of the paged list
        LiveData container = new androidx.fragment.app.g_2(roomDataSourceFactory2, 40).b();

        return container;
    }

    @Override
    public c_2 loadSolriRel() {
        c_2 solriRel = ((RestApiManager) api).getSolriRel();
        // The handler holds only this storage; the LoadSolriRelPredicate singleton then forms the
        // value callers get.
        LoadSolriRelHandler loadSolriRel$1 = new LoadSolriRelHandler(this);

        RxMapFunction byRoot = new RxMapFunction(2, loadSolriRel$1);

        rs.d_2 map = new rs.d_2(solriRel, byRoot, 3);

        LoadSolriRelPredicate solriRel$2 = LoadSolriRelPredicate.INSTANCE;

        RxMapFunction rxMapFunction2 = new RxMapFunction(3, solriRel$2);

        return new c_2(map, rxMapFunction2, 2);
    }

    @Override
    public qs.g_2 observeSolriRel() {

        app.data.friends.UserDao invitationDao = friendInvitationDao;

        String string = "SELECT * from friend_invitations";

        room.RoomSQLiteQuery query = room.RoomSQLiteQuery.b(0, string);
        // Both users and friend_invitations are listed, a wider set than the one table the
        // statement reads.
        String[] userTables = {"users", "friend_invitations"};

        SolriRelCallable solriRelCallable = new SolriRelCallable(invitationDao, query, 0);

        // The database reference comes from the invitation DAO's __db field rather than from this
        // class's database field.
        f_2 roomDB = b0_2.a(invitationDao.__db, false, userTables, solriRelCallable);

        ObserveSolriRelMapper solriRel$1 = new ObserveSolriRelMapper();
        RxFunction observeFriendInvitation = new RxFunction(25, solriRel$1);

        return new qs.g_2(roomDB, observeFriendInvitation, 2);
    }

    @Override
    public c_2 rejectInvitationFromUser(UserDomainModel user) {
        // Rejecting goes to the cancelInvitationFromUser endpoint with only the user's id, and the
        // handler does not receive the user.
        c_2 cancelInvitation = ((RestApiManager) api).cancelInvitationFromUser(user.getId());
        RejectInvitationFromUserHandler rejectInvitationFromUser$1 = new RejectInvitationFromUserHandler(this);

        RxMapFunction nResponse = new RxMapFunction(6, rejectInvitationFromUser$1);

        rs.d_2 map = new rs.d_2(cancelInvitation, nResponse, 3);

        RejectInvitationFromUserPredicate rejectInvitationFromUser$2 = RejectInvitationFromUserPredicate.INSTANCE;

        RxMapFunction rxMapFunction2 = new RxMapFunction(7, rejectInvitationFromUser$2);

        return new c_2(map, rxMapFunction2, 2);
    }

    @Override
    public c_2 updateMyFriends(FriendsDomainBody domainBody) {
        // The body is sent unchanged; the mapper is built fresh on each call, unlike the singleton
        // mappers of addUserToFriends or rejectInvitationFromUser.
        c_2 listing = ((RestApiManager) api).updateMyFriends(domainBody);
        UpdateMyFriendsHandler updateMyFriends$1 = new UpdateMyFriendsHandler(this);

        RxMapFunction fmodel = new RxMapFunction(8, updateMyFriends$1);

        rs.d_2 event = new rs.d_2(listing, fmodel, 3);

        UpdateMyFriendsMapper evt = new UpdateMyFriendsMapper();

        RxMapFunction actionPerformer = new RxMapFunction(9, evt);

        return new c_2(event, actionPerformer, 2);
    }


    /** {@link #acceptInvitationFromUser} under the name the invitation row's accept listener calls. */
    public final c_2 acceptInvitation(UserDomainModel user) {
        return acceptInvitationFromUser(user);
    }
}
