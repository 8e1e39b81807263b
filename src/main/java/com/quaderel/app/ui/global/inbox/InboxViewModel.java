/*
 * Drives the inbox thread list. It keeps an archived-or-active flag, builds a paged list of
 * threads from a local Room query for that mode, and starts thread fetches through the use cases.
 * changeArchiveStatus sets the flag, then rebuilds the list with buildThreadList, then starts a
 * fetch with loadInboxThreads, so the new list exists before the fetch for that mode begins. Every
 * RxJava observer made here goes into one DisposableBag, which b clears; loadInboxThreads adds its
 * own, and the other actions add theirs through the private subscribe helper. The thread, archive
 * and unarchive actions each pass an id to a use case and hand the outcome to a pair of handler
 * objects.
 */
package com.quaderel.app.ui.global.inbox;

import a3.BaseDataSourceFactory;

import androidx.fragment.app.g_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.data.storage.inbox.InboxStorage;

import ds.Single;

import fk.InboxLiveDataProvider;
import fk.InboxPagingFunction;

import gs.DisposableBag;

import h1.RoomSQLiteQuery;

import app.base.networkobserver.NetworkErrorLiveData;

import in.GetInboxThreadsUseCase;
import in.InboxArchiveUseCase;
import in.InboxThreadUseCase;
import in.InboxThreadsParams;
import in.InboxUnarchiveUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.DashboardEventConsumer;

import app.inbox.InboxThreadDao;
import app.inbox.ThreadsLiveDataFactory;

import ui.inbox.InboxIdleState;

public final class InboxViewModel extends a1_2 {

    public final GetInboxThreadsUseCase getInboxThreadsUseCase;

    public final InboxThreadUseCase getInboxThreadUseCase;

    public final InboxUnarchiveUseCase unarchiveInboxThreadUseCase;

    public final InboxArchiveUseCase archiveInboxThreadUseCase;

    public final InboxLiveDataProvider inboxLiveDataProvider;

    /**
     * Holds every subscription this view model starts, so one clear in b cancels all that are
     * still running.
     */
    public final DisposableBag disposables = new DisposableBag(0);

    /**
     * Receives InboxIdleState.instance each time buildThreadList replaces pagedThreads.
     */
    public final j0_2 refreshTrigger = new j0_2();

    public final h0_2 threadsMediator = new h0_2(1);

    public final NetworkErrorLiveData threadsEvent = new NetworkErrorLiveData();

    /**
     * Null until buildThreadList runs. Each mode change assigns a new LiveData, so an observer of
     * the previous one keeps seeing the previous mode's query.
     */
    public androidx.lifecycle.LiveData<androidx.paging.PagedList<inbox.InboxThread>> pagedThreads;

    /**
     * Starts as false, so active threads are the default mode.
     */
    public final j0_2<Boolean> showArchived = new j0_2<>(Boolean.FALSE);

    public InboxViewModel(GetInboxThreadsUseCase _getInboxThreadsUseCase, InboxThreadUseCase _getInboxThreadUseCase, InboxUnarchiveUseCase _unarchiveInboxThreadUseCase, InboxArchiveUseCase _archiveInboxThreadUseCase, InboxLiveDataProvider _inboxLiveDataProvider) {
        // Each null dependency is rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(_getInboxThreadsUseCase, "_getInboxThreadsUseCase");
        Intrinsics.checkNotNullParameter(_getInboxThreadUseCase, "_getInboxThreadUseCase");
        Intrinsics.checkNotNullParameter(_unarchiveInboxThreadUseCase, "_unarchiveInboxThreadUseCase");
        Intrinsics.checkNotNullParameter(_archiveInboxThreadUseCase, "_archiveInboxThreadUseCase");
        Intrinsics.checkNotNullParameter(_inboxLiveDataProvider, "_inboxLiveDataProvider");

        getInboxThreadsUseCase = _getInboxThreadsUseCase;
        getInboxThreadUseCase = _getInboxThreadUseCase;
        unarchiveInboxThreadUseCase = _unarchiveInboxThreadUseCase;
        archiveInboxThreadUseCase = _archiveInboxThreadUseCase;
        inboxLiveDataProvider = _inboxLiveDataProvider;
    }

    @Override
    public final void b() {
        disposables.clear();
    }

    /**
     * userId may be null, and changeArchiveStatus passes null. A null archived flag falls back to
     * false, so the request then asks for active threads.
     */
    public final void loadInboxThreads(Integer userId) {
        Boolean archived = (Boolean) showArchived.d();
        if (archived == null) {
            archived = false;
        }

        InboxThreadsParams threadsParams = new InboxThreadsParams(userId, archived);

        Single singleInboxThreads = getInboxThreadsUseCase.execute(threadsParams);

        // The two handler objects are wrapped in DashboardEventConsumer kinds 16 and 17 for the
        // observer's success and error paths.
        DashboardEventConsumer success = new DashboardEventConsumer(16, new InboxViewModel$loadInboxThreads$1(this));

        DashboardEventConsumer error = new DashboardEventConsumer(17, new InboxViewModel$loadInboxThreads$2(this));

        ConsumerSingleObserver observerInboxThreads = new ConsumerSingleObserver<>(success, error);

        singleInboxThreads.subscribe(observerInboxThreads);

        // Added after subscribing, so b can still cancel a request that is in flight.
        this.disposables.add(observerInboxThreads);
    }

