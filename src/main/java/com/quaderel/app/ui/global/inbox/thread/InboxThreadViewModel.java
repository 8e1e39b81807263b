/*
 * Backs one conversation screen. It builds a paged list of a thread's messages from a local Room
 * query, loads the other user and the signed-in user, and sends, resends and creates messages and
 * threads through use cases. buildMessagesList must run before getMessagesLiveData returns
 * anything but null; after replacing pagedMessages it signals refreshTrigger, which is the same
 * object as pageState. Every subscription goes into one DisposableBag that b clears, whether it is
 * an RxJava observer or a Disposable returned by subscribe. Results go to handler objects that are
 * given this view model, and sendMessage posts a sending state on pageState before its request
 * starts.
 */
package com.quaderel.app.ui.global.inbox.thread;

import androidx.fragment.app.g_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import bf.InboxMessageRetryState;
import bf.InboxThreadIdleState;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import app.domain.users.GetCurrentUserUseCase;
import app.domain.users.SearchUsersUseCase;

import ds.EventStream;
import ds.Single;

import ep.JoinVideoCallWithUserRequest;

import f1.DataSourceFactory;

import fk.InboxLiveDataProvider;
import fk.InboxPagingFunction;

import fp.JoinVideoCallWithUserUseCase;

import gs.DisposableBag;

import h1.RoomSQLiteQuery;

import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.domain.common.rx.Optional;

import in.GetInboxMessagesUseCase;
import in.InboxCreateThreadUseCase;
import in.InboxMarkThreadAsReadUseCase;
import in.InboxMessagesRequest;
import in.InboxResendUseCase;
import in.InboxSendUseCase;
import in.InboxThreadUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.DashboardEventConsumer;

import app.inbox.InboxMessageDao;

public final class InboxThreadViewModel extends a1_2 {
   public final GetInboxMessagesUseCase getInboxMessagesUseCase;
   public final InboxLiveDataProvider inboxLiveDataProvider;
   public final GetCurrentUserUseCase getMyProfileUseCase;
   public final SearchUsersUseCase getUserUseCase;
   public final InboxSendUseCase sendInboxMessageUseCase;
   public final InboxResendUseCase resendInboxMessageUseCase;
   public final InboxCreateThreadUseCase createInboxThreadUseCase;
   public final InboxMarkThreadAsReadUseCase markInboxThreadAsReadUseCase;
   public final InboxThreadUseCase getInboxThreadUseCase;
   public final NotEmptyTextValidationUseCase notEmptyTextValidationUseCase;
   public final JoinVideoCallWithUserUseCase joinVideoCallWithUserUseCase;
   /**
    * Holds every subscription started here; b clears it, cancelling those still running.
    */
   public final DisposableBag disposables = new DisposableBag(0);
   public final h0_2 messagesMediator = new h0_2(1);
   /**
    * getThreadUser stores an Optional with a null value here when given a null id. joinVideoCall
    * reads it and proceeds only when a user with an id is present.
    */
   public final j0_2<Optional<UserDomainModel>> threadUser;
   public final h0_2 threadResult = new h0_2(1);
   public final h0_2 resendResult = new h0_2(1);
   /**
    * Receives InboxThreadIdleState.INSTANCE after buildMessagesList replaces pagedMessages.
    */
   public final h0_2 refreshTrigger = new h0_2(1);
   public final NetworkErrorLiveData messageSentEvent;
   public final NetworkErrorLiveData videoCallEvent;
   /**
    * Null until buildMessagesList runs; each call assigns a new LiveData.
    */
   public a0_2 pagedMessages;

   @Override
   public final void b() {
      this.disposables.clear();
   }

   public final void getThreadUser(String userId) {
      // A non-null id is looked up through the user search use case, whose EventStream is
      // subscribed with a LambdaObserver. A null id sets the empty Optional at once and makes no
      // request.
      if (userId != null) {
         EventStream eventStream = this.getUserUseCase.execute(userId);
         InboxMessageRetryState success = new InboxMessageRetryState(1, new ThreadUserSuccessHandler(this));
         InboxMessageRetryState error = new InboxMessageRetryState(2, new ThreadUserErrorHandler(this));
         LambdaObserver observerGetUser = new LambdaObserver<>(success, error);
         eventStream.subscribe(observerGetUser);
         this.disposables.add(observerGetUser);
      } else {
         this.threadUser.i(new Optional((Object)null));
      }

   }

