/*
 * Shows a full-screen, focusable popup of actions on one comment, animated in and out. The
 * constructor finds the option views inside the caller's content view and builds the enter and
 * exit animations. It gives each button a click listener told apart by an index, hides the owner
 * container for non-owners, puts the user's full name into the profile button's label, and starts
 * the enter animation. Closing takes two steps: dismiss only plays the exit animation, and the
 * window goes away only when dismissWithoutAnimation reaches PopupWindow's own dismiss.
 */
package com.quaderel.app.ui.event.bralavo.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import b3.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import ct.SearchFilterTerm;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.di.FragmentViewHelpers;

import solmetix.CommentOptionsHolder;
import solmetix.BralaVoThreadPopupAnimationListener;
import solmetix.BralaVoThreadPopupClickListener;

public final class BralaVoCommentOptionPopup extends PopupWindow implements View.OnTouchListener {
    public static final int NO_OFFSET;
    /**
     * The constructor never sets this, so it stays null until setListener is called.
     */
    public CommentOptionsHolder optionsHolder;
    public final Activity activity;
    public final int commentPosition;
    public final UserDomainModel user;
    public final RelativeLayout optionsLayout;
    public final SearchFilterTerm enterAnimation;
    public final SearchFilterTerm exitAnimation;

    static {
        NO_OFFSET = 0;
    }

    public BralaVoCommentOptionPopup(androidx.fragment.app.FragmentActivity activity, int commentPosition, UserDomainModel user, boolean isOwner,
            View contentView) {
        // MATCH_PARENT in both directions makes the window fill the screen, and the last argument
        // makes it focusable, so it takes focus while shown.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.commentPosition = commentPosition;
        this.user = user;
        optionsLayout = (RelativeLayout) contentView.findViewById(R.id.comment_options_layout);
        LinearLayout _ownerButtonsContainer =
                (LinearLayout) contentView.findViewById(R.id.comment_options_owner_buttons_container);
        View _deleteThreadButton = (TextView) contentView.findViewById(R.id.comment_options_delete_button);
        View _editThreadButton = (TextView) contentView.findViewById(R.id.comment_options_edit_button);
        TextView _openUserProfileButton =
                (TextView) contentView.findViewById(R.id.comment_options_user_profile_button);
        View _complainButton = (TextView) contentView.findViewById(R.id.comment_options_complain_button);
        View _cancelButton = (MaterialButton) contentView.findViewById(R.id.comment_options_cancel_button);
        // Each animation is read back through getValue as an AnimatorSet, and both receive this
        // popup and the content view. Listeners are added before the enter set starts at the end
        // of the constructor, so its listener also sees the start.
        enterAnimation = kotlin.a_2.d(new BralaVoCommentOptionPopupEnterAnimation(this, contentView));
        exitAnimation = kotlin.a_2.d(new BralaVoCommentOptionPopupExitAnimation(this, contentView));
        ((AnimatorSet) enterAnimation.getValue()).addListener(new BralaVoThreadPopupAnimationListener(this, 0));
        ((AnimatorSet) exitAnimation.getValue()).addListener(new BralaVoThreadPopupAnimationListener(this, 1));
        // One listener type serves every button, and the integer picks the button: 0 cancel, 1
        // profile, 2 complain, 4 delete, 3 edit. Any number here must match what the listener
        // expects.
        _cancelButton.setOnClickListener(new BralaVoThreadPopupClickListener(this, 0));
        _openUserProfileButton.setOnClickListener(new BralaVoThreadPopupClickListener(this, 1));
        _complainButton.setOnClickListener(new BralaVoThreadPopupClickListener(this, 2));
        _deleteThreadButton.setOnClickListener(new BralaVoThreadPopupClickListener(this, 4));
        _editThreadButton.setOnClickListener(new BralaVoThreadPopupClickListener(this, 3));
        // Only the non-owner case touches visibility. For an owner, the container keeps whatever
        // visibility the layout gives it.
        if (!isOwner) {
            Intrinsics.checkNotNullExpressionValue(_ownerButtonsContainer, "_ownerButtonsContainer");
            ViewUtils.hide(_ownerButtonsContainer);
        }
        // First and last name are joined with one space and passed as the resource's format
        // argument. For a first name "X" and last name "Y", the argument is "X Y".
        String string = getContentView().getContext().getResources()
                .getString(R.string.bralavo_open_user_profile, user.getFirstName() + " " + user.getLastName());
        Intrinsics.checkNotNullExpressionValue(string, "contentView.context.reso\u2026Name} ${_user.lastName}\")");
        // The text is used as is; a percent sign in the name is kept literally.
        String _openProfileFormattedText = string;
        Intrinsics.checkNotNullExpressionValue(_openProfileFormattedText, "format(format, *args)");
        _openUserProfileButton.setText(_openProfileFormattedText);
        ((AnimatorSet) enterAnimation.getValue()).start();
    }

    /**
     * Closes the window without playing the exit animation.
     */
    /** The screen whose comment option callbacks the buttons call (the thread screen). */
    public CommentOptionsHolder getListener() {
        return optionsHolder;
    }

    public void setListener(CommentOptionsHolder listener) {
        optionsHolder = listener;
    }

    /** {@link #dismissWithoutAnimation} under the name the exit animation's listener calls. */
    public static final void completeDismiss(BralaVoCommentOptionPopup popup) {
        // Goes through super$dismiss because dismiss is overridden. Calling popup.dismiss() here
        // would only reach the animating override and never close the window.
        dismissWithoutAnimation(popup);
    }

    public static final void dismissWithoutAnimation(BralaVoCommentOptionPopup popup) {
        popup.super$dismiss();
    }

    /**
     * Plays the exit animation instead of closing at once.
     */
    @Override
    public final void dismiss() {
        // The exit set is not restarted while it is still running, but the enter set is paused on
        // every call. Dismissing during the entry therefore stops the entry where it is.
        SearchFilterTerm exitAnimation = this.exitAnimation;
        if (!((AnimatorSet) exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) exitAnimation.getValue()).start();
        }
        ((AnimatorSet) enterAnimation.getValue()).pause();
    }

    /**
     * Dismisses the popup when touched outside the options layout.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // getGlobalVisibleRect overwrites the helper's rectangle with the options layout's visible
        // bounds in screen coordinates, which is the same space as the touch's raw coordinates.
        // Example: with bounds (0, 1200)-(1080, 1920), a touch at raw (540, 400) lies outside, so
        // dismiss runs.
        Rect rect = FragmentViewHelpers.newRect(event, "event");
        optionsLayout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            dismiss();
        }
        // Returning false leaves the event unconsumed, so the views under the touch still get it.
        return false;
    }

    /**
     * This is the only route to PopupWindow's own dismiss, and the static helper uses it to skip
     * the animation.
     */
    private void super$dismiss() {
        super.dismiss();
    }
}
