/*
 * Animator listener that runs one of nine end-of-animation actions on a target object, chosen by
 * an integer code fixed at construction. The code and target come in through the constructor and
 * never change. onAnimationEnd casts the target to the type its code expects and calls into it,
 * while start, cancel and repeat only pass the animator to b_2.j and return. Four of the actions
 * go through NavControllerProvider.getNavController on a dialog target, and the rest call the
 * target directly. Each code must be paired with a target of the matching type, or the cast throws
 * ClassCastException when the animation ends.
 */
package app.ui.animation;

import android.animation.Animator;

import app.ui.dialog.DismissableDialogFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog;
import com.quaderel.app.ui.event.tag.EventTagPickerActivity;
import com.quaderel.app.ui.global.joinevent.whitelist.WhiteListDialogFragment;
import com.quaderel.kongresmeblarstwa.R;

import callback.ClickCallback;

import qr.b_2;

import navigation.NavControllerProvider;

public final class AnimationCallbackHandler implements Animator.AnimatorListener {

    // selects what happens to the target once the animation ends
    public final int type;
    /**
     * Held as Object so one listener class can serve several unrelated targets; its real type must
     * match the code in type, and only onAnimationEnd enforces that, by casting.
     */
    public final Object target;

    /**
     * Argument order is target first, then the code; nothing is checked here, so a mismatched pair
     * fails only later, at animation end.
     */
    public AnimationCallbackHandler(Object o, int i) {
        this.type = i;
        this.target = o;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // No branch here does more than pass the animator to b_2.j; on Android a cancelled
        // animator also receives onAnimationEnd right after this, so the end action below still
        // runs after a cancel.
        switch (this.type) {
            case 0:
                b_2.j(animator, "animator");
                return;
            case 1:
                b_2.j(animator, "animator");
                return;
            case 2:
                b_2.j(animator, "animator");
                return;
            case 3:
                b_2.j(animator, "animator");
                return;
            case 4:
                b_2.j(animator, "animator");
                return;
            case 5:
                b_2.j(animator, "animator");
                return;
            case 6:
                b_2.j(animator, "animator");
                return;
            case 7:
                b_2.j(animator, "animator");
                return;
            default:
                b_2.j(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                b_2.j(animator, "animator");
                // Code 0: the target is a plain callback, invoked once with no arguments.
                ClickCallback onEnd = (ClickCallback) this.target;
                onEnd.invoke();
                return;
            case 1:
                b_2.j(animator, "animator");
                AddDiscussionQuestionModerationDialog addDiscussionQuestionModerationDialog = (AddDiscussionQuestionModerationDialog) this.target;
                // Codes 1, 3, 4 and 5 share one shape: get the nav controller for the dialog
                // target and call s with a destination id and false; only the id differs, and
                // codes 4 and 5 both pass R.id.quizFragment.
                NavControllerProvider.getNavController(addDiscussionQuestionModerationDialog).s(R.id.sessionFragment, false);
                return;
            case 2:
                b_2.j(animator, "animator");
                BannerActivity bannerActivity = (BannerActivity) this.target;
                // Codes 2 and 6 target activities and call their own onAnimationFinished instead
                // of going through navigation.
                bannerActivity.onAnimationFinished();
                return;
            case 3:
                b_2.j(animator, "animator");
                QrCodeUserGroupsSuccessDialog qrCodeUserGroupsSuccessDialog = (QrCodeUserGroupsSuccessDialog) this.target;
                NavControllerProvider.getNavController(qrCodeUserGroupsSuccessDialog).s(R.id.qrCodeFragment, false);
                return;
            case 4:
                b_2.j(animator, "animator");
                QuizCompletionDialog quizCompletionDialog = (QuizCompletionDialog) this.target;
                NavControllerProvider.getNavController(quizCompletionDialog).s(R.id.quizFragment, false);
                return;
            case 5:
                b_2.j(animator, "animator");
                SurveyCompletionDialog surveyCompletionDialog = (SurveyCompletionDialog) this.target;
                NavControllerProvider.getNavController(surveyCompletionDialog).s(R.id.quizFragment, false);
                return;
            case 6:
                b_2.j(animator, "animator");
                EventTagPickerActivity eventTagPickerActivity = (EventTagPickerActivity) this.target;
                eventTagPickerActivity.onAnimationFinished();
                return;
            case 7:
                b_2.j(animator, "animator");
                WhiteListDialogFragment whiteListDialogFragment = (WhiteListDialogFragment) this.target;
                // Code 7 calls L0(false, false) on the whitelist dialog target itself rather than
                // on a nav controller.
                whiteListDialogFragment.L0(false, false);
                return;
            default:
                b_2.j(animator, "animator");
                // Any code not listed above, including negative values and 8 or more, lands here
                // and needs a DismissableDialogFragment target; its nav controller gets q() with
                // no arguments.
                DismissableDialogFragment dismissableDialogFragment = (DismissableDialogFragment) this.target;
                NavControllerProvider.getNavController(dismissableDialogFragment).q();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeats change nothing; each branch, like those in start and cancel, is the same single
        // call to b_2.j.
        switch (this.type) {
            case 0:
                b_2.j(animator, "animator");
                return;
            case 1:
                b_2.j(animator, "animator");
                return;
            case 2:
                b_2.j(animator, "animator");
                return;
            case 3:
                b_2.j(animator, "animator");
                return;
            case 4:
                b_2.j(animator, "animator");
                return;
            case 5:
                b_2.j(animator, "animator");
                return;
            case 6:
                b_2.j(animator, "animator");
                return;
            case 7:
                b_2.j(animator, "animator");
                return;
            default:
                b_2.j(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Start does nothing beyond b_2.j for every code, so any setup before the animation has to
        // be done by the caller.
        switch (this.type) {
            case 0:
                b_2.j(animator, "animator");
                return;
            case 1:
                b_2.j(animator, "animator");
                return;
            case 2:
                b_2.j(animator, "animator");
                return;
            case 3:
                b_2.j(animator, "animator");
                return;
            case 4:
                b_2.j(animator, "animator");
                return;
            case 5:
                b_2.j(animator, "animator");
                return;
            case 6:
                b_2.j(animator, "animator");
                return;
            case 7:
                b_2.j(animator, "animator");
                return;
            default:
                b_2.j(animator, "animator");
                return;
        }
    }
}
