/*
 * Sends a CompoundButton's checked-state change to one of two handlers, chosen by kind. Kind 0
 * passes the new state straight to a Callback. Every other kind treats target as a
 * QuizAnswerRadioView and reports to the host QuizQuestionFragment's view model only when the
 * button becomes checked. The type of target must match kind, or the cast throws
 * ClassCastException on the first change.
 */
package app.ui.common;

import android.widget.CompoundButton;

import quizevent.QuizAnswerEvent;

import app.quiz3.HostCallback;
import app.quiz3.QuizAnswerRadioView;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.widget.TextButton;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked-change listener shared by several views; {@code kind} selects how
 * {@code target} is handled.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Its type has to agree with kind: a Callback for 0 and a QuizAnswerRadioView for anything
     * else.
     */
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                final Callback listener = (Callback) target;
                int buttonCode = TextButton.defaultCode;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Both checking and unchecking reach the callback, which receives the new state.
                listener.invoke(isChecked);
                return;
            }
            default: {
                final QuizAnswerRadioView answerView = (QuizAnswerRadioView) target;
                int viewCode = QuizAnswerRadioView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(answerView, "this$0");
                // Unchecking is ignored, so the isChecked passed to setAnswerChecked below is
                // always true.
                if (isChecked) {
                    HostCallback hostCallback = answerView.checkedChangeListener;
                    if (hostCallback != null) {
                        int quizAnswerId = answerView.quizAnswerId;
                        // The host must be a QuizQuestionFragment; any other HostCallback fails
                        // this cast.
                        QuizQuestionFragment fragment = (QuizQuestionFragment) hostCallback;
                        fragment.getViewModel().setAnswerChecked(new QuizAnswerEvent(quizAnswerId, null), isChecked);
                    } else {
                        // With no host set, this throws UninitializedPropertyAccessException
                        // naming _hostCallback, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("_hostCallback");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
