/*
 * Implements the inbox repository and its callbacks by joining RestApiManager calls for threads
 * and messages with DAOs for threads, messages, thread-user joins and users. Remote operations
 * pass the API result to a callback holding this storage, usually followed by a mapper that yields
 * what callers receive; archive and unarchive stop after the callback stage. getInboxThread and
 * getInboxThreadIfExists start from thread DAO queries instead, markInboxThreadAsRead starts from
 * an InboxAction, and resendInboxMessage starts from the current user observed through
 * UserStorage. filterOutCurrentUser is static and reads the logged-in user's id from preferences
 * on every call.
 */
package com.quaderel.data.storage.inbox;

import app.wrappers.ApiService;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.users.UserStorage;
import h1.b0_2;
import h1.x_2;
import inboxactions.InboxAction;
import app.inbox.InboxDao;
import app.inbox.InboxThreadDao;
import app.inbox.InboxThreadUpsertDao;
import app.inbox.ThreadsQueryCallable;
import inboxdomain.InboxMessageDraft;
import inboxdomain.InboxMessageEntity;
import inboxdomain.InboxMessagesRequest;
import inboxdomain.InboxThreadsRequest;
import inboxfunctions.InboxRepositoryCallbacks;
import inboxfunctions.RxFunctionWithId;
import inboxmodel.ThreadParticipant;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import app.storage2.PreferencesStorage;
import qs.n_2;
import repository.InboxRepository;
import repository.StorageRepository;
import fo.UserRepository;
import app.user.dao.UserDao;

public final class InboxStorage implements InboxRepository, InboxRepositoryCallbacks {

    public final RoomDB database;

    /**
     * Despite its name this holds the thread DAO; getInboxThread and getInboxThreadIfExists query
     * through it.
     */
    public final InboxThreadDao inboxDao;

    public final InboxDao messageDao;

    public final InboxThreadUpsertDao joinDao;

    public final UserDao userDao;

    /**
     * Cast to RestApiManager by every remote method, so any other ApiService implementation fails
     * with ClassCastException on the first call.
     */
    public final ApiService api;

    /**
     * resendInboxMessage casts this to UserStorage to observe the current user.
     */
    public final UserRepository userRepository;

    /**
     * filterOutCurrentUser casts this to PreferencesStorage to read the logged-in user's id.
     */
    public final StorageRepository storageRepository;

    public InboxStorage(
            RoomDB database,
            InboxThreadDao inboxDao,
            InboxDao messageDao,
            InboxThreadUpsertDao joinDao,
            UserDao userDao,
            ApiService api,
            UserRepository userRepository,
            StorageRepository storageRepository

    ) {
        super();
        this.database = database;
        this.inboxDao = inboxDao;
        this.messageDao = messageDao;
        this.joinDao = joinDao;
        this.userDao = userDao;
        this.api = api;
        this.userRepository = userRepository;
        this.storageRepository = storageRepository;
    }

    // Keeps every participant except the currently logged-in user
    public static final ArrayList filterOutCurrentUser(InboxStorage inboxStorage, List participants) {
        // The id is read once per call, so the whole list is filtered against one value.
        String currentUserUuid = ((PreferencesStorage) inboxStorage.storageRepository).getCurrentLoggedInUserId();
        // A new list is built; the participants list passed in is left unchanged.
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = participants.iterator();
        while (iterator.hasNext()) {
            Object participant = iterator.next();
            // Objects.equals compares without throwing on null: with participants a, b, c and
            // current user b the result is [a, c], repeated copies of b are all dropped, and if
            // the stored id is null, participants with a null uuid are dropped too. Any element
            // that is not a ThreadParticipant throws ClassCastException.
            if (!Objects.equals(((ThreadParticipant) participant).uuid, currentUserUuid)) {
                filtered.add(participant);
            }
        }
        return filtered;
    }

    @Override
    public final rs.d_2 archiveInboxThread(final int threadId) {

        c_2 archiveInboxThread = ((RestApiManager) api).archiveInboxThread(threadId);
        // The callback also keeps threadId; the callback stage itself is returned, with no mapper
        // after it.
        ArchiveInboxThreadCallback archiveInboxThread$1 = new ArchiveInboxThreadCallback(this, threadId);

        RxFunctionWithId archiveFunction = new RxFunctionWithId(14, archiveInboxThread$1);

        return new rs.d_2(archiveInboxThread, archiveFunction, 3);
    }

