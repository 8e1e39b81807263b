/*
 * Reads and writes feed-wall channels, threads and comments by combining queries on the local
 * tables through bralaVoDao with calls on the REST API. Most server-backed methods follow one
 * chain: the API response is passed to a save or delete step built with this storage, and then to
 * a final mapper whose result is returned. Local reads build a parameterised SQL query and run it
 * through a BralavoQuery. Comments created on the device carry negative ids, and deleteComment and
 * editComment use the sign of the id to decide whether the server is contacted at all. Incremental
 * updates keep their last-update timestamps in shared preferences, one key per channel for threads
 * and one per thread for comments.
 */
package com.quaderel.data.storage.bralavo;

import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.bralavo.async.BralaVoLiveDataProvider;
import app.bralavo.async.FunctionAdapter;
import app.bralavo.async.FunctionWrapper;
import app.bralavo.async.StorageCallable;

import app.velvelix.BralavoQuery;
import app.velvelix.BralavoDao;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.single.c_2;

import domain.ModeratorAccessRequest;

import preferences.PreferencesProvider;

import app.storage2.PreferencesStorage;

import repository.EventsRepository;
import repository.FeedWallRepository;
import fo.UserRepository;

import requests.ChannelRequest;
import requests.ChannelsRequest;
import requests.CommentRequest;
import requests.DeleteChannelRequest;
import requests.DeleteCommentRequest;
import requests.DeleteThreadRequest;
import requests.EditCommentRequest;
import requests.EditThreadRequest;
import requests.FeedWallRequest;
import requests.FeedWallThreadsRequest;
import requests.LoadCommentsPageRequest;
import requests.LoadThreadsPageRequest;
import requests.PostCommentRequest;
import requests.PostThreadRequest;
import requests.ThreadLikeStatusRequest;
import requests.ThreadRequest;
import requests.UpdateCommentsRequest;

import rs.d_2;

import tasks.RequestCallable;

import app.user.dao.UserDao;

public final class BralaVoStorage implements BralaVoLiveDataProvider, FeedWallRepository {

    public final RoomDB database;

    public final BralavoDao bralaVoDao;

    public final UserDao userDao;

    /**
     * Declared as ApiService but cast to RestApiManager in every method that calls the server, so
     * the injected object must be a RestApiManager or those calls throw ClassCastException.
     */
    public final ApiService api;

    /**
     * Cast to UserStorage in postComment, so the injected repository must be that class.
     */
    public final UserRepository usersStorage;

    /**
     * Cast to EventsStorage in getPaginatedThreadsForChannel and getThread, so the injected
     * repository must be that class.
     */
    public final EventsRepository eventsStorage;

    /**
     * Cast to PreferencesStorage in updateComments and updateThreads, whose sharedPreferences
     * field holds the update timestamps.
     */
    public final PreferencesProvider preferences;

    /**
     * The parameter order differs from the field order: preferences comes before eventsStorage,
     * and usersStorage is last, so callers must pass them in this order.
     */
    public BralaVoStorage(
            RoomDB database,
            BralavoDao bralavoDao,
            UserDao userDao,
            ApiService api,
            PreferencesProvider preferences,
            EventsRepository eventsStorage,
            UserRepository usersStorage
    ) {
        this.database = database;
        this.bralaVoDao = bralavoDao;
        this.userDao = userDao;
        this.api = api;
        this.usersStorage = usersStorage;
        this.eventsStorage = eventsStorage;
        this.preferences = preferences;
    }

