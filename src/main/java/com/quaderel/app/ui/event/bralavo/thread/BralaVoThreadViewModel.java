/*
 * Holds the state and actions of one feed-wall thread screen: the ids that pick the thread, the
 * use cases that read and change it, and the LiveData the screen observes. Each action builds a
 * request from organizationId, eventId, channelId and threadId, runs it through a use case, and
 * reports the outcome to threadLoadState, commentsLoadState, commentsData, errorEvent or
 * progressEvent. Every subscription started here goes into disposables, which onCleared clears.
 * The ids start at -1 and must be assigned before requests are built; postThread reads threadId -1
 * as a new thread. Errors passed to the run helper go through access$handleThreadError, which
 * hides like-state conflicts.
 */
package com.quaderel.app.ui.event.bralavo.thread;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import attachment.domain.AttachmentUploadUseCase;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.domain.exceptions.RestApiException;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import converters.MeetingResponseConverter;

import app.velvelix.BralavoDao;
import app.velvelix.BralavoLiveDataQuery;

import io.reactivex.disposables.Disposable;
import disposables.DisposableBag;

import app.error.RestErrorDomainModel;

import app.base.networkobserver.NetworkErrorLiveData;

import app.bralavo.BralaVoBookmarker;
import app.bralavo.BralaVoCommenter;
import app.bralavo.BralaVoCounter;
import app.bralavo.BralaVoDeleter;
import app.bralavo.BralaVoFilter;
import app.bralavo.BralaVoLiker;
import app.bralavo.BralaVoLoader;
import app.bralavo.BralaVoMediaLoader;
import app.bralavo.BralaVoPoster;
import app.bralavo.BralaVoRefresher;
import app.bralavo.BralaVoReporter;
import app.bralavo.BralaVoSharer;
import app.bralavo.BralaVoSorter;
import app.bralavo.BralaVoStatusUpdater;
import app.bralavo.BralaVoSubscriber;
import app.bralavo.BralaVoTagger;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import app.bralavo.async.BralaVoAdapter;
import app.bralavo.async.BralaVoLiveDataProvider;

import operators.FirstElementObserver;
import operators.FlowableSourceOperator;

import paging.PagedDataFactory;
import paging.PagingConfig;

import pagingsource.PagedSourceFactory;

import app.domain.users.GetCurrentUserUseCase;

import reactive.EventStream;
import reactive.Single;

import requests.FeedWallCommentsPageRequest;
import requests.FeedWallThreadRequest;

import resources.ResourceProvider;

import room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import app.telvidor.BralaVoThreadCallbackWrapper;
import app.telvidor.BralaVoThreadObserver;

public final class BralaVoThreadViewModel extends ViewModel {
    public androidx.lifecycle.LiveData liveDataMediator;
    /**
     * The four ids pick the thread for every request built here and by BralaVoThreadCallback; they
     * stay -1 until assigned from outside.
     */
    public int channelId;
    /**
     * Fed by observeCommentText through postValue, so it may be written from a background thread.
     */
    public final j0_2 commentsData;
    /**
     * Receives HideLoadingState once refreshComments succeeds.
     */
    public final h0_2 commentsLoadState;
    public final ResourceProvider contextHelper;
    public final BralaVoLiveDataProvider bralaVoLiveDataProvider;
    public int eventId;
    /**
     * Receives the errors the action methods report and DataNotFound when a live message says this
     * thread or channel is gone.
     */
    public final NetworkErrorLiveData errorEvent;
    public int organizationId;
    public final NotEmptyTextValidationUseCase notEmptyTextValidationUseCase;
    public final BralaVoSubscriber loadThreadUseCase;
    public final BralaVoCounter observeThreadUseCase;
    public final BralaVoStatusUpdater updateThreadLikedStatusUseCase;
    public final GetCurrentUserUseCase getMyProfileUseCase;
    public final AttachmentUploadUseCase uploadAttachmentUseCase;
    /**
     * Every subscription started in this class is added here so onCleared can end them together.
     */
    public final DisposableBag disposables;
    public final BralaVoSorter postThreadUseCase;
    public final BralaVoBookmarker loadCommentsPageUseCase;
    public final BralaVoFilter postCommentUseCase;
    public final BralaVoTagger resendCommentUseCase;
    /**
     * Also read directly by BralaVoThreadCallback.onRefresh, which builds its own comments request
     * with the same ids.
     */
    public final BralaVoMediaLoader updateCommentsUseCase;
    public final BralaVoLoader deleteThreadUseCase;
    public final BralaVoRefresher deleteCommentUseCase;
    public final BralaVoDeleter editThreadUseCase;
    public final BralaVoSharer editCommentUseCase;
    public final BralaVoReporter getLocalCommentUseCase;
    public final BralaVoLiker deleteLocalThreadUseCase;
    public final BralaVoCommenter deleteLocalCommentUseCase;
    public final BralaVoPoster deleteLocalChannelUseCase;
    /**
     * Handed, together with errorEvent, to the observer of uploadAttachment.
     */
    public final NetworkErrorLiveData progressEvent;
    public final j0_2 threadData;
    /**
     * Carries the screen's one-shot events, such as refresh done, close, dismiss, comment posted
     * or deleted, input cleared, comment to edit and the option popups; as a single value, a newer
     * event replaces an older one for observers that were not active.
     */
    public final h0_2 threadLoadState;
    public int threadId;

