/*
 * Full-screen focusable popup that asks for an event's access code. The constructor finds its
 * views inside anchorView, wires the join and exit buttons to JoinEventAccessClickListener (cases
 * 0 and 1), opens the keyboard and starts the enter animation. Closing takes two steps: dismiss
 * hides the keyboard and starts the exit animation. The window only really closes when that
 * animation ends and its listener calls handleAnimationEnd, which leads to super.dismiss.
 */
package com.quaderel.app.ui.global.joinevent.access;

import app.joinevent.AccessCodeListener;
import app.joinevent.JoinEventAccessClickListener;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import ct.c_2;

import transition.GenericAnimatorListener;

import qr.b_2;

import utils.ViewUtils;

public final class AccessCodePopup extends PopupWindow {
    public static final int DEFAULT_OFFSET = 0;
    public final Activity activity;
    public final AccessCodeListener hostCallbacks;
    public final int mode;
    public final ConstraintLayout containerLayout;
    public final MaterialEditText accessCodeEditText;
    public final c_2 enterAnimation;
    public final TextView errorTextView;
    public final c_2 exitAnimation;

    public AccessCodePopup(Activity activity, AccessCodeListener _hostCallbacks, int mode, View anchorView) {
        // -1 is MATCH_PARENT for both width and height. true makes the window focusable, so the
        // code field can take keyboard input.
        super(anchorView, -1, -1, true);
        b_2.i(activity, "_activity");
        b_2.i(_hostCallbacks, "_hostCallbacks");
        this.activity = activity;
        this.hostCallbacks = _hostCallbacks;
        this.mode = mode;
        this.containerLayout = (ConstraintLayout) anchorView.findViewById(R.id.access_code_container_constraint_layout);
        MaterialButton _joinButton = (MaterialButton) anchorView.findViewById(R.id.access_code_join_button);
        this.accessCodeEditText = (MaterialEditText) anchorView.findViewById(R.id.access_code_edit_text);
        this.errorTextView = (TextView) anchorView.findViewById(R.id.access_code_error_text_view);
        ImageView _exitButton = (ImageView) anchorView.findViewById(R.id.access_code_exit_button);
        this.enterAnimation = kotlin.a_2.d(new AccessCodePopupEnterAnimation(this, anchorView));
        this.exitAnimation = kotlin.a_2.d(new AccessCodePopupExitAnimation(this, anchorView));
        ((AnimatorSet) this.exitAnimation.getValue()).addListener(new GenericAnimatorListener(this, 8));
        _joinButton.setOnClickListener(new JoinEventAccessClickListener(this, 0));
        this.accessCodeEditText.requestFocus();
        ViewUtils.showKeyboard(this.accessCodeEditText);
        // The exit button uses the same listener class as the join button, told apart by case 1.
        _exitButton.setOnClickListener(new JoinEventAccessClickListener(this, 1));
        ((AnimatorSet) this.enterAnimation.getValue()).start();
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the popup's layout resizes above the keyboard instead
        // of being covered.
        setSoftInputMode(16);
    }

    /** A popup asking for the access code of event [eventId] (the popup's mode). */
    public static AccessCodePopup create(Activity activity, AccessCodeListener hostCallbacks, int eventId, View anchorView) {
        return new AccessCodePopup(activity, hostCallbacks, eventId, anchorView);
    }

    /** The same popup under the name the join screen calls. */
    public static AccessCodePopup newInstance(Activity activity, AccessCodeListener hostCallbacks, int eventId, View anchorView) {
        return create(activity, hostCallbacks, eventId, anchorView);
    }

    /** Brings the keyboard up for the code field again. */
    public final void showKeyboard() {
        this.accessCodeEditText.requestFocus();
        ViewUtils.showKeyboard(this.accessCodeEditText);
    }

    /**
     * A static route into the private superDismiss, for code outside the popup.
     */
    public static final void finishDismiss(AccessCodePopup popup) {
        popup.superDismiss();
    }

    /** The exit animation's end (GenericAnimatorListener's case 8): the window closes for real. */
    public static final void handleAnimationEnd(AccessCodePopup popup) {
        finishDismiss(popup);
    }

    /**
     * Empties the typed code and makes the error text visible, so the user retypes while the error
     * stays on screen.
     */
    public final void clearError() {
        this.accessCodeEditText.setText("");
        TextView _errorTextView = this.errorTextView;
        b_2.h(_errorTextView, "_errorTextView");
        ViewUtils.show(_errorTextView);
    }

    @Override
    public final void dismiss() {
        MaterialEditText _accessCodeEditText = this.accessCodeEditText;
        b_2.h(_accessCodeEditText, "_accessCodeEditText");
        ViewUtils.hideKeyboard(_accessCodeEditText);
        c_2 exitAnimation = this.exitAnimation;
        // Repeated dismiss calls while the exit animation runs do not restart it.
        if (!((AnimatorSet) exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) exitAnimation.getValue()).start();
        }
        ((AnimatorSet) this.enterAnimation.getValue()).pause();
    }

    // Closes the popup without running the exit animation
    private void superDismiss() {
        super.dismiss();
    }
}
