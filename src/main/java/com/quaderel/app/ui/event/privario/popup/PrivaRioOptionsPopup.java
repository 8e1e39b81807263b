/*
 * Shows a full-window options sheet for one photo with delete, report and cancel buttons, whose
 * visibility depends on whether the photo is the user's own and whether it is already reported.
 * Construction binds the buttons to OptionClickListener, attaches AnimatorStateListener to the
 * enter and exit AnimatorSets and starts the enter one. dismiss is overridden to run the exit
 * animation instead of closing; within this class, the window closes only through
 * dismissWithoutAnimation, which reaches PopupWindow.dismiss through superDismiss. Touches outside
 * optionsContainer call dismiss.
 */
package com.quaderel.app.ui.event.privario.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import b3.ViewUtils;

import com.quaderel.kongresmeblarstwa.R;

import ct.SearchFilterTerm;

import ed.AnimatorStateListener;
import ed.OptionClickListener;
import ed.PrivaRioOptionsCallback;

import kotlin.jvm.internal.Intrinsics;

import app.elroro.PrivaRioDomainModel;

import app.di.FragmentViewHelpers;

public final class PrivaRioOptionsPopup extends PopupWindow implements View.OnTouchListener {

    public static final int DEFAULT_VALUE = 0;

    public final Activity activity;
    public final PrivaRioDomainModel photo;
    public final PrivaRioOptionsCallback callback;

    public final RelativeLayout optionsContainer;

    public final SearchFilterTerm enterAnimation;

    public final SearchFilterTerm exitAnimation;

    public PrivaRioOptionsPopup(androidx.fragment.app.FragmentActivity activity, PrivaRioDomainModel photo, boolean isOwnPhoto, PrivaRioOptionsCallback callback, View popupView) {
        // Both sizes are MATCH_PARENT, so the popup covers the window, and true makes it
        // focusable.
        super(popupView, -1, -1, true);
        this.activity = activity;
        this.photo = photo;
        this.callback = callback;
        // onTouch compares touches against this container's bounds.
        this.optionsContainer = (RelativeLayout) popupView.findViewById(R.id.photo_booth_options_container_relative_layout);
        final View deleteButton = popupView.findViewById(R.id.photo_booth_options_delete_button);
        final View deleteButtonSeparator = popupView.findViewById(R.id.photo_booth_options_delete_separator_view);
        final View reportButton = popupView.findViewById(R.id.photo_booth_options_report_button);
        final View reportButtonSeparator = popupView.findViewById(R.id.photo_booth_report_separator_view);
        final View cancelButton = popupView.findViewById(R.id.photo_booth_options_cancel_button);
        // Each animation is built from this and popupView and read back as an AnimatorSet through
        // getValue.
        this.enterAnimation = kotlin.a_2.d(new PrivaRioOptionsPopupEnterAnimation(this, popupView));
        this.exitAnimation = kotlin.a_2.d(new PrivaRioOptionsPopupExitAnimation(this, popupView));
        ((AnimatorSet) this.enterAnimation.getValue()).addListener(new AnimatorStateListener(this, 0));
        ((AnimatorSet) this.exitAnimation.getValue()).addListener(new AnimatorStateListener(this, 1));
        // Report shows only for someone else's unreported photo: own photo gives delete only,
        // another's unreported photo gives report only, another's reported photo leaves just
        // cancel.
        if (!isOwnPhoto && !photo.isReported) {
            Intrinsics.checkNotNullExpressionValue(reportButton, "_reportButton");
            ViewUtils.show(reportButton);
            Intrinsics.checkNotNullExpressionValue(reportButtonSeparator, "_reportButtonSeparator");
            ViewUtils.show(reportButtonSeparator);
        } else {
            Intrinsics.checkNotNullExpressionValue(reportButton, "_reportButton");
            ViewUtils.hide(reportButton);
            Intrinsics.checkNotNullExpressionValue(reportButtonSeparator, "_reportButtonSeparator");
            ViewUtils.hide(reportButtonSeparator);
        }
        if (isOwnPhoto) {
            Intrinsics.checkNotNullExpressionValue(deleteButton, "_deleteButton");
            ViewUtils.show(deleteButton);
            Intrinsics.checkNotNullExpressionValue(deleteButtonSeparator, "_deleteButtonSeparator");
            ViewUtils.show(deleteButtonSeparator);
        } else {
            Intrinsics.checkNotNullExpressionValue(deleteButton, "_deleteButton");
            ViewUtils.hide(deleteButton);
            Intrinsics.checkNotNullExpressionValue(deleteButtonSeparator, "_deleteButtonSeparator");
            ViewUtils.hide(deleteButtonSeparator);
        }
        // Listeners 0, 1 and 2 go to delete, report and cancel; hidden buttons keep theirs.
        deleteButton.setOnClickListener(new OptionClickListener(this, 0));
        reportButton.setOnClickListener(new OptionClickListener(this, 1));
        cancelButton.setOnClickListener(new OptionClickListener(this, 2));
        ((AnimatorSet) this.enterAnimation.getValue()).start();
    }

    // Dismisses the popup directly, skipping the exit animation.
    public static final void dismissWithoutAnimation(PrivaRioOptionsPopup popup) {
        // Static, so code outside can reach the private superDismiss; the exit animation is
        // skipped.
        popup.superDismiss();
    }

    @Override
    public final void dismiss() {
        SearchFilterTerm exitAnimation = this.exitAnimation;
        // Starting only when not already running keeps repeated dismiss calls from restarting the
        // exit; pausing the enter animation stops it when dismissed mid-entry.
        if (!((AnimatorSet) exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) exitAnimation.getValue()).start();
        }
        ((AnimatorSet) this.enterAnimation.getValue()).pause();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Rect rect = FragmentViewHelpers.createCheckedRect(event, "event");
        // Fills rect with the container's screen coordinates, the same space as getRawX and
        // getRawY.
        this.optionsContainer.getGlobalVisibleRect(rect);
        // A touch at raw y 300 with the container spanning 1200 to 1800 falls outside and starts
        // the animated dismiss.
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            this.dismiss();
        }
        // Returning false leaves the touch unconsumed, so the views still receive it.
        return false;
    }

    /** The host activity, as the enter and exit animations load their animators with it. */
    public final android.content.Context getContext() {
        return this.activity;
    }

    private void superDismiss() {
        // The only call in this class that actually closes the window.
        super.dismiss();
    }
}