   /**
    * Does nothing unless threadUser holds a user with a non-null id. It then asks the REST API to
    * join a video call with that id, and the observer receives both event LiveData, the id and
    * NetworkObserverMode.ALL.
    */
   public final void joinVideoCall() {
      Optional optionalUser = (Optional)this.threadUser.d();
      if (optionalUser != null) {
         UserDomainModel user = (UserDomainModel)optionalUser.value;
         if (user != null) {
            String toUserId = user.getId();
            if (toUserId != null) {
               JoinVideoCallWithUserRequest joinRequest = new JoinVideoCallWithUserRequest(toUserId);
               JoinVideoCallWithUserUseCase useCase = this.joinVideoCallWithUserUseCase;
               // The use case's repository must be a RestApiManager, or the cast throws before any
               // request.
               Single singleJoinVideoCall = useCase.prepare(((RestApiManager)useCase.repository).joinVideoCallWithUser(joinRequest));
               NetworkErrorLiveData sentEvent = this.messageSentEvent;
               NetworkErrorLiveData callEvent = this.videoCallEvent;
               NetworkObserverMode mode = NetworkObserverMode.ALL;
               CheckInEventCallback observer = new CheckInEventCallback(this, toUserId, sentEvent, callEvent, mode, 3);
               singleJoinVideoCall.subscribe(observer);
               this.disposables.add(observer);
               return;
            }
         }
      }

   }

   /**
    * createdAt may be null; it goes into the request unchanged along with threadId. The repository
    * cast requires an InboxStorage.
    */
   public final void loadInboxMessages(int threadId, Long createdAt) {
      InboxMessagesRequest messagesRequest = new InboxMessagesRequest(threadId, createdAt);
      GetInboxMessagesUseCase useCase = this.getInboxMessagesUseCase;
      Single singleInboxMessages = useCase.prepare(((InboxStorage)useCase.repository).getInboxMessages(messagesRequest));
      DashboardEventConsumer success = new DashboardEventConsumer(29, new LoadMessagesSuccessHandler(this));
      InboxMessageRetryState error = new InboxMessageRetryState(0, new LoadMessagesErrorHandler(this));
      ConsumerSingleObserver observerInboxMessages = new ConsumerSingleObserver<>(success, error);
      singleInboxMessages.subscribe(observerInboxMessages);
      this.disposables.add(observerInboxMessages);
   }

   /**
    * Both handlers are shared instances that are not given this view model.
    */
   public final void markThreadAsRead(int threadId) {
      InboxMarkThreadAsReadUseCase useCase = this.markInboxThreadAsReadUseCase;
      Single singleMarkInboxThreadAsRead = useCase.prepare(((InboxStorage)useCase.repository).markInboxThreadAsRead(threadId));
      InboxMessageRetryState success = new InboxMessageRetryState(3, MarkThreadAsReadSuccessHandler.INSTANCE);
      InboxMessageRetryState error = new InboxMessageRetryState(4, MarkThreadAsReadErrorHandler.INSTANCE);
      ConsumerSingleObserver observerMarkThreadAsRead = new ConsumerSingleObserver<>(success, error);
      singleMarkInboxThreadAsRead.subscribe(observerMarkThreadAsRead);
      this.disposables.add(observerMarkThreadAsRead);
   }

