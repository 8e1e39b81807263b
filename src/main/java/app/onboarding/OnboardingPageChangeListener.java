/*
 * Reacts to page changes in the onboarding pager by moving the page indicator and swapping which
 * buttons are visible, using the activity's fade animations. Arriving at the last page pauses the
 * opposite fades, fades out next and skip, and fades in done. Leaving the last page does the
 * reverse. It compares against the activity's currentPage before updating it, so currentPage must
 * hold the previously selected page when onPageSelected runs. Scroll callbacks are ignored.
 */
package app.onboarding;

import android.animation.AnimatorSet;

import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.kongresmeblarstwa.R;
import com.rd.PageIndicatorView;

import kotlin.jvm.internal.Intrinsics;
import pager.OnPageChangeListener;

public final class OnboardingPageChangeListener implements OnPageChangeListener {
    /**
     * The six animations, lastPageIndex and currentPage all live on this activity and are read or
     * written here.
     */
    public final OnboardingActivity activity;

    public OnboardingPageChangeListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // pager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i11) {
    }

    @Override // pager.OnPageChangeListener
    public final void onPageScrolled(int i11, float f11) {
    }

    @Override // pager.OnPageChangeListener
    public final void onPageSelected(int i11) {
        OnboardingActivity onboardingActivity = this.activity;
        ((PageIndicatorView) onboardingActivity.findCachedView(R.id.onboarding_view_pager_indicator)).setSelected(i11);
        int i12 = onboardingActivity.lastPageIndex;
        // Example with lastPageIndex 3: selecting page 3 takes this branch. Going from 3 to 2
        // takes the next branch, because currentPage is still 3. Going from 1 to 2 matches
        // neither, so the buttons stay as they are.
        if (i12 == i11) {
            AnimatorSet animatorSet = onboardingActivity.doneButtonFadeOut;
            // Each animation must be assigned by the activity beforehand. A missing one throws
            // here, and the steps after it do not run.
            if (animatorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_doneBtnFadeOutAnimation");
                throw null;
            }
            // The opposite fades are paused first, so a reverse transition still in progress does
            // not keep animating against the ones started below.
            animatorSet.pause();
            AnimatorSet animatorSet2 = onboardingActivity.nextButtonFadeIn;
            if (animatorSet2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_nextBtnFadeInAnimation");
                throw null;
            }
            animatorSet2.pause();
            AnimatorSet animatorSet3 = onboardingActivity.skipButtonFadeIn;
            if (animatorSet3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_skipBtnFadeInAnimation");
                throw null;
            }
            animatorSet3.pause();
            AnimatorSet animatorSet4 = onboardingActivity.nextButtonFadeOut;
            if (animatorSet4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_nextBtnFadeOutAnimation");
                throw null;
            }
            // Next and skip fade out while done fades in, the mirror of the leaving branch.
            animatorSet4.start();
            AnimatorSet animatorSet5 = onboardingActivity.skipButtonFadeOut;
            if (animatorSet5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_skipBtnFadeOutAnimation");
                throw null;
            }
            animatorSet5.start();
            AnimatorSet animatorSet6 = onboardingActivity.doneButtonFadeIn;
            if (animatorSet6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_doneBtnFadeInAnimation");
                throw null;
            }
            animatorSet6.start();
        } else if (onboardingActivity.currentPage == i12) {
            // Reached only when leaving the last page for another page, since currentPage still
            // holds the page selected before this call.
            AnimatorSet animatorSet7 = onboardingActivity.nextButtonFadeOut;
            if (animatorSet7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_nextBtnFadeOutAnimation");
                throw null;
            }
            // The arrival fades are paused before the reverse ones start, for the same reason as
            // in the branch above.
            animatorSet7.pause();
            AnimatorSet animatorSet8 = onboardingActivity.skipButtonFadeOut;
            if (animatorSet8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_skipBtnFadeOutAnimation");
                throw null;
            }
            animatorSet8.pause();
            AnimatorSet animatorSet9 = onboardingActivity.doneButtonFadeIn;
            if (animatorSet9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_doneBtnFadeInAnimation");
                throw null;
            }
            animatorSet9.pause();
            AnimatorSet animatorSet10 = onboardingActivity.doneButtonFadeOut;
            if (animatorSet10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_doneBtnFadeOutAnimation");
                throw null;
            }
            // Done fades out while next and skip fade back in.
            animatorSet10.start();
            AnimatorSet animatorSet11 = onboardingActivity.nextButtonFadeIn;
            if (animatorSet11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_nextBtnFadeInAnimation");
                throw null;
            }
            animatorSet11.start();
            AnimatorSet animatorSet12 = onboardingActivity.skipButtonFadeIn;
            if (animatorSet12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_skipBtnFadeInAnimation");
                throw null;
            }
            animatorSet12.start();
        }
        // Updated last, so the comparisons above see the previous page. Moving this earlier would
        // stop the leaving branch from ever matching.
        onboardingActivity.currentPage = i11;
    }
}
