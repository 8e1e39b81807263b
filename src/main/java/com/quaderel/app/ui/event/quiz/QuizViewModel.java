package com.quaderel.app.ui.event.quiz;

import android.content.Context;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.bralavo.HashUtils;

import ao.DeleteQuizDomainBody;
import ao.DeleteQuizzesFromComponentDomainBody;
import ao.GetQuizResultDomainBody;
import ao.ObserveQuizzesDomainBody;
import ao.ResetQuizProgressDomainBody;

import usecase.DeleteLocalQuizUseCase;
import bo.DeleteQuizzesFromComponentUseCase;
import bo.GetQuizResultUseCase;
import bo.LoadQuizzesUseCase;
import bo.ObserveQuizzesUseCase;
import bo.ResetQuizProgressUseCase;
import usecase.SubmitQuizUseCase;

import c5.ClickableSpanHelper;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.quiz.QuizModeDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import ds.r;

import kotlin.collections.CollectionsKt;

import ec.ResultConsumer;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import app.navigation.quiz.FiltersStateUpdate;
import app.navigation.quiz.QuizDismissed;
import app.navigation.quiz.QuizLoading;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import kotlin.NoWhenBranchMatchedException;

import app.component.viewmodel.ComponentPermissionUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the quiz list, its filters and per-quiz actions.
 */
public final class QuizViewModel extends a1_2 {

    public a0_2<java.util.List<quizlist.QuizListItem>> quizzesLiveData;
    public final LoadQuizzesUseCase loadQuizzesUseCase;
    public final ObserveQuizzesUseCase observeQuizzesUseCase;
    public final SubmitQuizUseCase submitQuizUseCase;
    public final GetQuizResultUseCase getQuizResultUseCase;
    public final ResetQuizProgressUseCase resetQuizProgressUseCase;
    public final DeleteLocalQuizUseCase deleteLocalQuizUseCase;
    public final DeleteQuizzesFromComponentUseCase deleteQuizzesFromComponentUseCase;
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final DisposableBag disposables;
    public final h0_2 stateLiveData;
    public final j0_2 eventLiveData;
    public final NetworkErrorLiveData errorLiveData;
    public final NetworkErrorLiveData updateErrorLiveData;

    /**
     * Starts false; no method shown here changes it.
     */
    public final AtomicBoolean isLoading;
    /** The screen's states under the name the submit's result handler posts to (stateLiveData). */
    public final h0_2 submitEvents;
    /** Whether a quiz is being submitted (isLoading, under the name the submit's result handler clears). */
    public final AtomicBoolean isSubmitting;
    public List selectedFilters;

