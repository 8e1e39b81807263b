/*
 * Handles a click on one of the quiz question screen's navigation controls, and the action given
 * at construction fixes which control it is. The next and previous actions only pass a direction
 * to the view model's save-and-move call. Any other action scans the view model's questions for
 * one whose answers map holds no non-null value and opens it with a QuestionLoaded event. When no
 * such question is found, it saves the current question's response once, guarded by the view
 * model's isSubmitRequested flag, and leaves the rest to
 * SaveQuestionResponseAndSubmitQuizSuccessHandler. Every branch ends by hiding the fragment's
 * keyboard.
 */
package com.quaderel.app.ui.event.quiz.question;

import android.view.View;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import com.quaderel.app.extension.ActivityExtensionsKt;

import ds.r;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import eventinfo.ConsumerAdapter;

import app.di.factory.ResponseHandler;

import quiz.QuizQuestion;
import quiz.QuizResponse;

import app.navigation.quiz2.QuestionLoaded;
import app.navigation.quiz2.QuizLoading;

public final class QuizQuestionNavigationClickListener implements View.OnClickListener {
    /*
      0 -> navigate to next question
      1 -> navigate to previous question
      any other value -> open the first unanswered question, or submit the quiz when every question is answered
     */
    public final int action;
    public final QuizQuestionFragment fragment;

    public QuizQuestionNavigationClickListener(QuizQuestionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.getViewModel().saveQuestionResponseAndMoveInDirection(QuizMoveDirection.NEXT);
                ActivityExtensionsKt.hideFragmentKeyboard(fragment);
                return;
            }
            case 1: {
                fragment.getViewModel().saveQuestionResponseAndMoveInDirection(QuizMoveDirection.PREVIOUS);
                ActivityExtensionsKt.hideFragmentKeyboard(fragment);
                return;
            }
            default: {
                QuizQuestionViewModel viewModel = fragment.getViewModel();
                QuizQuestion firstUnanswered = null;
                // A question counts as unanswered when every value in its answers map is null, so
                // a question with an empty map also counts; the first match in list order wins.
                for (QuizQuestion question : viewModel.quizQuestions) {
                    boolean unanswered = true;
                    for (Object response : question.answers.values()) {
                        if (response != null) {
                            unanswered = false;
                            break;
                        }
                    }
                    if (unanswered) {
                        firstUnanswered = question;
                        break;
                    }
                }
                if (firstUnanswered != null) {
                    viewModel.quizEvents.i(QuizLoading.Instance);
                    // The same scan runs again by position so the QuestionLoaded event can report
                    // a 1-based index and the list size; for questions [{A: null, B: null}, {C:
                    // chosen}] it stops at index 0 and reports 1 of 2.
                    int size = viewModel.quizQuestions.size();
                    for (int index = 0; index < size; index++) {
                        QuizQuestion question = viewModel.quizQuestions.get(index);
                        boolean unanswered = true;
                        for (Object response : question.answers.values()) {
                            if (response != null) {
                                unanswered = false;
                                break;
                            }
                        }
                        if (unanswered) {
                            viewModel.setCurrentQuizQuestion(question);
                            viewModel.navigationEvents.i(new QuestionLoaded(question, index + 1, viewModel.quizQuestions.size()));
                            break;
                        }
                    }
                } else if (!viewModel.isSubmitRequested.getAndSet(true)) {
                    // The response carries the working map's values in key order, nulls included,
                    // under the id of the question currently shown.
                    QuizResponse quizResponse = new QuizResponse(viewModel.currentQuizQuestion.id,
                            kotlin.collections.CollectionsKt.toList(viewModel.quizAnswerResponseMap.values()));
                    e_2 saveSingle = viewModel.saveQuizResponseUseCase.execute(quizResponse);
                    ConsumerAdapter onSaved = new ConsumerAdapter(23,
                            new SaveQuestionResponseAndSubmitQuizSuccessHandler(viewModel));
                    r single = new c_2(saveSingle, onSaved, 0);
                    ResponseHandler observer = new ResponseHandler(viewModel, viewModel.successEvents, viewModel.errorEvents,
                            NetworkObserverMode.ALL, 6);
                    single.f(observer);
                    viewModel.disposables.a(observer);
                }
                ActivityExtensionsKt.hideFragmentKeyboard(fragment);
                return;
            }
        }
    }
}
