/*
 * Forwards touches on a view to the QuizQuestionFragment's gestureDetector and returns its
 * onTouchEvent result as the consumed flag. The variant is stored, but both switch branches run
 * identical code, so every variant behaves the same.
 */
package app.navigation.quiz2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;

import qr.b_2;

public final class QuizQuestionTouchListener implements View.OnTouchListener {

    public final int variant;
    public final QuizQuestionFragment fragment;

    public QuizQuestionTouchListener(QuizQuestionFragment quizQuestionFragment, int variant) {
        this.variant = variant;
        this.fragment = quizQuestionFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.variant) {
            case 0:
                int flag = QuizQuestionFragment.DEFAULT_FLAG;
                b_2.i(this.fragment, "this$0");
                GestureDetector gestureDetector = this.fragment.gestureDetector;
                // The detector must be assigned before the first touch arrives. If it is still
                // null, b_2.P is called, and if that call returns, throw null raises a
                // NullPointerException.
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                b_2.P("_gestureDetector");
                throw null;
            default:
                int defaultFlag = QuizQuestionFragment.DEFAULT_FLAG;
                b_2.i(this.fragment, "this$0");
                GestureDetector gestureDetector2 = this.fragment.gestureDetector;
                if (gestureDetector2 != null) {
                    return gestureDetector2.onTouchEvent(event);
                }
                b_2.P("_gestureDetector");
                throw null;
        }
    }
}