    /**
     * Chooses the path by the sign of commentId: an id such as -37 is removed through a
     * RequestCallable with no server call, while an id such as 512 first calls the server's
     * deleteComment and then DeleteCommentRemoveFromDb. Both branches end in a mapper, so callers
     * get the same result type either way.
     */
    @Override
    public final c_2 deleteComment(DeleteCommentRequest request) {
        int commentId = request.commentId;
        c_2 result;
        // comments with a negative id exist only locally
        if (commentId < 0) {
            RequestCallable deleteLocal = new RequestCallable(5, this, request);
            rs.g_2 deletion = new rs.g_2(deleteLocal, 1);
            DeleteCommentReturnTrue mapper = DeleteCommentReturnTrue.INSTANCE;
            FunctionAdapter function = new FunctionAdapter(0, mapper);
            result = new c_2(deletion, function, 2);
        } else {
            int eventId = request.eventId;
            int componentId = request.componentId;
            int channelId = request.channelId;
            int threadId = request.threadId;
            // The server needs the whole path of event, component, channel and thread ids as well
            // as the comment id.
            c_2 response = ((RestApiManager) this.api).deleteComment(eventId, componentId, channelId, threadId, commentId);
            // The removal step receives the full request, not only the response, so it knows which
            // local comment to remove.
            DeleteCommentRemoveFromDb deleteLocal = new DeleteCommentRemoveFromDb(this, request);
            FunctionAdapter deleteFunction = new FunctionAdapter(1, deleteLocal);
            d_2 deleted = new d_2(response, deleteFunction, 3);
            DeleteCommentBooleanTrue mapper = DeleteCommentBooleanTrue.INSTANCE;
            FunctionAdapter function = new FunctionAdapter(2, mapper);
            result = new c_2(deleted, function, 2);
        }
        return result;
    }

    /**
     * Works only on the local database; no API call is made even though a full
     * DeleteChannelRequest is passed in.
     */
    @Override
    public final c_2 deleteLocalChannel(DeleteChannelRequest request) {
        RequestCallable deleteLocal = new RequestCallable(3, this, request);
        rs.g_2 deletion = new rs.g_2(deleteLocal, 1);
        DeleteLocalChannelReturnTrue mapper = DeleteLocalChannelReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(6, mapper);
        return new c_2(deletion, function, 2);
    }

    @Override
    public final c_2 deleteLocalComment(int commentId) {
        // deleteLocalThread builds the same StorageCallable with 0 instead of 1 as its second
        // argument, and that argument is all that separates the two removals.
        StorageCallable deleteLocal = new StorageCallable(commentId, 1, this);
        rs.g_2 deletion = new rs.g_2(deleteLocal, 1);
        DeleteLocalCommentReturnTrue mapper = DeleteLocalCommentReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(23, mapper);
        return new c_2(deletion, function, 2);
    }

    @Override
    public final c_2 deleteLocalThread(int threadId) {
        StorageCallable deleteLocal = new StorageCallable(threadId, 0, this);
        rs.g_2 deletion = new rs.g_2(deleteLocal, 1);
        DeleteLocalThreadReturnTrue mapper = DeleteLocalThreadReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(7, mapper);
        return new c_2(deletion, function, 2);
    }

    /**
     * Unlike deleteComment there is no local-only branch: every thread deletion goes to the server
     * first, whatever the sign of threadId.
     */
    @Override
    public final c_2 deleteThread(DeleteThreadRequest request) {
        RestApiManager api = (RestApiManager) this.api;
        int channelId = request.channelId;
        int threadId = request.threadId;
        c_2 response = api.deleteThread(request.eventId, request.componentId, channelId, threadId);
        DeleteThreadRemoveFromDb deleteLocal = new DeleteThreadRemoveFromDb(this, request);
        FunctionAdapter deleteFunction = new FunctionAdapter(10, deleteLocal);
        d_2 deleted = new d_2(response, deleteFunction, 3);
        DeleteThreadBooleanTrue mapper = DeleteThreadBooleanTrue.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(11, mapper);
        return new c_2(deleted, function, 2);
    }