    @Override
    public c_2 createInboxThread(InboxMessageDraft inboxMessageDraft) {
        // Only the draft's message and recipients are sent to the server.
        c_2 createInboxThread = ((RestApiManager) api).createInboxThread(inboxMessageDraft.message, inboxMessageDraft.recipients);
        CreateInboxThreadCallback createInboxThread$1 = new CreateInboxThreadCallback(this);

        RxFunctionWithId createFunction = new RxFunctionWithId(19, createInboxThread$1);

        rs.d_2 onThreadUpsert = new rs.d_2(createInboxThread, createFunction, 3);

        CreateInboxThreadIdMapper createInboxThread$2 = CreateInboxThreadIdMapper.INSTANCE;
        // The CreateInboxThreadIdMapper singleton is the last stage, so its result is what callers
        // receive.
        RxFunctionWithId whenThreadUpserted = new RxFunctionWithId(20, createInboxThread$2);

        return new c_2(onThreadUpsert, whenThreadUpserted, 2);
    }

    public c_2 getInboxMessages(final InboxMessagesRequest inboxThreadRequest) {
        // page size of one messages request
        Integer integer40 = 40;

        // threadId and cursor are forwarded as they are; this method does not replace a null
        // cursor.
        c_2 inboxMessages = ((RestApiManager) api).getInboxMessages(inboxThreadRequest.threadId, integer40, inboxThreadRequest.cursor);
        GetInboxMessagesCallback getInboxMessages$1 = new GetInboxMessagesCallback(this);

        RxFunctionWithId messagesFunction = new RxFunctionWithId(12, getInboxMessages$1);

        rs.d_2 onInboxMessagesChange = new rs.d_2(inboxMessages, messagesFunction, 3);

        GetInboxMessagesMapper getInboxMessages$2 = GetInboxMessagesMapper.INSTANCE;
        RxFunctionWithId whenInboxMessagesChange = new RxFunctionWithId(13, getInboxMessages$2);

        return new c_2(onInboxMessagesChange, whenInboxMessagesChange, 2);
    }

    @Override
    public c_2 getInboxThread(int threadId) {
        a_2 databaseRx = inboxDao.observeThread(threadId);
        // Starts from the thread DAO's observeThread rather than the API, and the function also
        // receives threadId.
        GetInboxThreadFunction getInboxThread$1 = new GetInboxThreadFunction(this, threadId);
        RxFunctionWithId threadFunction = new RxFunctionWithId(11, getInboxThread$1);

        return new c_2(databaseRx, threadFunction, 0);
    }

    @Override
    public c_2 getInboxThreadIfExists(List<String> userIds) {

        // CollectionsKt.first throws NoSuchElementException when userIds is empty, so at least one
        // id is required; only this first id filters the SQL, while the whole list goes to
        // GetInboxThreadIfExistsFunction.
        String firstUserId = (String) CollectionsKt.first(userIds);

        InboxThreadDao inboxDao2 = inboxDao;

        // GROUP BY thread_id yields one row per thread the first user belongs to, carrying the
        // thread columns, a joined user row, and the message, time and id from the newest-first
        // message subquery as lastMessage, lastMessageTimestamp and message_id.
        String inboxThreadQuery =
                "SELECT inbox_threads.*, users.*, im.message as lastMessage, im.createdAt as lastMessageTimestamp, im.message_id FROM inbox_threads LEFT JOIN inbox_thread_user_join ON inbox_threads.thread_id=inbox_thread_user_join.thread_id LEFT JOIN users ON users.id=inbox_thread_user_join.user_id LEFT JOIN (SELECT threadId, message_id, message, createdAt FROM inbox_messages ORDER BY createdAt DESC) AS im ON im.threadId=inbox_threads.thread_id WHERE inbox_thread_user_join.user_id=? GROUP BY inbox_threads.thread_id ";

        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, inboxThreadQuery);
        // A null first id takes the w(1) call; any other value goes to x(1, ...) for the
        // statement's only placeholder.
        if (firstUserId == null) {
            query.w(1);
        } else {
            query.x(1, firstUserId);
        }

        ThreadsQueryCallable threadsQueryCallable = new ThreadsQueryCallable(inboxDao2, query, 0);
        a_2 databaseRx = b0_2.b(threadsQueryCallable);
        GetInboxThreadIfExistsFunction getInboxThreadIfExists$1 = new GetInboxThreadIfExistsFunction(this, userIds);
        RxFunctionWithId inboxThreadIfExists = new RxFunctionWithId(9, getInboxThreadIfExists$1);

        c_2 thread = new c_2(databaseRx, inboxThreadIfExists, 0);

