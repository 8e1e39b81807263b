/*
 * Holds one quiz session's state for the question screen and turns answer changes and navigation
 * into saves through the injected use cases. setCurrentQuizQuestion sets the shown question
 * together with quizAnswerResponseMap, which maps answers to the chosen event or to null.
 * handleQuizResponse edits that map according to the question type; then it and
 * saveQuestionResponseAndMoveInDirection persist the map's values as a QuizResponse. Question
 * loading, text input and quiz deletion each subscribe to a source and pass results to a dedicated
 * handler class, and each subscription is handed to disposables.
 */
package com.quaderel.app.ui.event.quiz.question;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import quiz.QuizAnswer;
import quiz.QuizAnswerEvent;
import quiz.QuizQuestion;
import quiz.QuizResponse;

import usecase.DeleteLocalQuizUseCase;
import usecase.ObserveQuizQuestionsUseCase;
import usecase.SaveQuizResponseUseCase;
import usecase.SubmitQuizUseCase;

import app.base.networkobserver.NetworkErrorLiveData;

import ds.r;

import gs.a_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.navigation.quiz2.UncheckAnswers;

import eventinfo.ConsumerAdapter;

public final class QuizQuestionViewModel extends ViewModel {
    public final ObserveQuizQuestionsUseCase observeQuizQuestionsUseCase;
    public final SaveQuizResponseUseCase saveQuizResponseUseCase;
    public final SubmitQuizUseCase submitQuizUseCase;
    public final DeleteLocalQuizUseCase deleteLocalQuizUseCase;

    /**
     * All three indices start at -1 in the constructor; observeQuizQuestions reads lastIndex as
     * the value of its request body.
     */
    public int currentIndex;
    public int lastIndex;
    public int pendingIndex;
    public boolean isInitialized;
    public List<QuizQuestion> quizQuestions;
    public QuizQuestion currentQuizQuestion;
    /**
     * Working responses for the current question: a null value means the answer is not chosen, and
     * the key order of this LinkedHashMap is the order in which values are sent in each
     * QuizResponse.
     */
    public LinkedHashMap<QuizAnswer, QuizAnswerEvent> quizAnswerResponseMap;
    public final AtomicBoolean isSubmitRequested;
    /** isSubmitRequested under the name the submit's result handler clears. */
    public final AtomicBoolean submitRequested;
    public boolean isQuizFinished;

    public final NetworkErrorLiveData successEvents;
    public final NetworkErrorLiveData errorEvents;
    public final h0_2 quizEvents;
    public final j0_2 navigationEvents;

    public final a_2 disposables;

