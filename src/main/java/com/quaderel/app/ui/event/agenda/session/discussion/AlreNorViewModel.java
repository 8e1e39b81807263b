/*
 * Backs a session's discussion screen. The constructor turns the two post sorts into labelled
 * SortItem entries. loadData fetches posts from the agenda storage using the current offset, limit
 * and sort index. The observeFields overloads validate typed text, and addNewQuestion sends the
 * kept text as a question. Each observer or disposable started here, and the one
 * PostActionClickListener starts, goes into disposables, whose c() runs in onCleared. Results
 * reach the screen only through the live-data fields and the two NetworkErrorLiveData events.
 */
package com.quaderel.app.ui.event.agenda.session.discussion;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import agendadata.AgendaLiveDataProvider;

import com.quaderel.app.model.sort.SortItem;
import com.quaderel.app.ui.event.agenda.session.SessionLiveDataMapper;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;
import com.quaderel.kongresmeblarstwa.R;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.base.networkobserver.NetworkErrorLiveData;

import alrenor.LoadAlreNorPostsDomainBody;

import session.KotlinConsumerFunction;

import app.session.jobs.SessionLoadTask;
import app.session.jobs.SessionSaveTask;
import app.session.jobs.SessionsLoadTask;
import app.session.jobs.SessionsSaveTask;

import sessionposts.LikesSort;
import sessionposts.MostRecentSort;
import sessionposts.PostSort;

import app.domain.users.GetCurrentUserUseCase;

public final class AlreNorViewModel extends ViewModel {
    public final AgendaLiveDataProvider agendaLiveDataProvider;
    public final GetCurrentUserUseCase getMyProfileUseCase;
    public final SessionSaveTask updateAlreNorPostLikeStatusUseCase;
    public final SessionsSaveTask sendAlreNorPostUseCase;
    public final SessionLoadTask loadAlreNorPostsUseCase;
    public final SessionsLoadTask deleteAgendaSessionQuestionUseCase;
    public final NotEmptyTextValidationUseCase notEmptyTextValidationUseCase;
    public final ObserveSessionUseCase observeSessionUseCase;
    public final gs.a_2 disposables;
    /**
     * postOffset and postLimit start at -1 and are copied as they are into each request that
     * loadData builds.
     */
    public int postOffset;
    public int postLimit;
    /**
     * Both events are given to the DiscussionObserver that addNewQuestion subscribes.
     */
    public final NetworkErrorLiveData showOptionPopupEvent;
    public final NetworkErrorLiveData toastEvent;
    /**
     * Starts at -1 and is sent as the sort value of each load request.
     */
    public int sortIndex;
    public final j0_2 sortOptionsLiveData;
    public final j0_2 postsLiveData;
    /**
     * Holds one SortItem per PostSort, most recent first and likes second; the constructor fills
     * it before creating the live data that maps over it.
     */
    public List sortItems;
    public final j0_2 errorLiveData;
    public final j0_2 navigationEvent;
    public final h0_2 sortItemsLiveData;

    public AlreNorViewModel(Context context, AgendaLiveDataProvider agendaLiveDataProvider, GetCurrentUserUseCase getCurrentUserUseCase, SessionSaveTask sessionSaveTask, SessionsSaveTask sessionsSaveTask, SessionLoadTask sessionLoadTask, SessionsLoadTask sessionsLoadTask, NotEmptyTextValidationUseCase notEmptyTextValidationUseCase, ObserveSessionUseCase observeSessionUseCase) {
        qr.b_2.i(context, "context");
        qr.b_2.i(agendaLiveDataProvider, "_agendaLiveDataProvider");
        qr.b_2.i(getCurrentUserUseCase, "_getMyProfileUseCase");
        qr.b_2.i(sessionSaveTask, "_updateAlreNorPostLikeStatusUseCase");
        qr.b_2.i(sessionsSaveTask, "_sendAlreNorPostUseCase");
        qr.b_2.i(sessionLoadTask, "_loadAlreNorPostsUseCase");
        qr.b_2.i(sessionsLoadTask, "_deleteAgendaSessionQuestionUseCase");
        qr.b_2.i(notEmptyTextValidationUseCase, "_notEmptyTextValidationUseCase");
        qr.b_2.i(observeSessionUseCase, "_observeSessionUseCase");
        this.agendaLiveDataProvider = agendaLiveDataProvider;
        this.getMyProfileUseCase = getCurrentUserUseCase;
        this.updateAlreNorPostLikeStatusUseCase = sessionSaveTask;
        this.sendAlreNorPostUseCase = sessionsSaveTask;
        this.loadAlreNorPostsUseCase = sessionLoadTask;
        this.deleteAgendaSessionQuestionUseCase = sessionsLoadTask;
        this.notEmptyTextValidationUseCase = notEmptyTextValidationUseCase;
        this.observeSessionUseCase = observeSessionUseCase;
        this.disposables = new gs.a_2(0);
        this.postOffset = -1;
        this.postLimit = -1;
        this.sortIndex = -1;
        // The array order fixes the order of sortItems, so index 0 is most recent and index 1 is
        // likes.
        Iterable sortTypes = nr.a_2.D(new PostSort[]{MostRecentSort.INSTANCE, LikesSort.INSTANCE});
        // Pre-sizes the list to the source's size when the source is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortTypes, 10));
        Iterator it = sortTypes.iterator();
        while (it.hasNext()) {
            PostSort sortType = (PostSort) it.next();
            String str;
            if (sortType instanceof MostRecentSort) {
                str = context.getString(R.string.sort_by_most_recent);
            } else if (sortType instanceof LikesSort) {
                str = context.getString(R.string.sort_by_likes);
            } else {
                // Only the two sorts above reach this loop, so this branch is not taken; a new
                // PostSort added to the array without its own label branch would throw here.
                throw new NoWhenBranchMatchedException();
            }
            qr.b_2.h(str, "when (it) {\n            …_likes)\n                }");
            // The key comes from the sort and the label from resources; the flag is true only for
            // the likes item, so the most-recent item is built as (key, label, false).
            arrayList.add(new SortItem(sortType.key, str, sortType instanceof LikesSort));
        }
        this.sortItems = arrayList;
        j0_2 j0_2Var = new j0_2();
        this.sortOptionsLiveData = j0_2Var;
        // sortItemsLiveData is derived from sortOptionsLiveData by a SessionLiveDataMapper holding
        // this view model, and is built after sortItems is set.
        this.sortItemsLiveData = mr.a_2.b0(j0_2Var, new SessionLiveDataMapper(this, 1));
        this.errorLiveData = new j0_2();
        this.showOptionPopupEvent = new NetworkErrorLiveData();
        this.toastEvent = new NetworkErrorLiveData();
        this.postsLiveData = new j0_2();
        this.navigationEvent = new j0_2();
    }

