/*
 * Toggles a QuizAnswerRadioView's look on click. When the view's isChecked field is true it
 * applies the unchecked style; otherwise it applies the checked style. Every value of
 * `$r8$classId` leads to the same toggle.
 */
package app.quiz3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final QuizAnswerRadioView f$0;

    public QuizOptionClickListener(QuizAnswerRadioView quizAnswerRadioView, int classId) {
        this.$r8$classId = classId;
        this.f$0 = quizAnswerRadioView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizAnswerRadioView quizAnswerRadioView = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(quizAnswerRadioView, "this$0");
                // This listener only reads isChecked; whether the flag itself changes is left to
                // the two style methods.
                if (quizAnswerRadioView.isChecked) {
                    quizAnswerRadioView.applyUncheckedStyle();
                    return;
                } else {
                    quizAnswerRadioView.applyCheckedStyle();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(quizAnswerRadioView, "this$0");
                if (quizAnswerRadioView.isChecked) {
                    quizAnswerRadioView.applyUncheckedStyle();
                    return;
                } else {
                    quizAnswerRadioView.applyCheckedStyle();
                    return;
                }
        }
    }
}