        // The second stage holds only this storage and works on the result of the first stage.
        GetInboxThreadIfExistsByIdFunction mapToDomainModel = new GetInboxThreadIfExistsByIdFunction(this);
        RxFunctionWithId threadIfExists = new RxFunctionWithId(10, mapToDomainModel);

        return new c_2(thread, threadIfExists, 0);

    }

    @Override
    public c_2 getInboxThreads(InboxThreadsRequest inboxThreadsRequest) {
        c_2 inboxThreads;
        // The flag only picks the endpoint; either way the same page is sent and the rest of the
        // chain is the same.
        if (inboxThreadsRequest.archived) {
            inboxThreads = ((RestApiManager) api).getInboxArchivedThreads(inboxThreadsRequest.page);
        } else {
            inboxThreads = ((RestApiManager) api).getInboxThreads(inboxThreadsRequest.page);
        }

        GetInboxThreadsCallback getInboxThreads$1 = new GetInboxThreadsCallback(this);

        RxFunctionWithId threadsFunction = new RxFunctionWithId(16, getInboxThreads$1);
        rs.d_2 onInboxThreadsChange = new rs.d_2(inboxThreads, threadsFunction, 3);

        GetInboxThreadsFunction getInboxThreads$2 = new GetInboxThreadsFunction();
        RxFunctionWithId whenInboxThreadsChange = new RxFunctionWithId(17, getInboxThreads$2);

        return new c_2(onInboxThreadsChange, whenInboxThreadsChange, 2);
    }

    @Override
    public c_2 markInboxThreadAsRead(int threadId) {

        // No API call is made directly here: the InboxAction built from threadId, the constant 2
        // and this storage is the starting point, and the function that follows keeps threadId as
        // well.
        InboxAction storage = new InboxAction(threadId, 2, this);
        rs.g_2 completable = new rs.g_2(storage, 1);

        MarkInboxThreadAsReadFunction markInboxThreadAsRead$2 = new MarkInboxThreadAsReadFunction(this, threadId);
        RxFunctionWithId markAsReadFunction = new RxFunctionWithId(18, markInboxThreadAsRead$2);

        return new c_2(completable, markAsReadFunction, 0);
    }

    @Override
    public c_2 resendInboxMessage(InboxMessageEntity inboxMessage) {

        // The chain starts from the current user rather than the message; the callback and the
        // following function both hold the message being resent.
        qs.g_2 all = ((UserStorage) userRepository).observeCurrentUser();
        n_2 firstUser = new n_2(all);

        ResendInboxMessageCallback resendInboxMessage$1 = new ResendInboxMessageCallback(this, inboxMessage);
        RxFunctionWithId allUsersInThread = new RxFunctionWithId(21, resendInboxMessage$1);

        rs.d_2 onAllUsersProvided = new rs.d_2(firstUser, allUsersInThread, 3);

        ResendInboxMessageFunction inboxStorage$resendInboxMessage$2 = new ResendInboxMessageFunction(this, inboxMessage);
        RxFunctionWithId sendInboxMessage = new RxFunctionWithId(22, inboxStorage$resendInboxMessage$2);

        c_2 response = new c_2(onAllUsersProvided, sendInboxMessage, 0);

        ResendInboxMessageErrorCallback resendInboxMessage$3 = new ResendInboxMessageErrorCallback(this, inboxMessage);
        RxFunctionWithId inboxStorage = new RxFunctionWithId(23, resendInboxMessage$3);

        // doOnError runs the error callback, which also holds the message, when the chain fails,
        // and the error still propagates to callers afterwards.
        io.reactivex.Single saveInboxMessageToDB = response.doOnError(inboxStorage);

        ResendInboxMessageMapper resendInboxMessage$4 = new ResendInboxMessageMapper();
        // The mapper is built fresh on each call and forms the final value.
        RxFunctionWithId whenInboxMessagedChanged = new RxFunctionWithId(24, resendInboxMessage$4);

        return new c_2(saveInboxMessageToDB, whenInboxMessagedChanged, 2);

    }

    @Override
    public rs.d_2 unarchiveInboxThread(int threadId) {
        c_2 live = ((RestApiManager) api).unarchiveInboxThread(threadId);
        // Same shape as archiveInboxThread: the callback keeps threadId, and its stage is returned
        // with no mapper.
        UnarchiveInboxThreadCallback unarchiveInboxThread$1 = new UnarchiveInboxThreadCallback(this, threadId);

        RxFunctionWithId unarchiveFunction = new RxFunctionWithId(15, unarchiveInboxThread$1);

        return new rs.d_2(live, unarchiveFunction, 3);
    }

}