   /**
    * Binds threadId as the query's one placeholder, so it returns only that thread's messages with
    * their senders, oldest first. Rows pass through InboxPagingFunction(0), then through
    * InboxPagingFunction(1) via a second factory, and are built with 40 as the size argument.
    */
   public final void buildMessagesList(int threadId) {
      InboxMessageDao inboxMessageDao = ((InboxStorage)this.inboxLiveDataProvider).messageDao;
      RoomSQLiteQuery messagesQuery = RoomSQLiteQuery.acquire(1,
            "SELECT inbox_messages.*, users.* FROM inbox_messages LEFT JOIN users ON inbox_messages.userId = users.id WHERE threadId=? ORDER BY createdAt ASC");
      messagesQuery.bindLong(1, threadId);
      DataSourceFactory messagesFactory = new DataSourceFactory(2, inboxMessageDao, messagesQuery).map(new InboxPagingFunction(0));
      InboxPagingFunction pagingFunction = new InboxPagingFunction(1);
      DataSourceFactory inboxMessagesFactory = new DataSourceFactory(0, messagesFactory, pagingFunction);
      f_2 pagedList = (new g_2(inboxMessagesFactory, 40)).b();
      Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder<Int\u2026GE_SIZE\n        ).build()");
      this.pagedMessages = pagedList;
      // The signal comes after the assignment, so an observer reacting to it reads the new list.
      this.refreshTrigger.i(InboxThreadIdleState.INSTANCE);
   }

   /**
    * Rejects a null for any of the eleven dependencies before assigning fields.
    */
   public InboxThreadViewModel(GetInboxMessagesUseCase _getInboxMessagesUseCase, InboxLiveDataProvider _inboxLiveDataProvider, GetCurrentUserUseCase _getMyProfileUseCase, SearchUsersUseCase _getUserUseCase, InboxSendUseCase _sendInboxMessageUseCase, InboxResendUseCase _resendInboxMessageUseCase, InboxCreateThreadUseCase _createInboxThreadUseCase, InboxMarkThreadAsReadUseCase _markInboxThreadAsReadUseCase, InboxThreadUseCase _getInboxThreadUseCase, NotEmptyTextValidationUseCase _notEmptyTextValidationUseCase, JoinVideoCallWithUserUseCase _joinVideoCallWithUserUseCase) {
      super();
      Intrinsics.checkNotNullParameter(_getInboxMessagesUseCase, "_getInboxMessagesUseCase");
      Intrinsics.checkNotNullParameter(_inboxLiveDataProvider, "_inboxLiveDataProvider");
      Intrinsics.checkNotNullParameter(_getMyProfileUseCase, "_getMyProfileUseCase");
      Intrinsics.checkNotNullParameter(_getUserUseCase, "_getUserUseCase");
      Intrinsics.checkNotNullParameter(_sendInboxMessageUseCase, "_sendInboxMessageUseCase");
      Intrinsics.checkNotNullParameter(_resendInboxMessageUseCase, "_resendInboxMessageUseCase");
      Intrinsics.checkNotNullParameter(_createInboxThreadUseCase, "_createInboxThreadUseCase");
      Intrinsics.checkNotNullParameter(_markInboxThreadAsReadUseCase, "_markInboxThreadAsReadUseCase");
      Intrinsics.checkNotNullParameter(_getInboxThreadUseCase, "_getInboxThreadUseCase");
      Intrinsics.checkNotNullParameter(_notEmptyTextValidationUseCase, "_notEmptyTextValidationUseCase");
      Intrinsics.checkNotNullParameter(_joinVideoCallWithUserUseCase, "_joinVideoCallWithUserUseCase");
      this.threadUser = new j0_2();
      this.messageSentEvent = new NetworkErrorLiveData();
      this.videoCallEvent = new NetworkErrorLiveData();
      this.getInboxMessagesUseCase = _getInboxMessagesUseCase;
      this.inboxLiveDataProvider = _inboxLiveDataProvider;
      this.getMyProfileUseCase = _getMyProfileUseCase;
      this.getUserUseCase = _getUserUseCase;
      this.sendInboxMessageUseCase = _sendInboxMessageUseCase;
      this.resendInboxMessageUseCase = _resendInboxMessageUseCase;
      this.createInboxThreadUseCase = _createInboxThreadUseCase;
      this.markInboxThreadAsReadUseCase = _markInboxThreadAsReadUseCase;
      this.getInboxThreadUseCase = _getInboxThreadUseCase;
      this.notEmptyTextValidationUseCase = _notEmptyTextValidationUseCase;
      this.joinVideoCallWithUserUseCase = _joinVideoCallWithUserUseCase;
   }

   // ---- What the conversation screen reads and calls ----

   /** The page states (opened, loaded page, sent, errors) on the stream that also says the list was rebuilt. */
   public final h0_2 pageState = this.refreshTrigger;
   /** Errors of loading the messages and the other user. */
   public final NetworkErrorLiveData networkErrorLiveData = new NetworkErrorLiveData();
   /** The signed-in user (the messages' rows tell the own ones by this user's id). */
   public final j0_2<UserDomainModel> currentUser = new j0_2<>();
   /** Whether the typed message may be sent (it is not blank). */
   public final j0_2<Boolean> isLoading = new j0_2<>();

   public final NetworkErrorLiveData getNetworkState() {
      return this.networkErrorLiveData;
   }

   public final androidx.lifecycle.LiveData<UserDomainModel> getThreadUserLiveData() {
      return this.currentUser;
   }

   /** The loading state of the requests the screen waits on (a video call). */
   public final NetworkErrorLiveData getRequestState() {
      // This is the same object that joinVideoCall hands to its observer.
      return this.videoCallEvent;
   }

   /** The thread's messages as rows, oldest first (null before buildMessagesList). */
   @SuppressWarnings("unchecked")
   public final androidx.lifecycle.LiveData<androidx.paging.PagedList<inbox.InboxMessageRow>> getMessagesLiveData() {
      // The double cast through LiveData<?> changes the element type without a check; the elements
      // are whatever the mapped factory produced.
      return (androidx.lifecycle.LiveData<androidx.paging.PagedList<inbox.InboxMessageRow>>) (androidx.lifecycle.LiveData<?>) this.pagedMessages;
   }

   /** Loads the other user of the conversation (an empty value without one). */
   public final void loadThreadUser(String userId) {
      getThreadUser(userId);
   }

   /** Loads the signed-in user into currentUser; a failure changes nothing. */
   public final void getCurrentLoggedInUser() {
      CurrentUserSuccessHandler success = new CurrentUserSuccessHandler(this);
      CurrentUserErrorHandler error = new CurrentUserErrorHandler(this);
      io.reactivex.Observable<UserDomainModel> users = this.getMyProfileUseCase.loadCurrentUser();
      this.disposables.add(users.subscribe(success::invoke, error::invoke));
   }

   /** Loads the conversation (none yet for -1): the screen then knows its other user. */
   public final void getInboxThread(int threadId) {
      if (threadId == -1) {
         return;
      }
      GetInboxThreadHandler success = new GetInboxThreadHandler(this);
      // The emitted thread is cast to inbox.InboxThread before the handler sees it. The error
      // handler is a shared instance that is not given this view model.
      this.disposables.add(this.getInboxThreadUseCase.execute(threadId)
            .subscribe(thread -> success.invoke((inbox.InboxThread) thread), GetInboxThreadErrorHandler.INSTANCE::invoke));
   }

   /** Follows the typed message: isLoading tells whether it may be sent. */
   public final void observeFields(io.reactivex.Observable<String> messages) {
      ObserveFieldsHandler handler = new ObserveFieldsHandler(this);
      // Each validity value is passed to the handler as a Boolean. The lambda returns Unit because
      // the Kotlin function type needs a result.
      this.disposables.add(this.notEmptyTextValidationUseCase.verifyNotEmptyText(new streams.ValidationStream(messages), valid -> {
         handler.invoke((Boolean) valid);
         return kotlin.Unit.INSTANCE;
      }).subscribe());
   }

   /** Sends [message] to the conversation [threadId] as the signed-in user; the list shows it as it is stored. */
   public final void sendMessage(int threadId, String message) {
      // Posted before the entity is built and the request starts.
      this.pageState.i(bf.InboxMessageSendingState.INSTANCE);
      // The entity gets id 0, a random UUID as its temporary id, and the current UTC time as
      // Joda-Time's DateTime string. These are the positions resendMessage fills from a stored
      // message.
      inboxdomain.InboxMessageEntity entity = new inboxdomain.InboxMessageEntity(0, java.util.UUID.randomUUID().toString(), message,
            org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC).toString(), threadId);
      SendMessageSuccessHandler success = new SendMessageSuccessHandler(this);
      SendMessageErrorHandler error = new SendMessageErrorHandler(this);
      this.disposables.add(this.sendInboxMessageUseCase.execute(entity)
            .subscribe(sent -> success.invoke((com.quaderel.domain.inbox.InboxMessageDomainModel) sent), error::invoke));
   }

   /** Sends a message that failed before once more. */
   public final void resendMessage(int threadId, com.quaderel.domain.inbox.InboxMessageDomainModel message) {
      // Rebuilt from the failed message's own id, temporary id, text and creation time, so the
      // resend keeps them. Unlike sendMessage, it posts no sending state.
      inboxdomain.InboxMessageEntity entity = new inboxdomain.InboxMessageEntity(message.id, message.tempId, message.message, message.createdAt, threadId);
      ResendMessageSuccessHandler success = new ResendMessageSuccessHandler(this);
      ResendMessageErrorHandler error = new ResendMessageErrorHandler(this);
      this.disposables.add(this.resendInboxMessageUseCase.execute(entity)
            .subscribe(sent -> success.invoke((com.quaderel.domain.inbox.InboxMessageDomainModel) sent), error::invoke));
   }

   /** Makes a conversation with [recipients] that starts with [message]; the screen then opens it. */
   public final void createThread(String message, java.util.List<String> recipients) {
      CreateThreadSuccessHandler success = new CreateThreadSuccessHandler(this);
      CreateThreadErrorHandler error = new CreateThreadErrorHandler(this);
      // The recipients and text go into one draft. The success value is cast to Integer before it
      // reaches the handler.
      this.disposables.add(this.createInboxThreadUseCase.execute(new inboxdomain.InboxMessageDraft(recipients, message))
            .subscribe(threadId -> success.invoke((Integer) threadId), error::invoke));
   }

   /** A video call to start with the thread's user, once the platform has set it up (CheckInEventCallback kind 3 posts it). */
   public final j0_2<inbox.InboxCallRequest> callRequest = new j0_2<>();

   /** The signed-in user (currentUser, under the name the video call's callback reads). */
   public final j0_2<UserDomainModel> loggedInUser = this.currentUser;
}