    public QuizViewModel(Context context, LoadQuizzesUseCase _loadQuizzesUseCase, ObserveQuizzesUseCase _observeQuizzesUseCase, SubmitQuizUseCase _submitQuizUseCase, GetQuizResultUseCase _getQuizResultUseCase, ResetQuizProgressUseCase _resetQuizProgressUseCase, DeleteLocalQuizUseCase _deleteLocalQuizUseCase, DeleteQuizzesFromComponentUseCase _deleteQuizzesFromComponentUseCase, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_loadQuizzesUseCase, "_loadQuizzesUseCase");
        Intrinsics.checkNotNullParameter(_observeQuizzesUseCase, "_observeQuizzesUseCase");
        Intrinsics.checkNotNullParameter(_submitQuizUseCase, "_submitQuizUseCase");
        Intrinsics.checkNotNullParameter(_getQuizResultUseCase, "_getQuizResultUseCase");
        Intrinsics.checkNotNullParameter(_resetQuizProgressUseCase, "_resetQuizProgressUseCase");
        Intrinsics.checkNotNullParameter(_deleteLocalQuizUseCase, "_deleteLocalQuizUseCase");
        Intrinsics.checkNotNullParameter(_deleteQuizzesFromComponentUseCase, "_deleteQuizzesFromComponentUseCase");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        loadQuizzesUseCase = _loadQuizzesUseCase;
        observeQuizzesUseCase = _observeQuizzesUseCase;
        submitQuizUseCase = _submitQuizUseCase;
        getQuizResultUseCase = _getQuizResultUseCase;
        resetQuizProgressUseCase = _resetQuizProgressUseCase;
        deleteLocalQuizUseCase = _deleteLocalQuizUseCase;
        deleteQuizzesFromComponentUseCase = _deleteQuizzesFromComponentUseCase;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        disposables = new DisposableBag(0);
        stateLiveData = new h0_2(1);
        eventLiveData = new j0_2();
        errorLiveData = new NetworkErrorLiveData();
        updateErrorLiveData = new NetworkErrorLiveData();
        isLoading = new AtomicBoolean(false);
        submitEvents = stateLiveData;
        isSubmitting = isLoading;
        // Builds one filter per quiz mode, all unchecked, in enum order.
        Iterable quizModes = kotlin.collections.ArraysKt.toList(QuizModeDomainModel.values());
        Intrinsics.checkNotNullParameter(quizModes, "quizModes");
        ArrayList filterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quizModes, 10));
        for (QuizModeDomainModel mode : (Iterable<QuizModeDomainModel>) quizModes) {
            FilterItem item;
            switch (mode) {
                case QUIZZES:
                    item = new FilterItem(mode.getMode(),
                            HashUtils.getString(context, R.string.quiz_quizzes,
                            "context.resources.getString(R.string.quiz_quizzes)"),
                            HashUtils.getString(context, R.color.quizzes_filter_color,
                            "context.resources.getStr\u2026lor.quizzes_filter_color)"), false, 0, 24);
                    break;
                case SURVEYS:
                    item = new FilterItem(mode.getMode(),
                            HashUtils.getString(context, R.string.quiz_surveys,
                            "context.resources.getString(R.string.quiz_surveys)"),
                            HashUtils.getString(context, R.color.surveys_filter_color,
                            "context.resources.getStr\u2026lor.surveys_filter_color)"), false, 0, 24);
                    break;
                default:
                    // Adding a quiz mode without a branch here makes construction throw.
                    throw new NoWhenBranchMatchedException();
            }
            filterItems.add(item);
        }
        // Replaced wholesale by applyFilters; onFiltersDismissed reuses whatever list is stored.
        selectedFilters = filterItems;
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    // True when at least one filter is unchecked.
    public final boolean areFiltersApplied() {
        // Returns false for an empty list or when every filter is checked; for example two filters
        // with one unchecked gives true.
        List filters = this.selectedFilters;
        if (filters instanceof Collection && filters.isEmpty()) {
            return false;
        }
        Iterator iterator = filters.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (((FilterItem) iterator.next()).isChecked());
        return true;
    }

    public final void deleteQuiz(int quizId) {
        DeleteQuizDomainBody body = new DeleteQuizDomainBody(quizId);
        DeleteLocalQuizUseCase useCase = this.deleteLocalQuizUseCase;
        // Result only reaches stateless callbacks; nothing in this view model changes on success.
        r single = useCase.wrapSingle(((QuizStorage) useCase.repository).deleteQuiz(body));
        DeleteQuizSuccessAction onSuccess = DeleteQuizSuccessAction.INSTANCE;
        ResultConsumer successConsumer = new ResultConsumer(4, onSuccess);
        DeleteQuizErrorAction onError = DeleteQuizErrorAction.INSTANCE;
        ResultConsumer errorConsumer = new ResultConsumer(5, onError);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.f(callbackObserver);
        this.disposables.add(callbackObserver);
    }

    /**
     * On success the continuation receives this same component.
     */
    public final void deleteQuizzesFromComponent(ComponentDomainModel component) {
        Intrinsics.checkNotNullParameter(component, "component");
        DeleteQuizzesFromComponentDomainBody body = new DeleteQuizzesFromComponentDomainBody(component.id);
        DeleteQuizzesFromComponentUseCase useCase = this.deleteQuizzesFromComponentUseCase;
        r single = useCase.wrapSingle(((QuizStorage) useCase.repository).deleteQuizzesFromComponent(body));
        DeleteQuizzesSuccessAction onSuccess = new DeleteQuizzesSuccessAction(this, component);
        ResultConsumer successConsumer = new ResultConsumer(10, onSuccess);
        DeleteQuizzesErrorAction onError = DeleteQuizzesErrorAction.INSTANCE;
        ResultConsumer errorConsumer = new ResultConsumer(11, onError);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.f(callbackObserver);
        this.disposables.add(callbackObserver);
    }

    /**
     * Stores the list as given, then queries with only the ids of checked filters; an
     * all-unchecked list sends an empty id list.
     */
    public final void applyFilters(boolean loadRemote, int pageNumber, List filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.selectedFilters = filters;
        ArrayList checkedFilters = new ArrayList<>();
        Iterator iterator = filters.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((FilterItem) element).isChecked()) {
                checkedFilters.add(element);
            }
        }
        ArrayList filterIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedFilters, 10));
        for (FilterItem item : (ArrayList<FilterItem>) checkedFilters) {
            filterIds.add(item.getId());
        }
        ObserveQuizzesDomainBody body = new ObserveQuizzesDomainBody(loadRemote, pageNumber, filterIds);
        ObserveQuizzesUseCase useCase = this.observeQuizzesUseCase;
        // Replaces the quiz stream with a new one, so observers of the previous stream must
        // re-subscribe; BUFFER keeps every emission rather than dropping any.
        this.quizzesLiveData = mirror(ClickableSpanHelper.toLiveData(useCase.wrapObservable(((QuizStorage) useCase.repository).observeQuizzes(body)), BackpressureStrategy.BUFFER));
        this.stateLiveData.i(QuizLoading.INSTANCE);
        // Emitted after the loading state so the filter indicator reflects the list just stored.
        this.eventLiveData.i(new FiltersStateUpdate(areFiltersApplied()));
    }

    /**
     * fromCache is passed straight through in the request body.
     */
    public final void getQuizResult(int quizId, int userId, int surveyId, boolean fromCache) {
        GetQuizResultDomainBody body = new GetQuizResultDomainBody(quizId, userId, surveyId, fromCache);
        GetQuizResultUseCase useCase = this.getQuizResultUseCase;
        r single = useCase.wrapSingle(((QuizStorage) useCase.repository).getQuizResult(body));
        GetQuizResultSuccessAction onSuccess = new GetQuizResultSuccessAction(this);
        ResultConsumer successConsumer = new ResultConsumer(8, onSuccess);
        GetQuizResultErrorAction onError = new GetQuizResultErrorAction(this);
        ResultConsumer errorConsumer = new ResultConsumer(9, onError);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.f(callbackObserver);
        this.disposables.add(callbackObserver);
    }

    /**
     * Loading continues only if the access check succeeds; its error handler does not touch this
     * view model.
     */
    public final void loadQuizzes(ComponentDomainModel component, boolean refresh) {
        Intrinsics.checkNotNullParameter(component, "component");
        CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
        r single = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(body);
        LoadQuizzesAction onLoaded = new LoadQuizzesAction(this, component, refresh);
        ResultConsumer successConsumer = new ResultConsumer(2, onLoaded);
        LoadQuizzesErrorAction onError = LoadQuizzesErrorAction.INSTANCE;
        ResultConsumer errorConsumer = new ResultConsumer(3, onError);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.f(callbackObserver);
        this.disposables.add(callbackObserver);
    }

    /**
     * Same query as applyFilters using the stored filters, but posts the dismissed state and no
     * filter update event.
     */
    public final void onFiltersDismissed(int pageNumber, boolean loadRemote) {
        Iterable filters = this.selectedFilters;
        ArrayList checkedFilters = new ArrayList<>();
        for (Object element : filters) {
            if (((FilterItem) element).isChecked()) {
                checkedFilters.add(element);
            }
        }
        ArrayList filterIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedFilters, 10));
        for (FilterItem item : (ArrayList<FilterItem>) checkedFilters) {
            filterIds.add(item.getId());
        }
        ObserveQuizzesDomainBody body = new ObserveQuizzesDomainBody(loadRemote, pageNumber, filterIds);
        ObserveQuizzesUseCase useCase = this.observeQuizzesUseCase;
        this.quizzesLiveData = mirror(ClickableSpanHelper.toLiveData(useCase.wrapObservable(((QuizStorage) useCase.repository).observeQuizzes(body)), BackpressureStrategy.BUFFER));
        this.stateLiveData.i(QuizDismissed.INSTANCE);
    }

    public final void resetQuiz(int quizId) {
        ResetQuizProgressDomainBody body = new ResetQuizProgressDomainBody(quizId);
        ResetQuizProgressUseCase useCase = this.resetQuizProgressUseCase;
        r single = useCase.wrapSingle(((QuizStorage) useCase.repository).resetQuizProgress(body));
        ResetQuizSuccessAction onSuccess = new ResetQuizSuccessAction(this);
        ResultConsumer successConsumer = new ResultConsumer(6, onSuccess);
        ResetQuizErrorAction onError = new ResetQuizErrorAction(this);
        ResultConsumer errorConsumer = new ResultConsumer(7, onError);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.f(callbackObserver);
        this.disposables.add(callbackObserver);
    }

    // ---- What the uncompleted quizzes screen (UncompletedQuizFragment) asks of this view model.

    /** The screen's states (loading, the filter popup, a submit's result, ...). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.navigation.quiz.QuizEvent> getQuizUIModelData() {
        return (androidx.lifecycle.LiveData) stateLiveData;
    }

    /** Whether a filter is on, for the toolbar's filter indicator. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<FiltersStateUpdate> getFiltersModelData() {
        return (androidx.lifecycle.LiveData) eventLiveData;
    }

    /** A failed request (the screen hands it to its error handling). */
    public final NetworkErrorLiveData getErrorModelData() {
        return errorLiveData;
    }

    /** The progress of a request (the screen's progress overlay follows it). */
    public final NetworkErrorLiveData getNetworkErrorLiveData() {
        return updateErrorLiveData;
    }

    /** Lists the stored quizzes of component [componentId] with the chosen filters. */
    public final void loadQuizzesFor(int componentId, boolean loadRemote) {
        onFiltersDismissed(componentId, loadRemote);
    }

    /** The toolbar's filter button: the screen shows the filter popup with the current choices. */
    public final void onFilterButtonClicked() {
        stateLiveData.i(new app.navigation.quiz.ShowFilterPopup(selectedFilters));
    }

    /** The screen is back in view: the filter indicator shows the current choice again. */
    public final void onHostFragmentResumed() {
        eventLiveData.i(new FiltersStateUpdate(areFiltersApplied()));
    }

    /** Pull to refresh: loads the component's quizzes from the platform again. */
    public final void refresh(ComponentDomainModel component) {
        loadQuizzes(component, true);
    }

    /** After signing in: loads the component's quizzes (the locked ones can be opened now). */
    public final void startLoadingList(ComponentDomainModel component) {
        loadQuizzes(component, true);
    }

    /** Swiping a quiz away: its answers are cleared. */
    public final void resetQuizProgress(int quizId) {
        resetQuiz(quizId);
    }

    /**
     * A quiz came back changed from the platform (a live update of its result): the list shows it
     * in place of the listed quiz with the same id.
     */
    @SuppressWarnings("unchecked")
    public final void updateQuiz(quizmodel.QuizDomainModel quiz) {
        Intrinsics.checkNotNullParameter(quiz, "quiz");
        a0_2<List<quizlist.QuizListItem>> liveData = this.quizzesLiveData;
        List<quizlist.QuizListItem> items = liveData == null ? null : liveData.d();
        if (items == null) {
            return;
        }
        ArrayList<quizlist.QuizListItem> updated = new ArrayList<>(items.size());
        for (quizlist.QuizListItem item : items) {
            updated.add(item.quiz.id == quiz.id ? new quizlist.QuizListItem(quiz, item.showSection) : item);
        }
        liveData.l(updated);
    }

    /**
     * The quiz [quizId] that a link names is not listed yet: the component's quizzes are loaded
     * from the platform again, and the list that follows holds it.
     */
    public final void loadQuiz(int eventId, int componentId, int quizId, boolean refresh) {
        io.reactivex.Single single = loadQuizzesUseCase.applySchedulers(
                ((QuizStorage) loadQuizzesUseCase.quizRepository).loadQuizzes(new quizdomain.LoadQuizzesBody(eventId, componentId)));
        LoadQuizzesCacheSuccessAction onLoaded = new LoadQuizzesCacheSuccessAction(refresh, this);
        LoadQuizzesErrorHandler onError = new LoadQuizzesErrorHandler(refresh, this);
        this.disposables.add(single.subscribe(loaded -> onLoaded.invoke(Boolean.TRUE), error -> onError.invoke((Throwable) error)));
    }

    /**
     * Sends the quiz's stored answers to the platform as final: QuizSubmitting first, then
     * QuizSubmitSuccess with the result and the completion dialog, or QuizSubmitError.
     */
    public final void submit(int eventId, int componentId, quizmodel.QuizDomainModel quiz) {
        Intrinsics.checkNotNullParameter(quiz, "quiz");
        this.stateLiveData.i(app.navigation.quiz.QuizSubmitting.INSTANCE);
        io.reactivex.Single single = submitQuizUseCase.execute(
                ((QuizStorage) submitQuizUseCase.storage).submitQuiz(new quizdomain.SubmitQuizBody(eventId, componentId, quiz.id, false)));
        this.disposables.add(single.subscribe(result -> {
            com.quaderel.domain.quiz.model.QuizResultDomainModel quizResult = (com.quaderel.domain.quiz.model.QuizResultDomainModel) result;
            this.stateLiveData.i(new app.navigation.quiz.QuizSubmitSuccess(quizResult));
            this.stateLiveData.i(new app.navigation.quiz.ShowQuizCompletionDialog(quizResult));
        }, error -> this.stateLiveData.i(new app.navigation.quiz.QuizSubmitError((Throwable) error))));
    }

    /** The screen's states, under the name the list's steps post them by. */
    public final h0_2 getEventsLiveData() {
        return stateLiveData;
    }

    /** The progress of a request, under the name the list's load observer takes it by. */
    public final NetworkErrorLiveData getLoadingLiveData() {
        return updateErrorLiveData;
    }

    /**
     * After the component's quizzes were deleted (loaded false): they are loaded from the
     * platform again; a loaded component needs nothing.
     */
    public final void setComponentLoaded(ComponentDomainModel component, boolean loaded) {
        Intrinsics.checkNotNullParameter(component, "component");
        if (!loaded) {
            loadQuizzes(component, false);
        }
    }

    // ---- What the completed quizzes screen (CompletedQuizFragment) asks of this view model.

    /** The screen's states, which the screen also posts to (the filter popup). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<app.navigation.quiz.QuizEvent> getQuizEvents() {
        return (androidx.lifecycle.MutableLiveData) stateLiveData;
    }

    /** Whether a filter is on, for the toolbar's filter indicator; the screen posts to it too. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<FiltersStateUpdate> getFiltersIndicatorState() {
        return (androidx.lifecycle.MutableLiveData) eventLiveData;
    }

    /** A failed request (the screen hands it to its error handling). */
    public final NetworkErrorLiveData getNetworkState() {
        return errorLiveData;
    }

    /**
     * Lists the stored quizzes of component [componentId] with the chosen filters: the completed
     * ones when [isClosed] is true, the others when it is false (the query's completion flag).
     */
    public final void loadQuiz(int componentId, boolean isClosed) {
        onFiltersDismissed(componentId, isClosed);
    }

    /**
     * Opens completed quiz [quizId] of event [eventId]'s component [componentId]: its stored (else
     * fetched) result comes back as QuizSubmitSuccess, which shows the completion dialog.
     */
    public final void openQuiz(int eventId, int componentId, int quizId, boolean isUnlocked) {
        getQuizResult(quizId, eventId, componentId, isUnlocked);
    }

    /** A live data holding each list the stored quizzes' stream gives, which updateQuiz may replace in between. */
    private static a0_2<List<quizlist.QuizListItem>> mirror(androidx.lifecycle.LiveData source) {
        a0_2<List<quizlist.QuizListItem>> quizzes = new a0_2<>();
        quizzes.addSource(source, list -> quizzes.setValue((List<quizlist.QuizListItem>) list));
        return quizzes;
    }
}