    public QuizQuestionViewModel(
            ObserveQuizQuestionsUseCase _observeQuizQuestionsUseCase,
            SaveQuizResponseUseCase _saveQuizResponseUseCase,
            SubmitQuizUseCase _submitQuizUseCase,
            DeleteLocalQuizUseCase _deleteLocalQuizUseCase
    ) {
        this.observeQuizQuestionsUseCase = _observeQuizQuestionsUseCase;
        this.saveQuizResponseUseCase = _saveQuizResponseUseCase;
        this.submitQuizUseCase = _submitQuizUseCase;
        this.deleteLocalQuizUseCase = _deleteLocalQuizUseCase;
        this.disposables = new a_2(0);
        this.quizEvents = new h0_2(1);
        this.successEvents = new NetworkErrorLiveData();
        this.errorEvents = new NetworkErrorLiveData();
        this.navigationEvents = new j0_2();
        this.currentIndex = -1;
        this.lastIndex = -1;
        this.pendingIndex = -1;
        this.isSubmitRequested = new AtomicBoolean(false);
        // Both fields refer to one AtomicBoolean, so a change made through either name is seen
        // through the other; the click listener's submit guard and whatever clears submitRequested
        // share one state.
        this.submitRequested = this.isSubmitRequested;
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    public final void handleQuizResponse(QuizAnswerEvent quizResponse, boolean isSelected) {
        QuizAnswer optionAsAnswer;
        // The switch is on the enum's ordinal, so the cases follow the declaration order of the
        // question type's constants; reordering those constants changes which rule applies.
        switch (currentQuizQuestion.type.ordinal()) {
            // every answer is checked or unchecked on its own (a typed answer too: chosen while not blank)
            case 2:
            case 1:
                // Answers are found by id among the map's keys; Objects.requireNonNull throws
                // NullPointerException when no key has the event's answerId, so the event must
                // name an answer of the current question.
                if (isSelected) {
                    int i = quizResponse.answerId;
                    Iterator<QuizAnswer> quizAnswerIterator = quizAnswerResponseMap.keySet().iterator();
                    while (true) {
                        if (quizAnswerIterator.hasNext()) {
                            QuizAnswer next = quizAnswerIterator.next();
                            if (next.id == i) {
                                optionAsAnswer = next;
                                break;
                            }
                        } else {
                            optionAsAnswer = null;
                            break;
                        }
                    }
                    quizAnswerResponseMap.put(Objects.requireNonNull(optionAsAnswer), quizResponse);
                    break;
                } else {
                    int i = quizResponse.answerId;
                    Iterator<QuizAnswer> quizAnswerIterator = quizAnswerResponseMap.keySet().iterator();
                    while (true) {
                        if (quizAnswerIterator.hasNext()) {
                            QuizAnswer next = quizAnswerIterator.next();
                            if (next.id == i) {
                                optionAsAnswer = next;
                                break;
                            }
                        } else {
                            optionAsAnswer = null;
                            break;
                        }
                    }
                    quizAnswerResponseMap.put(Objects.requireNonNull(optionAsAnswer), null);
                    // Both branches break here, so these types never fall through into the
                    // single-choice rules below.
                    break;
                }
            // only one answer may be checked; all others are cleared and reported as unchecked
            case 0:
                if (isSelected) {
                    // Every entry is rewritten: the matching answer gets the event and all the
                    // others get null, so choosing B among A, B, C leaves {A: null, B: event, C:
                    // null}.
                    Iterator<Map.Entry<QuizAnswer, QuizAnswerEvent>> answerResponsesIterator = quizAnswerResponseMap.entrySet().iterator();
                    while (answerResponsesIterator.hasNext()) {
                        Map.Entry<QuizAnswer, QuizAnswerEvent> entry = answerResponsesIterator.next();
                        QuizAnswerEvent value = entry.getKey().id == quizResponse.answerId ?
                                quizResponse : null;
                        entry.setValue(value);
                    }
                } else {
                    // Unchecking in single choice clears only that answer, which can leave the
                    // question with nothing chosen.
                    int i = quizResponse.answerId;
                    Iterator<QuizAnswer> quizAnswerIterator = quizAnswerResponseMap.keySet().iterator();
                    while (true) {
                        if (quizAnswerIterator.hasNext()) {
                            QuizAnswer next = quizAnswerIterator.next();
                            if (next.id == i) {
                                optionAsAnswer = next;
                                break;
                            }
                        } else {
                            optionAsAnswer = null;
                            break;
                        }
                    }
                    quizAnswerResponseMap.put(Objects.requireNonNull(optionAsAnswer), null);
                }
                // This collects every answer now holding null, not only the ones just cleared; in
                // the example above, UncheckAnswers carries [A, C] even if A was already
                // unchecked.
                Map<QuizAnswer, QuizAnswerEvent> map = quizAnswerResponseMap;
                Map<QuizAnswer, QuizAnswerEvent> map2 = new LinkedHashMap<>();
                Iterator<Map.Entry<QuizAnswer, QuizAnswerEvent>> answerResponsesIterator = map.entrySet().iterator();
                while (answerResponsesIterator.hasNext()) {
                    Map.Entry<QuizAnswer, QuizAnswerEvent> entry = answerResponsesIterator.next();
                    if (entry.getValue() == null) {
                        map2.put(entry.getKey(), entry.getValue());
                    }
                }
                List<QuizAnswer> answersToUncheck = new ArrayList<>(map2.size());
                for (Map.Entry<QuizAnswer, QuizAnswerEvent> entry : map2.entrySet()) {
                    answersToUncheck.add(entry.getKey());
                }
                // No event is sent when no answer holds null, and that includes an empty map.
                if (!answersToUncheck.isEmpty()) {
                    quizEvents.i(new UncheckAnswers(answersToUncheck));
                }
                break;
            // Other type ordinals leave the map unchanged, but the map is still saved below.
            default:
                break;
        }
        // The map is saved after every change, even when it holds only nulls; the list keeps one
        // value per key in key order, with nulls kept.
        QuizResponse quizResponse2 = new QuizResponse(currentQuizQuestion.id, kotlin.collections.CollectionsKt.toList(quizAnswerResponseMap.values()));
        r single = saveQuizResponseUseCase.execute(quizResponse2);
        // ConsumerSingleObserver takes the success consumer first and the error consumer second;
        // this save's outcome goes to the two shared handler instances.
        ConsumerSingleObserver singleObserver = new ConsumerSingleObserver(
                new ConsumerAdapter(21, HandleQuizResponseSuccessHandler.INSTANCE),
                new ConsumerAdapter(22, HandleQuizResponseErrorHandler.INSTANCE));
        single.f(singleObserver);
        disposables.a(singleObserver);
    }

    /**
     * The current map is persisted before moving; the direction and this view model travel only
     * with the success handler, so the move to another question is left to it once the save
     * succeeds.
     */
    public final void saveQuestionResponseAndMoveInDirection(QuizMoveDirection moveDirection) {
        QuizResponse quizResponse = new QuizResponse(currentQuizQuestion.id, kotlin.collections.CollectionsKt.toList(quizAnswerResponseMap.values()));
        r single = saveQuizResponseUseCase.execute(quizResponse);
        ConsumerSingleObserver singleObserver = new ConsumerSingleObserver(
                new ConsumerAdapter(24, new SaveQuestionResponseAndMoveInDirectionSuccessHandler(moveDirection, this)),
                new ConsumerAdapter(25, SaveQuestionResponseAndMoveInDirectionErrorHandler.INSTANCE));
        single.f(singleObserver);
        disposables.a(singleObserver);
    }

    /**
     * A text answer's changes: each typed text is the response to that answer, chosen while it is
     * not blank (ObserveTextAnswerSuccessHandler).
     */
    public final void observeTextAnswer(io.reactivex.Observable<QuizAnswerEvent> textAnswers) {
        // Only a success consumer is passed, so each emitted text event goes to
        // ObserveTextAnswerSuccessHandler, and the subscription is handed to disposables like the
        // others.
        disposables.a(textAnswers.subscribe(new ObserveTextAnswerSuccessHandler(this)::invoke));
    }

    /** The quiz's questions and the one shown, under the names the question steps read. */
    public final List<QuizQuestion> get_quizQuestions() {
        return quizQuestions;
    }

    public final void set_quizQuestions(List<QuizQuestion> questions) {
        this.quizQuestions = questions;
    }

    public final QuizQuestion get_currentQuizQuestion() {
        return currentQuizQuestion;
    }

    /**
     * The question and its working map are set together; handleQuizResponse,
     * saveQuestionResponseAndMoveInDirection and the submit path read both, and before the first
     * call currentQuizQuestion is null, so those paths would throw NullPointerException.
     */
    public final void setCurrentQuizQuestion(QuizQuestion question) {
        this.currentQuizQuestion = question;
        this.quizAnswerResponseMap = kotlin.collections.f_2.b0(question.answers);
    }

    // ---- What the question screen (QuizQuestionFragment) sets and calls.

    /** The event of the quiz (the screen sets it from its arguments; currentIndex holds the component, lastIndex the quiz). */
    public int totalCount = -1;

    /** The progress of the screen's requests (its progress overlay follows it). */
    public final NetworkErrorLiveData getLoadingEvents() {
        // This returns errorEvents, the same object the click listener's submit passes to
        // ResponseHandler as its error events.
        return errorEvents;
    }

    /**
     * Follows the questions of the quiz (lastIndex) in storage; ObserveQuizQuestionsSuccessHandler
     * opens the first question without any answer chosen (else the last one) once.
     */
    @SuppressWarnings("unchecked")
    public final void observeQuizQuestions() {
        // lastIndex is read when this is called, so it must be set beforehand or the body carries
        // the constructor's -1; each emitted list is cast to List<QuizQuestion> and handed to the
        // handler, while errors are posted to successEvents.
        ObserveQuizQuestionsSuccessHandler onQuestions = new ObserveQuizQuestionsSuccessHandler(this);
        disposables.a(observeQuizQuestionsUseCase.execute(new quizdomain.ObserveQuizQuestionsBody(lastIndex)).subscribe(
                questions -> onQuestions.invoke((List<QuizQuestion>) questions), error -> successEvents.postError(error)));
    }

    /** Deletes the quiz from storage (the platform deleted it); the screen then says so and closes (QuizIdle). */
    public final void deleteQuiz(int quizId) {
        // The use case's result is cast to Boolean for DeleteQuizSuccessHandler, and failures go
        // to the shared DeleteQuizErrorHandler instead of any LiveData field.
        DeleteQuizSuccessHandler onDeleted = new DeleteQuizSuccessHandler(this);
        disposables.a(deleteLocalQuizUseCase.execute(quizId).subscribe(
                deleted -> onDeleted.invoke((Boolean) deleted), DeleteQuizErrorHandler.INSTANCE::invoke));
    }
}