    @Override
    public final void onCleared() {
        // Runs once the view model is cleared and covers every subscription added to disposables,
        // including the current-user lookup started from PostActionClickListener.
        this.disposables.c();
    }

    public final void loadData(boolean refresh) {
        // The three fields are read at call time, so a change to offset, limit or sort takes
        // effect on the next call.
        LoadAlreNorPostsDomainBody request = new LoadAlreNorPostsDomainBody(this.postOffset, this.postLimit, this.sortIndex);
        SessionLoadTask sessionLoadTask = this.loadAlreNorPostsUseCase;
        // getClass() is called only to throw a NullPointerException when the task is null.
        sessionLoadTask.getClass();
        // The repository is cast to AgendaStorage, so any other repository type fails here with
        // ClassCastException before a request is made; applySchedulers wraps the resulting Single.
        ds.r single = sessionLoadTask.applySchedulers(((AgendaStorage) sessionLoadTask.sessionsRepository).loadAlreNorPosts(request));
        // Both consumers are built with the refresh flag and this view model, so each handler
        // knows whether the call was a refresh.
        KotlinConsumerFunction onSuccess = new KotlinConsumerFunction(14, new AlreNorViewModelLoadAlreNorData1(refresh, this));
        KotlinConsumerFunction onError = new KotlinConsumerFunction(15, new AlreNorViewModelLoadAlreNorData2(refresh, this));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);
        // The observer doubles as the disposable of the subscription, so the observer itself is
        // what goes into disposables.
        this.disposables.a(observer);
    }

    public final void observeFields(ds.i_2 eventStream) {
        // The stream is cast to qs.g_2 for the validator, so another stream type fails with
        // ClassCastException; validation results go to AlreNorViewModelObserveFields1 with this
        // view model.
        io.reactivex.disposables.Disposable disposable = this.notEmptyTextValidationUseCase.validate((qs.g_2) eventStream, new AlreNorViewModelObserveFields1(this)).w();
        this.disposables.a(disposable);
    }

    /** The question text last typed on the add-question screen; addNewQuestion sends it. */
    public String questionText = "";

    /**
     * The add-question screen's text stream: each text is kept as the question to send and checked
     * to be non-empty; the result goes to navigationEvent (the send button's enabled state).
     */
    public final void observeFields(io.reactivex.Observable<String> texts) {
        // The screen's text changes arrive debounced, off the main thread: the live data is set on it.
        io.reactivex.Observable<String> kept = texts.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(text -> this.questionText = text);
        // This is the same result handler as in the other overload, so both overloads report
        // results the same way.
        AlreNorViewModelObserveFields1 onResult = new AlreNorViewModelObserveFields1(this);
        this.disposables.a(this.notEmptyTextValidationUseCase
                .verifyNotEmptyText(new streams.ValidationStream(kept), value -> {
                    // The validator's value is cast to Boolean, so a non-Boolean result would
                    // throw ClassCastException here.
                    onResult.invoke((Boolean) value);
                    return kotlin.Unit.INSTANCE;
                }).subscribe());
    }

    /**
     * Sends the typed question (not anonymous) to the session's discussion through the moderated
     * discussion observer: once the server took it, errorLiveData gets ModerationState.approved (the
     * screen closes); the platform's waiting-for-moderation answer gives
     * ModerationState.waitingForModeration (the moderation dialog); other failures go to
     * showOptionPopupEvent, which the screen shows as a message.
     */
    public final void addNewQuestion(int eventId, int componentId, int sessionId) {
        // Arguments go in the body's order (component, event, session), not the method's order.
        // The text is trimmed, so "  Why? " is sent as "Why?"; before any text arrives, the
        // initial value is sent.
        alrenor.SendAlreNorPostDomainBody body =
                new alrenor.SendAlreNorPostDomainBody(componentId, eventId, sessionId, this.questionText.trim(), false);
        // Uses the same AgendaStorage cast as loadData, so the repository must be an AgendaStorage
        // here too.
        io.reactivex.Single<Boolean> send = this.sendAlreNorPostUseCase.applySchedulers(
                ((AgendaStorage) this.sendAlreNorPostUseCase.sessionsRepository).sendAlreNorPost(body));
        app.ui.comments.DiscussionObserver observer = new app.ui.comments.DiscussionObserver(this, this.showOptionPopupEvent,
                this.toastEvent, com.quaderel.app.base.networkobserver.NetworkObserverMode.ONLY_LOADING, 1);
        // observeOn moves the result to the main thread, where the observer's callbacks run.
        send.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        // The observer is the subscription's disposable, so it is kept for onCleared.
        this.disposables.a(observer);
    }
}