    /**
     * showArchived must hold a non-null value here, or checkNotNull throws. The provider is cast
     * to InboxStorage to reach its DAO, so the one given to the constructor must be an
     * InboxStorage.
     */
    public final void buildThreadList() {
        Object archivedValue = showArchived.d();
        Intrinsics.checkNotNull(archivedValue);
        boolean isArchived = ((Boolean) archivedValue).booleanValue();

        InboxThreadDao inboxThreadDao = ((InboxStorage) this.inboxLiveDataProvider).inboxDao;

        // The last factory argument selects archived (1) or active (0) threads.
        BaseDataSourceFactory threadsFactory;
        if (isArchived) {
            // Per thread, the query keeps the row whose message time equals that thread's latest
            // message time, then orders threads by newest last message first. The two queries
            // differ only in the thread_is_archived value, '1' or '0'.
            RoomSQLiteQuery threadsQuery = RoomSQLiteQuery.acquire(0,
                    "SELECT inbox_threads.*, users.*, im.message as lastMessage, im.createdAt as lastMessageTimestamp, im.message_id FROM inbox_threads, inbox_messages LEFT JOIN inbox_thread_user_join ON inbox_threads.thread_id=inbox_thread_user_join.thread_id LEFT JOIN users ON users.id=inbox_thread_user_join.user_id LEFT JOIN (SELECT * FROM inbox_messages) AS im ON im.threadId=inbox_threads.thread_id WHERE inbox_threads.thread_is_archived = '1'AND im.createdAt = (SELECT MAX(createdAt) FROM inbox_messages WHERE threadId = inbox_threads.thread_id)GROUP BY inbox_threads.thread_id ORDER BY lastMessageTimestamp DESC");
            threadsFactory = new ThreadsLiveDataFactory(inboxThreadDao, threadsQuery, 1);
        } else {
            RoomSQLiteQuery threadsQuery = RoomSQLiteQuery.acquire(0,
                    "SELECT inbox_threads.*, users.*, im.message as lastMessage, im.createdAt as lastMessageTimestamp, im.message_id FROM inbox_threads, inbox_messages LEFT JOIN inbox_thread_user_join ON inbox_threads.thread_id=inbox_thread_user_join.thread_id LEFT JOIN users ON users.id=inbox_thread_user_join.user_id LEFT JOIN (SELECT * FROM inbox_messages) AS im ON im.threadId=inbox_threads.thread_id WHERE inbox_threads.thread_is_archived = '0'AND im.createdAt = (SELECT MAX(createdAt) FROM inbox_messages WHERE threadId = inbox_threads.thread_id)GROUP BY inbox_threads.thread_id ORDER BY lastMessageTimestamp DESC");
            threadsFactory = new ThreadsLiveDataFactory(inboxThreadDao, threadsQuery, 0);
        }

        // The factory's rows are mapped by InboxPagingFunction(2) and built into a paged LiveData
        // with 40 as its size argument.
        f_2 pagedList = (new g_2(threadsFactory.map(new InboxPagingFunction(2)), 40)).b();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder<Int\u2026GE_SIZE\n        ).build()");
        pagedThreads = pagedList;
        // The signal comes after the assignment, so an observer reacting to it reads the new
        // pagedThreads.
        refreshTrigger.i(InboxIdleState.instance);
    }

    /** Shows the archived threads or the others: a new list for the mode, its first page loaded. */
    public final void changeArchiveStatus(boolean archived) {
        showArchived.l(archived);
        buildThreadList();
        loadInboxThreads(null);
    }

    /** Loads the first page again (swipe to refresh). */
    public final void refreshInboxThreads() {
        Boolean archived = (Boolean) showArchived.d();
        // Same request as loadInboxThreads with no user id, but results go to the refresh
        // handlers. A null flag again counts as false.
        subscribe(getInboxThreadsUseCase.execute(new InboxThreadsParams(null, archived != null && archived)),
                new RefreshInboxThreadsSuccessHandler(this), new RefreshInboxThreadsErrorHandler(this));
    }

    /** Opens one thread (a deep link to it): stored here, else fetched. */
    public final void getInboxThread(int threadId) {
        // The failure handler is one shared instance that is not given this view model.
        subscribe(getInboxThreadUseCase.execute(threadId), new GetInboxThreadSuccessHandler(this),
                GetInboxThreadFailureHandler.INSTANCE);
    }

    public final void archiveThread(int threadId) {
        // The handlers get this view model. Nothing here rebuilds the list after the change.
        subscribe(archiveInboxThreadUseCase.execute(threadId), new ArchiveThreadSuccessHandler(this),
                new ArchiveThreadErrorHandler(this));
    }

    public final void unarchiveThread(int threadId) {
        subscribe(unarchiveInboxThreadUseCase.execute(threadId), new UnarchiveThreadSuccessHandler(this),
                new UnarchiveThreadErrorHandler(this));
    }

    /**
     * Adapts the Kotlin function handlers to RxJava consumers by method reference, subscribes,
     * then stores the observer so b cancels it.
     */
    private void subscribe(Single single, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError) {
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess::invoke, onError::invoke);
        single.subscribe(observer);
        disposables.add(observer);
    }
}