    @Override
    public final c_2 editComment(EditCommentRequest request) {
        int commentId = request.commentId;
        c_2 result;
        // comments with a negative id exist only locally
        if (commentId < 0) {
            RequestCallable editLocal = new RequestCallable(4, this, request);
            rs.g_2 edition = new rs.g_2(editLocal, 1);
            EditCommentReturnTrue mapper = EditCommentReturnTrue.INSTANCE;
            FunctionWrapper function = new FunctionWrapper(19, mapper);
            result = new c_2(edition, function, 2);
        } else {
            int eventId = request.eventId;
            int componentId = request.componentId;
            int channelId = request.channelId;
            int threadId = request.threadId;
            String text = request.text;
            c_2 response = ((RestApiManager) this.api).editComment(eventId, componentId, channelId, threadId, commentId, text);
            // The save step is built without the request, unlike the delete path, so what it
            // writes comes from the server response alone.
            EditCommentUpsert saveComment = new EditCommentUpsert(this);
            FunctionWrapper saveFunction = new FunctionWrapper(20, saveComment);
            d_2 saved = new d_2(response, saveFunction, 3);
            EditCommentBooleanTrue mapper = EditCommentBooleanTrue.INSTANCE;
            FunctionWrapper function = new FunctionWrapper(21, mapper);
            result = new c_2(saved, function, 2);
        }
        return result;
    }