    /**
     * Every argument is null-checked before it is stored, and the LiveData holders are created
     * anew for each view model.
     */
    public BralaVoThreadViewModel(
            Context context,
            BralaVoCounter _observeBralaVoThreadUseCase,
            BralaVoSubscriber _loadBralaVoThreadUseCase,
            BralaVoStatusUpdater _updateBralaVoThreadIsLikedStatusUseCase,
            GetCurrentUserUseCase _getMyProfileUseCase,
            AttachmentUploadUseCase _uploadAttachmentUseCase,
            BralaVoSorter _postBralaVoThreadUseCase,
            BralaVoBookmarker _loadBralaVoCommentsPageUseCase,
            BralaVoFilter _postBralaVoCommentUseCase,
            BralaVoTagger _resendBralaVoCommentUseCase,
            BralaVoMediaLoader _updateBralaVoCommentsUseCase,
            BralaVoLoader _deleteBralaVoThreadUseCase,
            BralaVoRefresher _deleteBralaVoCommentUseCase,
            BralaVoDeleter _editBralaVoThreadUseCase,
            BralaVoSharer _editBralaVoCommentUseCase,
            NotEmptyTextValidationUseCase _notEmptyTextValidationUseCase,
            BralaVoReporter _getLocalBralaVoCommentUseCase,
            BralaVoLiker _deleteLocalBralaVoThreadUseCase,
            BralaVoCommenter _deleteLocalBralaVoCommentUseCase,
            BralaVoPoster _deleteLocalBralaVoChannelUseCase,
            BralaVoLiveDataProvider _bralaVoLiveDataProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_observeBralaVoThreadUseCase, "_observeBralaVoThreadUseCase");
        Intrinsics.checkNotNullParameter(_loadBralaVoThreadUseCase, "_loadBralaVoThreadUseCase");
        Intrinsics.checkNotNullParameter(_updateBralaVoThreadIsLikedStatusUseCase, "_updateBralaVoThreadIsLikedStatusUseCase");
        Intrinsics.checkNotNullParameter(_getMyProfileUseCase, "_getMyProfileUseCase");
        Intrinsics.checkNotNullParameter(_uploadAttachmentUseCase, "_uploadAttachmentUseCase");
        Intrinsics.checkNotNullParameter(_postBralaVoThreadUseCase, "_postBralaVoThreadUseCase");
        Intrinsics.checkNotNullParameter(_loadBralaVoCommentsPageUseCase, "_loadBralaVoCommentsPageUseCase");
        Intrinsics.checkNotNullParameter(_postBralaVoCommentUseCase, "_postBralaVoCommentUseCase");
        Intrinsics.checkNotNullParameter(_resendBralaVoCommentUseCase, "_resendBralaVoCommentUseCase");
        Intrinsics.checkNotNullParameter(_updateBralaVoCommentsUseCase, "_updateBralaVoCommentsUseCase");
        Intrinsics.checkNotNullParameter(_deleteBralaVoThreadUseCase, "_deleteBralaVoThreadUseCase");
        Intrinsics.checkNotNullParameter(_deleteBralaVoCommentUseCase, "_deleteBralaVoCommentUseCase");
        Intrinsics.checkNotNullParameter(_editBralaVoThreadUseCase, "_editBralaVoThreadUseCase");
        Intrinsics.checkNotNullParameter(_editBralaVoCommentUseCase, "_editBralaVoCommentUseCase");
        Intrinsics.checkNotNullParameter(_notEmptyTextValidationUseCase, "_notEmptyTextValidationUseCase");
        Intrinsics.checkNotNullParameter(_getLocalBralaVoCommentUseCase, "_getLocalBralaVoCommentUseCase");
        Intrinsics.checkNotNullParameter(_deleteLocalBralaVoThreadUseCase, "_deleteLocalBralaVoThreadUseCase");
        Intrinsics.checkNotNullParameter(_deleteLocalBralaVoCommentUseCase, "_deleteLocalBralaVoCommentUseCase");
        Intrinsics.checkNotNullParameter(_deleteLocalBralaVoChannelUseCase, "_deleteLocalBralaVoChannelUseCase");
        Intrinsics.checkNotNullParameter(_bralaVoLiveDataProvider, "_bralaVoLiveDataProvider");
        this.observeThreadUseCase = _observeBralaVoThreadUseCase;
        this.loadThreadUseCase = _loadBralaVoThreadUseCase;
        this.updateThreadLikedStatusUseCase = _updateBralaVoThreadIsLikedStatusUseCase;
        this.getMyProfileUseCase = _getMyProfileUseCase;
        this.uploadAttachmentUseCase = _uploadAttachmentUseCase;
        this.postThreadUseCase = _postBralaVoThreadUseCase;
        this.loadCommentsPageUseCase = _loadBralaVoCommentsPageUseCase;
        this.postCommentUseCase = _postBralaVoCommentUseCase;
        this.resendCommentUseCase = _resendBralaVoCommentUseCase;
        this.updateCommentsUseCase = _updateBralaVoCommentsUseCase;
        this.deleteThreadUseCase = _deleteBralaVoThreadUseCase;
        this.deleteCommentUseCase = _deleteBralaVoCommentUseCase;
        this.editThreadUseCase = _editBralaVoThreadUseCase;
        this.editCommentUseCase = _editBralaVoCommentUseCase;
        this.notEmptyTextValidationUseCase = _notEmptyTextValidationUseCase;
        this.getLocalCommentUseCase = _getLocalBralaVoCommentUseCase;
        this.deleteLocalThreadUseCase = _deleteLocalBralaVoThreadUseCase;
        this.deleteLocalCommentUseCase = _deleteLocalBralaVoCommentUseCase;
        this.deleteLocalChannelUseCase = _deleteLocalBralaVoChannelUseCase;
        this.bralaVoLiveDataProvider = _bralaVoLiveDataProvider;
        this.disposables = new DisposableBag(0);
        this.errorEvent = new NetworkErrorLiveData();
        this.progressEvent = new NetworkErrorLiveData();
        // The context is used only to build this helper and is not kept in a field of its own.
        this.contextHelper = new ResourceProvider(context);
        this.threadLoadState = new h0_2(1);
        this.commentsLoadState = new h0_2(1);
        this.threadData = new j0_2();
        this.commentsData = new j0_2();
        threadId = -1;
        channelId = -1;
        organizationId = -1;
        eventId = -1;
    }

    /**
     * Decides whether an action error reaches errorEvent; getClass() serves as the null check on
     * the view model, and the public static form lets the callback classes call it.
     */
    public static final void access$handleThreadError(BralaVoThreadViewModel bralaVoThreadViewModel, Throwable error) {
        bralaVoThreadViewModel.getClass();
        if (error instanceof RestApiException.RequestException) {
            // "already liked" and "not liked yet" are not reported as errors
            boolean onlyLikeState = false;
            for (RestErrorDomainModel next : ((RestApiException.RequestException) error).restErrors) {
                // Reports once if any entry carries another error code, or if the error list is
                // empty.
                if (Intrinsics.areEqual(next.code, "feed_wall.rating.allready_liked") ? false : !Intrinsics.areEqual(next.code, "feed_wall.rating.not_liked_yet")) {
                    onlyLikeState = false;
                    break;
                }
                onlyLikeState = true;
            }
            // Example: errors [allready_liked] leave the flag true and nothing is reported;
            // [allready_liked, some_other_code] breaks on the second entry with false, so the
            // error is reported.
            if (!onlyLikeState) {
                NetworkErrorLiveData.reportError(bralaVoThreadViewModel.errorEvent, error);
            }
            return;
        }
        // Any throwable that is not a RequestException, a network failure for example, is reported
        // without looking at codes.
        NetworkErrorLiveData.reportError(bralaVoThreadViewModel.errorEvent, error);
    }

    /** Hands an error of a thread or comment action to the error stream (see access$handleThreadError). */
    public final void doOnError(Throwable error) {
        access$handleThreadError(this, error);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    /**
     * Success goes to getCurrentUserData$1, which holds this view model; errors go to
     * getCurrentUserData$2, which does not.
     */
    public final void getCurrentUserData() {
        EventStream currentUserStream = this.getMyProfileUseCase.loadCurrentUser();
        BralaVoThreadViewModelGetCurrentUserData1 bralaVoThreadViewModel$getCurrentUserData$1 =
                new BralaVoThreadViewModelGetCurrentUserData1(this);
        BralaVoThreadCallbackWrapper bralaVoThreadCallbackWrapper =
                new BralaVoThreadCallbackWrapper(9, bralaVoThreadViewModel$getCurrentUserData$1);
        BralaVoThreadViewModelGetCurrentUserData2 bralaVoThreadViewModel$getCurrentUserData$2 =
                new BralaVoThreadViewModelGetCurrentUserData2();

        MaybeCallbackObserver maybeCallbackObserver =
                new MaybeCallbackObserver(bralaVoThreadCallbackWrapper, new BralaVoThreadCallbackWrapper(10, bralaVoThreadViewModel$getCurrentUserData$2));

        // only the first emitted user is delivered to the observer
        try {
            // A NullPointerException from subscribe is rethrown as it is; any other throwable goes
            // through MeetingResponseConverter.throwIfFatal and is then wrapped, with its cause
            // kept, in a NullPointerException.
            currentUserStream.subscribe(new FirstElementObserver(maybeCallbackObserver, 0L));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            MeetingResponseConverter.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }

        // Added only after subscribe returns; if subscribe threw, nothing is added.
        this.disposables.add(maybeCallbackObserver);
    }

    /**
     * Reads comments from the local database, not from the server, newest first, in pages of 20
     * without placeholders.
     */
    public final void getPaginatedCommentsFromThread() {
        int currentThreadId = this.threadId;
        BralaVoLiveDataProvider provider = this.bralaVoLiveDataProvider;
        provider.getClass();
        BralavoDao dao = ((BralaVoStorage) provider).bralaVoDao;
        dao.getClass();
        // One bind slot; the LEFT JOIN keeps comment rows even when no matching user row exists.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1,
                "SELECT * FROM bralavo_comments LEFT JOIN users ON bralavo_comments.comment_user_id = users.id WHERE threadId = ? ORDER BY bralavo_comments.createdAtTimeStamp DESC"
        );
        // Binds threadId to the first ? (bind indexes start at 1), so threadId must be set before
        // this call.
        query.c(1, currentThreadId);
        PagedSourceFactory sourceFactory = new BralavoLiveDataQuery(dao, query, 1);
        // Each row is turned into a domain model through BralaVoAdapter with
        // DataModelMapper.INSTANCE.
        PagedDataFactory pagedFactory = sourceFactory.map(new BralaVoAdapter(DataModelMapper.INSTANCE, 1));
        PagingConfig pagingConfig = new PagingConfig();
        pagingConfig.enablePlaceholders = false;
        pagingConfig.pageSize = 20;
        // Page size 20 is set both through the field and through setPageSize.
        pagingConfig.setPageSize(20);
        PagingConfig config = pagingConfig.build();
        Single single = Single.c(new androidx.fragment.app.g_2(pagedFactory, config).b());
        BralaVoThreadViewModelGetPaginatedCommentsFromThread1 bralaVoThreadViewModel$getPaginatedCommentsFromThread$1 =
                new BralaVoThreadViewModelGetPaginatedCommentsFromThread1(this);
        BralaVoThreadCallbackWrapper bralaVoThreadCallbackWrapper =
                new BralaVoThreadCallbackWrapper(1, bralaVoThreadViewModel$getPaginatedCommentsFromThread$1);
        BralaVoThreadViewModelGetPaginatedCommentsFromThread2 bralaVoThreadViewModel$getPaginatedCommentsFromThread$2 =
                new BralaVoThreadViewModelGetPaginatedCommentsFromThread2();

        ConsumerSingleObserver consumerSingleObserver =
                new ConsumerSingleObserver(bralaVoThreadCallbackWrapper, new BralaVoThreadCallbackWrapper(2, bralaVoThreadViewModel$getPaginatedCommentsFromThread$2));

        // Success goes to getPaginatedCommentsFromThread$1, which holds this view model; errors go
        // to the $2 handler, which does not.
        single.subscribe(consumerSingleObserver);

        this.disposables.add(consumerSingleObserver);
    }

    /**
     * Subscribes to the stored thread for ongoing updates, then starts a network load; each call
     * adds another live observer that stays until disposables is cleared.
     */
    public final void observeThread() {
        FeedWallThreadRequest bralaVoThreadRequest = new FeedWallThreadRequest(
                this.organizationId,
                this.eventId,
                this.channelId,
                this.threadId
        );
        BralaVoCounter bralaVoCounter =
                this.observeThreadUseCase;
        bralaVoCounter.getClass();
        EventStream threadStream = bralaVoCounter.observe(((BralaVoStorage) bralaVoCounter.bralaVoRepository).observeThread(bralaVoThreadRequest));
        BralaVoThreadViewModelObserveThread1 bralaVoThreadViewModel$observeThread$1 =
                new BralaVoThreadViewModelObserveThread1(this);
        BralaVoThreadCallbackWrapper bralaVoThreadCallbackWrapper =
                new BralaVoThreadCallbackWrapper(7, bralaVoThreadViewModel$observeThread$1);
        BralaVoThreadViewModelObserveThread2 bralaVoThreadViewModel$observeThread$2 =
                new BralaVoThreadViewModelObserveThread2();

        LambdaObserver lambdaObserver =
                new LambdaObserver(bralaVoThreadCallbackWrapper, new BralaVoThreadCallbackWrapper(8, bralaVoThreadViewModel$observeThread$2));
        threadStream.subscribe(lambdaObserver);

        this.disposables.add(lambdaObserver);

        // The load starts only after the observer above is subscribed.
        loadThread();
    }

    /**
     * l goes into the page request unchanged, null included; both the success and the error
     * handler hold this view model.
     */
    public final void loadPageOfComments(Long l) {
        FeedWallCommentsPageRequest bralaVoCommentsPageRequest =
                new FeedWallCommentsPageRequest(
                        this.organizationId,
                        this.eventId,
                        this.channelId,
                        l,
                        this.threadId
                );

        BralaVoBookmarker bralaVoBookmarker =
                this.loadCommentsPageUseCase;
        bralaVoBookmarker.getClass();
        Single single = bralaVoBookmarker.execute(((BralaVoStorage) bralaVoBookmarker.bralaVoRepository).loadCommentsPage(bralaVoCommentsPageRequest));
        BralaVoThreadViewModelLoadPageOfComments1 bralaVoThreadViewModel$loadPageOfComments$1 =
                new BralaVoThreadViewModelLoadPageOfComments1(this);
        BralaVoThreadCallbackWrapper bralaVoThreadCallbackWrapper =
                new BralaVoThreadCallbackWrapper(5, bralaVoThreadViewModel$loadPageOfComments$1);
        BralaVoThreadViewModelLoadPageOfComments2 bralaVoThreadViewModel$loadPageOfComments$2 =
                new BralaVoThreadViewModelLoadPageOfComments2(this);
        ConsumerSingleObserver consumerSingleObserver =
                new ConsumerSingleObserver(bralaVoThreadCallbackWrapper, new BralaVoThreadCallbackWrapper(6, bralaVoThreadViewModel$loadPageOfComments$2));
        single.subscribe(consumerSingleObserver);
        this.disposables.add(consumerSingleObserver);
    }

    /**
     * Also run by observeThread, refresh and a thread-updated live message; the success handler
     * does not hold the view model, while the error handler $2 does.
     */
    public final void loadThread() {
        FeedWallThreadRequest bralaVoThreadRequest = new FeedWallThreadRequest(
                this.organizationId,
                this.eventId,
                this.channelId,
                this.threadId
        );
        BralaVoSubscriber bralaVoSubscriber = this.loadThreadUseCase;
        bralaVoSubscriber.getClass();
        Single single = bralaVoSubscriber.execute(((BralaVoStorage) bralaVoSubscriber.bralaVoRepository).loadThread(bralaVoThreadRequest));
        BralaVoThreadViewModelLoadThread1 bralaVoThreadViewModel$loadThread$1 =
                new BralaVoThreadViewModelLoadThread1();
        BralaVoThreadCallbackWrapper bralaVoThreadCallbackWrapper =
                new BralaVoThreadCallbackWrapper(13, bralaVoThreadViewModel$loadThread$1);
        BralaVoThreadViewModelLoadThread2 bralaVoThreadViewModel$loadThread$2 =
                new BralaVoThreadViewModelLoadThread2(this);
        ConsumerSingleObserver consumerSingleObserver =
                new ConsumerSingleObserver(bralaVoThreadCallbackWrapper, new BralaVoThreadCallbackWrapper(14, bralaVoThreadViewModel$loadThread$2));
        single.subscribe(consumerSingleObserver);
        this.disposables.add(consumerSingleObserver);
    }

    /**
     * Overload for an EventStream: each Boolean from the validation use case goes to
     * observeFields$1, which holds this view model. The Observable overload below skips the use
     * case.
     */
    public final void observeFields(EventStream fieldsStream) {
        BralaVoThreadViewModelObserveFields1 bralaVoThreadViewModel$observeFields$1 =
                new BralaVoThreadViewModelObserveFields1(this);
        Disposable d = notEmptyTextValidationUseCase.verifyNotEmptyText(new streams.ValidationStream(fieldsStream), valid -> {
            bralaVoThreadViewModel$observeFields$1.invoke((Boolean) valid);
            return kotlin.Unit.INSTANCE;
        }).subscribe();

        this.disposables.add(d);
    }

    /**
     * The bitmap is recycled once it has been compressed, so the caller must not draw it after
     * this call.
     */
    public final void uploadAttachment(Bitmap bitmap) {
        // the bitmap is compressed to JPEG bytes, which are then mapped to the upload
        BralaVoThreadCallback bralaVoThreadCallback = new BralaVoThreadCallback(bitmap);

        // Nothing is compressed here; the callback's subscribe runs only when the chain is
        // subscribed below.
        io.reactivex.internal.operators.single.a_2 create = new io.reactivex.internal.operators.single.a_2(bralaVoThreadCallback, 0);
        BralaVoThreadViewModelUploadAttachment2 bralaVoThreadViewModel$uploadAttachment$2 =
                new BralaVoThreadViewModelUploadAttachment2(this);

        // The compressed bytes are passed on through uploadAttachment$2, which holds this view
        // model.
        BralaVoThreadCallbackWrapper mapper =
                new BralaVoThreadCallbackWrapper(21, bralaVoThreadViewModel$uploadAttachment$2);
        Single single = new io.reactivex.internal.operators.single.c_2(
                create,
                mapper,
                0
        );
        // The observer is given errorEvent and progressEvent, the same holders the screen reads
        // through getNetworkState and getNetworkErrorLiveData.
        BralaVoThreadObserver bralaVoThreadObserver =
                new BralaVoThreadObserver(this, this.errorEvent, this.progressEvent, 5);
        single.subscribe(bralaVoThreadObserver);
        this.disposables.add(bralaVoThreadObserver);
    }

    // ---- The members the thread and post screens call (BralaVoThreadFragment, PostBralaVoThreadFragment).
    // Each runs its storage call through its use case's schedulers (results on the main thread) and
    // tells the screen by the UI event its handler reacts to.

    public final h0_2 getThreadLoadState() {
        return threadLoadState;
    }

    public final NetworkErrorLiveData getErrorEvent() {
        return errorEvent;
    }

    /** The thread shown (null until loaded). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.bralavo.domain.BralaVoThreadDomainModel> getThreadData() {
        // The double cast through LiveData<?> gives the raw field a typed view of the same object,
        // so the field must only ever hold BralaVoThreadDomainModel values.
        return (androidx.lifecycle.LiveData<app.bralavo.domain.BralaVoThreadDomainModel>) (androidx.lifecycle.LiveData<?>) threadData;
    }

    /** Whether the text typed may be sent (not blank). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Boolean> getCommentsData() {
        // Same cast as getThreadData; commentsData gets Booleans from observeCommentText.
        return (androidx.lifecycle.LiveData<Boolean>) (androidx.lifecycle.LiveData<?>) commentsData;
    }

    /** {@link #observeCommentText} for the post editor's text changes. */
    public final void observeFields(io.reactivex.Observable<String> texts) {
        // Chosen by the argument's static type: an Observable<String> lands here, an EventStream
        // in the overload above.
        observeCommentText(texts);
    }

    /** The thread's network errors, as the thread screen shows them. */
    public final NetworkErrorLiveData getNetworkState() {
        // Returns the same errorEvent as getErrorEvent.
        return errorEvent;
    }

    /** Loading shown and hidden (an upload in flight), as the thread screen's progress overlay follows it. */
    public final NetworkErrorLiveData getNetworkErrorLiveData() {
        return progressEvent;
    }

    /** The thread's comments, paged (set by getPaginatedCommentsFromThread). */
    public final androidx.lifecycle.LiveData getCommentsLiveData() {
        return liveDataMediator;
    }

    private FeedWallThreadRequest threadRequest() {
        return new FeedWallThreadRequest(organizationId, eventId, channelId, threadId);
    }

    /**
     * Errors go through doOnError, so like-state conflicts are dropped and other errors reach
     * errorEvent; the subscription joins disposables.
     */
    private <T> void run(io.reactivex.Single<T> single, io.reactivex.functions.Consumer<T> onSuccess) {
        disposables.add(single.subscribe(onSuccess, this::doOnError));
    }

    /** Fetches the thread's changed comments; the screen's list then shows them (RefreshEvent ends the pull). */
    public final void refreshComments() {
        requests.UpdateCommentsRequest request = new requests.UpdateCommentsRequest(organizationId, eventId, channelId, threadId);
        io.reactivex.Single<Boolean> single = updateCommentsUseCase.execute(
                ((BralaVoStorage) updateCommentsUseCase.bralaVoRepository).refreshComments(request));
        // On failure the error goes through doOnError and commentsLoadState keeps its previous
        // value.
        run(single, done -> commentsLoadState.setValue(app.events2.HideLoadingState.INSTANCE));
    }

    /** A pull to refresh: the thread and its comments again. */
    public final void refresh() {
        // The thread load runs independently; RefreshEvent below waits only for the comments, so
        // it may come before or after the thread. If the comment refresh fails, no RefreshEvent is
        // sent.
        loadThread();
        requests.UpdateCommentsRequest request = new requests.UpdateCommentsRequest(organizationId, eventId, channelId, threadId);
        io.reactivex.Single<Boolean> single = updateCommentsUseCase.execute(
                ((BralaVoStorage) updateCommentsUseCase.bralaVoRepository).refreshComments(request));
        run(single, done -> threadLoadState.setValue(app.events2.RefreshEvent.INSTANCE));
    }

    /** Likes or unlikes this thread. */
    public final void updateThreadIsLikedStatus(boolean isLiked) {
        requests.ThreadLikeStatusRequest request =
                new requests.ThreadLikeStatusRequest(organizationId, eventId, channelId, threadId, isLiked);
        io.reactivex.Single<Boolean> single = updateThreadLikedStatusUseCase.applySchedulers(
                updateThreadLikedStatusUseCase.bralaVoRepository.updateThreadIsLikedStatus(request));
        // Success needs no event; already liked and not liked yet errors are dropped by
        // access$handleThreadError, while other errors still reach errorEvent.
        run(single, done -> { });
    }

    /** Deletes this thread; the screen then closes. */
    public final void deleteThread() {
        requests.DeleteThreadRequest request = new requests.DeleteThreadRequest(organizationId, eventId, channelId, threadId);
        io.reactivex.Single<Boolean> single = deleteThreadUseCase.applySchedulers(
                deleteThreadUseCase.bralaVoRepository.deleteThread(request));
        // CloseEvent is sent only on success; a failed delete sends its error through doOnError
        // and leaves the screen open.
        run(single, done -> threadLoadState.setValue(app.events2.CloseEvent.INSTANCE));
    }

    /** Deletes one of the thread's comments. */
    public final void deleteComment(int commentId) {
        requests.DeleteCommentRequest request =
                new requests.DeleteCommentRequest(organizationId, eventId, channelId, threadId, commentId);
        io.reactivex.Single<Boolean> single = deleteCommentUseCase.applySchedulers(
                deleteCommentUseCase.bralaVoRepository.deleteComment(request));
        // CommentDeleted shares threadLoadState with the other screen events.
        run(single, done -> threadLoadState.setValue(com.quaderel.app.ui.event.bralavo.CommentDeleted.INSTANCE));
    }

    /** Reads a stored comment for editing; the screen then fills its input with it. */
    public final void getCommentToEdit(int commentId) {
        io.reactivex.Single<app.bralavo.domain.Comment> single = getLocalCommentUseCase.applySchedulers(
                getLocalCommentUseCase.bralaVoRepository.getLocalComment(commentId));
        // A failed read is dropped: no event is sent and nothing reaches errorEvent.
        disposables.add(single.subscribe(
                comment -> threadLoadState.setValue(new app.events2.CommentToEditLoaded(comment)),
                error -> { }));
    }

    /** Posts a comment to this thread. */
    public final void postComment(String text) {
        // The text is sent as given; the blank check lives only in observeCommentText, which
        // drives commentsData.
        requests.PostCommentRequest request = new requests.PostCommentRequest(organizationId, eventId, channelId, threadId, text);
        io.reactivex.Single<Boolean> single = postCommentUseCase.applySchedulers(
                postCommentUseCase.bralaVoRepository.postComment(request));
        // The input emptied first (Send follows it), then CommentPosted: its snackbar is the one that stays.
        run(single, done -> {
            threadLoadState.setValue(app.events2.ClearInputState.INSTANCE);
            threadLoadState.setValue(com.quaderel.app.ui.event.bralavo.CommentPosted.INSTANCE);
        });
    }

    /** Saves the new text of one of the user's comments. */
    public final void editComment(app.bralavo.domain.Comment comment, String text) {
        // Building the request reads comment.id, so a null comment throws here; success sends only
        // ClearInputState, with no CommentPosted.
        requests.EditCommentRequest request =
                new requests.EditCommentRequest(organizationId, eventId, channelId, threadId, comment.id, text);
        io.reactivex.Single<Boolean> single = editCommentUseCase.applySchedulers(
                editCommentUseCase.bralaVoRepository.editComment(request));
        run(single, done -> threadLoadState.setValue(app.events2.ClearInputState.INSTANCE));
    }

    /**
     * Posts a new thread (threadId -1) or saves an edited one, with the attached image if any; the
     * editor then closes.
     */
    public final void postThread(String text, com.quaderel.domain.attachment.AttachmentDomainModel attachment) {
        // With no attachment, referenceId is null; an attachment whose getId() returns null gives
        // the same result.
        Integer referenceId = attachment == null ? null : attachment.getId();
        io.reactivex.Single<Boolean> single;
        // -1 is the constructor's unset value; a view model opened for an existing thread edits it
        // instead, e.g. threadId 42 builds an EditThreadRequest for 42.
        if (threadId == -1) {
            requests.PostThreadRequest request = new requests.PostThreadRequest(organizationId, eventId, channelId, text, referenceId);
            single = postThreadUseCase.applySchedulers(postThreadUseCase.bralaVoRepository.postThread(request));
        } else {
            requests.EditThreadRequest request = new requests.EditThreadRequest(organizationId, eventId, channelId, threadId, text, referenceId);
            single = editThreadUseCase.applySchedulers(editThreadUseCase.bralaVoRepository.editThread(request));
        }
        run(single, done -> threadLoadState.setValue(app.events2.DismissEvent.INSTANCE));
    }

    /** Whether the comment being typed may be sent (not blank), to commentsData (posted: the texts come debounced, off the main thread). */
    public final void observeCommentText(io.reactivex.Observable<String> texts) {
        // Example: "   " trims to empty and gives false, while " hi " gives true; stream errors
        // are dropped, so commentsData keeps its last value.
        disposables.add(texts.map(text -> !text.trim().isEmpty()).subscribe(commentsData::postValue, error -> { }));
    }

    /** Asks the screen to show a comment's options; the viewer owns the comment when they wrote it. */
    public final void setupCommentOptionPopup(com.quaderel.domain.user.UserDomainModel user, int commentId) {
        // The ids are compared with equals, so the current user's getId() must not be null; a
        // viewer with id 7 opening a comment by author 7 gets ownership true.
        withCurrentUser(current -> threadLoadState.setValue(
                new app.events2.ShowCommentOptionPopup(commentId, user, current.getId().equals(user.getId()))));
    }

    /** Asks the screen to show this thread's options; the viewer owns the thread when they wrote it. */
    public final void setupThreadOptionPopup(com.quaderel.domain.user.UserDomainModel user) {
        // Same check as for comments, with the thread's own id put into the event.
        withCurrentUser(current -> threadLoadState.setValue(
                new app.events2.ShowThreadOptionPopup(threadId, user, current.getId().equals(user.getId()))));
    }

    /**
     * Runs action with the current user; that is how the popup methods learn whether the viewer
     * wrote the item.
     */
    private void withCurrentUser(io.reactivex.functions.Consumer<com.quaderel.domain.user.UserDomainModel> action) {
        @SuppressWarnings("unchecked")
        io.reactivex.Observable<com.quaderel.domain.user.UserDomainModel> users =
                (io.reactivex.Observable<com.quaderel.domain.user.UserDomainModel>) (Object) getMyProfileUseCase.loadCurrentUser();
        // The cast above needs loadCurrentUser to return an actual Observable; take(1) ends after
        // one user, so later profile changes do not reopen a popup, and load errors are dropped.
        disposables.add(users.take(1).subscribe(action, error -> { }));
    }

    /** A live update of the feed wall: this thread or its comments changed or went away elsewhere. */
    public final void handlePusherMessage(com.quaderel.app.ui.pusher.PusherMessageModel message) {
        // Each branch checks both the message type and its thread or channel id; messages about
        // other threads or channels, and other message types, do nothing.
        if (message instanceof pusher.CommentUpdatedMessage && ((pusher.CommentUpdatedMessage) message).threadId == threadId) {
            refreshComments();
        } else if (message instanceof pusher.CommentDestroyedMessage) {
            pusher.CommentDestroyedMessage destroyed = (pusher.CommentDestroyedMessage) message;
            if (destroyed.threadId == threadId) {
                io.reactivex.Single<Boolean> single = deleteLocalCommentUseCase.applySchedulers(
                        deleteLocalCommentUseCase.bralaVoRepository.deleteLocalComment(destroyed.commentId));
                disposables.add(single.subscribe(done -> { }, error -> { }));
            }
        } else if (message instanceof pusher.ThreadDestroyedMessage && ((pusher.ThreadDestroyedMessage) message).threadId == threadId) {
            io.reactivex.Single<Boolean> single = deleteLocalThreadUseCase.applySchedulers(
                    deleteLocalThreadUseCase.bralaVoRepository.deleteLocalThread(threadId));
            // The thread is gone: the screen shows it as not found.
            disposables.add(single.subscribe(done -> errorEvent.setValue(new app.base.networkobserver.DataNotFound("")), error -> { }));
        } else if (message instanceof pusher.ThreadUpdatedMessage && ((pusher.ThreadUpdatedMessage) message).threadId == threadId) {
            // Reloading the thread is enough here.
            loadThread();
        } else if (message instanceof pusher.ChannelDestroyedMessage && ((pusher.ChannelDestroyedMessage) message).channelId == channelId) {
            // A deleted channel is reported as not found directly, without touching local data.
            errorEvent.setValue(new app.base.networkobserver.DataNotFound(""));
        }
    }
}