    @Override
    public final c_2 editThread(EditThreadRequest request) {
        int eventId = request.eventId;
        int componentId = request.componentId;
        int channelId = request.channelId;
        int threadId = request.threadId;
        String text = request.text;
        // referenceId is an Integer and may be null; it is passed to the server unchanged, before
        // text in the argument list.
        Integer referenceId = request.referenceId;
        c_2 response = ((RestApiManager) this.api).editThread(eventId, componentId, channelId, threadId, referenceId, text);
        EditThreadUpsert saveThread = new EditThreadUpsert(this);
        FunctionWrapper saveFunction = new FunctionWrapper(24, saveThread);
        d_2 saved = new d_2(response, saveFunction, 3);
        EditThreadReturnTrue mapper = EditThreadReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(25, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 getLocalChannels(int componentId) {
        BralavoDao bralaVoDao = this.bralaVoDao;
        // Same SQL as isComponentDataLoaded but with a different mapper; unlike observeChannels
        // there is no ORDER BY, so rows come back in the database's own order.
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT * FROM bralavo_channels WHERE componentId=?");
        query.c(1, componentId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new BralavoQuery(bralaVoDao, query, 1));
        GetLocalChannelsMapper mapper = GetLocalChannelsMapper.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(14, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public final c_2 getLocalComment(int commentId) {
        BralavoDao bralaVoDao = this.bralaVoDao;
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1,
                "SELECT * FROM bralavo_comments LEFT JOIN users ON bralavo_comments.comment_user_id = users.id WHERE comment_id = ? LIMIT 1");
        query.c(1, commentId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new BralavoQuery(bralaVoDao, query, 4));
        GetLocalCommentMapper mapper = GetLocalCommentMapper.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(12, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public final io.reactivex.internal.operators.single.e_2 getPaginatedThreadsForChannel(FeedWallThreadsRequest request) {
        // The local event with its components is read first, keyed only by eventId, and its result
        // is what GetPaginatedThreadsForChannel receives, so the thread page is built only after
        // that read.
        ModeratorAccessRequest moderatorAccessRequest = new ModeratorAccessRequest(request.eventId);
        c_2 moderatorAccess = ((EventsStorage) eventsStorage).getLocalEventWithComponents(moderatorAccessRequest);
        GetPaginatedThreadsForChannel loadThreads = new GetPaginatedThreadsForChannel(this,
                request);
        FunctionWrapper function = new FunctionWrapper(22, loadThreads);
        // Schedulers.io() is applied to the whole chain here, and this method returns the e_2 type
        // rather than c_2.
        return new c_2(moderatorAccess, function, 0).h(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public final io.reactivex.internal.operators.mixed.a_2 getThread(ThreadRequest request) {
        ModeratorAccessRequest moderatorAccessRequest = new ModeratorAccessRequest(request.eventId);
        // Same first step as getPaginatedThreadsForChannel; the event result is then handed to
        // GetThread, which also holds the request with the thread ids.
        c_2 moderatorAccess = ((EventsStorage) eventsStorage).getLocalEventWithComponents(moderatorAccessRequest);
        GetThread observeThread = new GetThread(this, request);
        FunctionWrapper function = new FunctionWrapper(27, observeThread);
        // Returns the mixed-operator type rather than c_2; observeThread forwards here unchanged.
        return new io.reactivex.internal.operators.mixed.a_2(moderatorAccess, function);
    }

    @Override
    public final c_2 isChannelDataLoaded(ChannelRequest request) {
        BralavoDao bralaVoDao = this.bralaVoDao;
        // COUNT always yields exactly one row, so a channel with no stored threads gives 0 rather
        // than an empty result; IsChannelDataLoaded decides from that number.
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT COUNT(thread_id) FROM bralavo_threads WHERE channelId=?");
        query.c(1, request.channelId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new BralavoQuery(bralaVoDao, query, 2));
        IsChannelDataLoaded mapper = IsChannelDataLoaded.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(8, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        BralavoDao bralaVoDao = this.bralaVoDao;
        // A component is judged by its stored channels, not by its threads or comments.
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT * FROM bralavo_channels WHERE componentId=?");
        query.c(1, componentId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new BralavoQuery(bralaVoDao, query, 1));
        IsComponentDataLoaded mapper = IsComponentDataLoaded.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(26, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public final c_2 loadChannels(FeedWallRequest request) {
        // The server is asked only by eventId and componentId; LoadChannels receives the request
        // so the saved channels can be tied to that component.
        c_2 response = ((RestApiManager) api).getChannels(request.eventId, request.componentId);
        LoadChannels saveChannels = new LoadChannels(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(5, saveChannels);
        d_2 saved = new d_2(response, saveFunction, 3);
        LoadChannelsReturnTrue mapper = LoadChannelsReturnTrue.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(6, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 loadCommentsPage(LoadCommentsPageRequest request) {
        int eventId = request.eventId;
        int componentId = request.componentId;
        int channelId = request.channelId;
        int threadId = request.threadId;
        Long cursor = request.cursor;
        // cursor is a Long and may be null; it is passed to the server unchanged.
        c_2 response = ((RestApiManager) this.api).getCommentsPage(eventId, componentId, channelId, threadId, cursor);
        LoadCommentsPage saveComments = new LoadCommentsPage(this, request);
        FunctionWrapper saveFunction = new FunctionWrapper(28, saveComments);
        d_2 saved = new d_2(response, saveFunction, 3);
        LoadCommentsPageMapper mapper = LoadCommentsPageMapper.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(29, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 loadRemoteThread(ThreadRequest request) {
        RestApiManager api = (RestApiManager) this.api;
        int channelId = request.channelId;
        int threadId = request.threadId;
        c_2 response = api.getThread(request.eventId, request.componentId, channelId, threadId);
        // Fetched threads use the same PostThreadUpsert and PostThreadReturnTrue as postThread, so
        // a posted thread and a fetched thread are saved by the same code.
        PostThreadUpsert saveThread = new PostThreadUpsert(this);
        FunctionWrapper saveFunction = new FunctionWrapper(9, saveThread);
        d_2 saved = new d_2(response, saveFunction, 3);
        PostThreadReturnTrue mapper = PostThreadReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(10, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 loadThreadsPage(LoadThreadsPageRequest request) {
        io.reactivex.internal.operators.single.e_2 response = ((RestApiManager) api)
                .getThreadsPage(request.eventId, request.componentId, request.channelId, request.createdBefore).h(io.reactivex.schedulers.Schedulers.io());
        // LoadThreadsPage receives the request so the saved threads can be tied to their channel.
        LoadThreadsPage saveThreads = new LoadThreadsPage(this, request);
        FunctionWrapper saveFunction = new FunctionWrapper(11, saveThreads);
        d_2 saved = new d_2(response, saveFunction, 3);
        LoadThreadsPageMapper mapper = LoadThreadsPageMapper.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(12, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final qs.g_2 observeChannels(ChannelsRequest request) {
        BralavoDao bralaVoDao = this.bralaVoDao;
        // Default channels are sorted first, then the rest by name ignoring case. Only
        // bralavo_channels is watched, so changes in other tables do not re-emit.
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1,
                "SELECT * FROM bralavo_channels WHERE componentId=? ORDER BY isDefault DESC, name COLLATE NOCASE ASC");
        query.c(1, request.componentId);
        String[] tables = {"bralavo_channels"};
        BralavoQuery callable = new BralavoQuery(bralaVoDao, query, 0);
        // The boolean passed here is false; observeExhibitor-style reads of related tables would
        // need their tables listed as well.
        io.reactivex.internal.operators.observable.g_2 channels = b0_2.a(bralaVoDao.database, false, tables, callable).s(io.reactivex.schedulers.Schedulers.io());
        ObserveChannelsMapper mapper = ObserveChannelsMapper.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(7, mapper);
        // Unlike the Single-based reads, this stays an observable and emits again whenever
        // bralavo_channels changes.
        return new qs.g_2(channels, function, 2);
    }

    @Override
    public final c_2 postComment(PostCommentRequest request) {
        // The range starts at 1, so after negation the id lies between -Integer.MAX_VALUE and -1:
        // never 0 and never Integer.MIN_VALUE. If 37 is drawn the comment gets id -37, and a later
        // deleteComment or editComment on it takes the local branch.
        rt.g_2 idRange = new rt.g_2(1, Integer.MAX_VALUE);
        // a comment posted from this device gets a random negative local id
        int localCommentId = -nr.a_2.J(pt.c_2.a, idRange);
        // The current user is read before anything is saved, so the locally stored comment can
        // carry its author; nothing is sent to the server directly in this method.
        qs.g_2 currentUser = ((UserStorage) usersStorage).observeCurrentUser();
        qs.n_2 firstUser = new qs.n_2(currentUser);
        PostComment saveLocal = new PostComment(this, localCommentId, request);
        FunctionWrapper saveFunction = new FunctionWrapper(17, saveLocal);
        d_2 saved = new d_2(firstUser, saveFunction, 3);
        // The send step gets the same localCommentId as the save step, so both refer to the same
        // local row.
        PostCommentChain send = new PostCommentChain(this, request, localCommentId);
        FunctionWrapper sendFunction = new FunctionWrapper(18, send);
        return new c_2(saved, sendFunction, 0);
    }

    @Override
    public final c_2 postThread(PostThreadRequest request) {
        int eventId = request.eventId;
        int componentId = request.componentId;
        int channelId = request.channelId;
        String text = request.text;
        Integer referenceId = request.referenceId;
        c_2 response = ((RestApiManager) this.api).postThread(eventId, componentId, channelId, referenceId, text);
        PostThreadUpsert saveThread = new PostThreadUpsert(this);
        FunctionWrapper saveFunction = new FunctionWrapper(13, saveThread);
        d_2 saved = new d_2(response, saveFunction, 3);
        PostThreadReturnTrue mapper = PostThreadReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(14, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 resendComment(CommentRequest request) {
        // Reads the stored comment with its user by commentId through the same query as
        // getLocalComment, then hands the row and the request to ResendComment.
        BralavoDao bralaVoDao = this.bralaVoDao;
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1,
                "SELECT * FROM bralavo_comments LEFT JOIN users ON bralavo_comments.comment_user_id = users.id WHERE comment_id = ? LIMIT 1");
        query.c(1, request.commentId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new BralavoQuery(bralaVoDao, query, 4));
        ResendComment resend = new ResendComment(this, request);
        FunctionAdapter function = new FunctionAdapter(13, resend);
        return new c_2(single, function, 0);
    }

    @Override
    public final c_2 updateComments(UpdateCommentsRequest request) {
        int eventId = request.eventId;
        int componentId = request.componentId;
        int channelId = request.channelId;
        int threadId = request.threadId;
        PreferencesStorage preferencesStorage = (PreferencesStorage) preferences;
        // The timestamp key is per thread, for example
        // "_bralavo_comments_update_timestamp_key_42". updateThreads uses a separate per-channel
        // key.
        String key = "_bralavo_comments_update_timestamp_key_" + threadId;
        long storedTimestamp = preferencesStorage.sharedPreferences.getLong(key, 1L);
        // 1 is the default when no timestamp has been stored
        Long lastUpdateTimestamp = storedTimestamp == 1L ? null : Long.valueOf(storedTimestamp);
        io.reactivex.internal.operators.single.e_2 response = ((RestApiManager) this.api)
                .getUpdatedComments(eventId, componentId, channelId, threadId, lastUpdateTimestamp).h(io.reactivex.schedulers.Schedulers.io());
        // UpdateComments receives the request so the saved comments can be tied to their thread.
        UpdateComments saveComments = new UpdateComments(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(3, saveComments);
        d_2 saved = new d_2(response, saveFunction, 3);
        UpdateCommentsReturnTrue mapper = UpdateCommentsReturnTrue.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(4, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 updateThreadIsLikedStatus(ThreadLikeStatusRequest request) {
        int eventId = request.eventId;
        int componentId = request.componentId;
        int channelId = request.channelId;
        int threadId = request.threadId;
        boolean isLiked = request.isLiked;
        // isLiked comes first here, ahead of the ids, unlike the order of the other API calls.
        c_2 response = ((RestApiManager) this.api).updateThreadIsLikedStatus(isLiked, eventId, componentId, channelId, threadId);
        // The save step receives the request, so the stored like status is taken from isLiked in
        // the request.
        UpdateThreadIsLikedStatus saveStatus = new UpdateThreadIsLikedStatus(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(8, saveStatus);
        d_2 saved = new d_2(response, saveFunction, 3);
        UpdateThreadIsLikedStatusReturnTrue mapper = UpdateThreadIsLikedStatusReturnTrue.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(9, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final c_2 updateThreads(FeedWallThreadsRequest request) {
        PreferencesStorage preferencesStorage = (PreferencesStorage) preferences;
        int channelId = request.channelId;
        // Each channel keeps its own last-update time for threads, under a key such as
        // "_bralavo_threads_update_timestamp_key_7".
        String key = "_bralavo_threads_update_timestamp_key_" + channelId;
        long storedTimestamp = preferencesStorage.sharedPreferences.getLong(key, 1L);
        // 1 is the default when no timestamp has been stored
        Long lastUpdateTimestamp = storedTimestamp == 1L ? null : Long.valueOf(storedTimestamp);
        io.reactivex.internal.operators.single.e_2 response = ((RestApiManager) api)
                .getUpdatedThreads(request.eventId, request.componentId, channelId, lastUpdateTimestamp).h(io.reactivex.schedulers.Schedulers.io());
        // UpdateThreads receives the request so the saved threads can be tied to their channel.
        UpdateThreads saveThreads = new UpdateThreads(this, request);
        FunctionWrapper saveFunction = new FunctionWrapper(15, saveThreads);
        d_2 saved = new d_2(response, saveFunction, 3);
        UpdateThreadsReturnTrue mapper = UpdateThreadsReturnTrue.INSTANCE;
        FunctionWrapper function = new FunctionWrapper(16, mapper);
        return new c_2(saved, function, 2);
    }

    /** The thread screen's name for {@link #getThread}: the local thread, emitted again on every change. */
    public final io.reactivex.internal.operators.mixed.a_2 observeThread(ThreadRequest request) {
        return getThread(request);
    }

    /** The thread screen's name for {@link #loadRemoteThread}: fetches the thread and saves it locally. */
    public final c_2 loadThread(ThreadRequest request) {
        return loadRemoteThread(request);
    }

    /** The thread screen's name for {@link #updateComments}: fetches the thread's changed comments and saves them. */
    public final c_2 refreshComments(UpdateCommentsRequest request) {
        return updateComments(request);
    }
}
