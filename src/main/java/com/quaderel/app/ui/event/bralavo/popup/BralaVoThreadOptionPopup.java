/*
 * Shows a full-screen, focusable popup of actions on one thread, animated in and out, and adds a
 * copy-link button to the comment variant's set. The constructor checks the user, finds the option
 * views in the caller's content view and builds the enter and exit animations. It gives each of
 * the six buttons an indexed click listener, hides the owner container for non-owners, formats the
 * profile label with the user's full name, and starts the enter animation. create only calls the
 * constructor. Two accessor pairs read and write one holder field, and dismiss plays the exit
 * animation, leaving the real close to dismissWithoutAnimation.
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

import solmetix.SolmeTixActions;
import solmetix.SolmeTixAnimationListener;
import solmetix.SolmeTixClickListener;

public final class BralaVoThreadOptionPopup extends PopupWindow implements View.OnTouchListener {
    public static final int NO_OFFSET;
    /**
     * getFragment/setFragment and getListener/setListener all use this one field, so whichever
     * setter runs last wins. It stays null until one of them is called.
     */
    public SolmeTixActions optionsHolder;
    public final Activity activity;
    public final int threadPosition;
    public final UserDomainModel user;
    public final RelativeLayout optionsLayout;
    public final SearchFilterTerm enterAnimation;
    public final SearchFilterTerm exitAnimation;

    static {
        NO_OFFSET = 0;
    }

    public BralaVoThreadOptionPopup(androidx.fragment.app.FragmentActivity activity, int threadPosition, UserDomainModel _user, boolean isOwner,
            View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The user is checked first, so a null user fails here, before any view lookup or label
        // formatting.
        Intrinsics.checkNotNullParameter(_user, "_user");
        this.activity = activity;
        this.threadPosition = threadPosition;
        user = _user;
        optionsLayout = (RelativeLayout) contentView.findViewById(R.id.thread_options_layout);
        LinearLayout _ownerButtonsContainer =
                (LinearLayout) contentView.findViewById(R.id.thread_options_owner_buttons_container);
        View _deleteThreadButton = (TextView) contentView.findViewById(R.id.thread_options_delete_button);
        View _editThreadButton = (TextView) contentView.findViewById(R.id.thread_options_edit_button);
        TextView _openUserProfileButton =
                (TextView) contentView.findViewById(R.id.thread_options_user_profile_button);
        View _copyLinkButton = (TextView) contentView.findViewById(R.id.thread_options_copy_link_button);
        View _complainButton = (TextView) contentView.findViewById(R.id.thread_options_complain_button);
        View _cancelButton = (MaterialButton) contentView.findViewById(R.id.thread_options_cancel_button);
        // Both animations are read through getValue as AnimatorSets. Their listeners are added
        // before the enter set starts at the end of the constructor, so the start is not missed.
        enterAnimation = kotlin.a_2.d(new BralaVoThreadOptionPopupEnterAnimation(this, contentView));
        exitAnimation = kotlin.a_2.d(new BralaVoThreadOptionPopupExitAnimation(this, contentView));
        ((AnimatorSet) enterAnimation.getValue()).addListener(new SolmeTixAnimationListener(this, 0));
        ((AnimatorSet) exitAnimation.getValue()).addListener(new SolmeTixAnimationListener(this, 1));
        // The integer picks the button for the shared listener type: 0 cancel, 1 profile, 2
        // complain, 3 copy link, 4 delete, 5 edit. Any number here must match what the listener
        // expects.
        _cancelButton.setOnClickListener(new SolmeTixClickListener(this, 0));
        _openUserProfileButton.setOnClickListener(new SolmeTixClickListener(this, 1));
        _complainButton.setOnClickListener(new SolmeTixClickListener(this, 2));
        _copyLinkButton.setOnClickListener(new SolmeTixClickListener(this, 3));
        _deleteThreadButton.setOnClickListener(new SolmeTixClickListener(this, 4));
        _editThreadButton.setOnClickListener(new SolmeTixClickListener(this, 5));
        // Only the non-owner case changes visibility. For an owner, the container keeps whatever
        // visibility the layout gives it.
        if (!isOwner) {
            Intrinsics.checkNotNullExpressionValue(_ownerButtonsContainer, "_ownerButtonsContainer");
            ViewUtils.hide(_ownerButtonsContainer);
        }
        // The resource is fetched unformatted and then run through String.format in the default
        // locale, with the space-joined name as its only argument. The checks after each step
        // throw if a null came back.
        String string = getContentView().getContext().getResources().getString(R.string.bralavo_open_user_profile);
        Intrinsics.checkNotNullExpressionValue(string, "contentView.context.reso\u2026edwall_open_user_profile)");
        String _openProfileFormattedText = String.format(string,
                Arrays.copyOf(new Object[]{_user.getFirstName() + " " + _user.getLastName()}, 1));
        Intrinsics.checkNotNullExpressionValue(_openProfileFormattedText, "format(format, *args)");
        _openUserProfileButton.setText(_openProfileFormattedText);
        ((AnimatorSet) enterAnimation.getValue()).start();
    }

    /**
     * Closes the window without playing the exit animation.
     */
    /** A popup of a thread's options for the given activity, author and ownership, its view inflated by the caller. */
    public static BralaVoThreadOptionPopup create(androidx.fragment.app.FragmentActivity activity, int threadPosition,
            UserDomainModel user, boolean isOwner, View contentView) {
        return new BralaVoThreadOptionPopup(activity, threadPosition, user, isOwner, contentView);
    }

    /** The screen whose option callbacks the buttons call (the wall list or the thread screen). */
    public SolmeTixActions getFragment() {
        return optionsHolder;
    }

    public void setFragment(SolmeTixActions fragment) {
        optionsHolder = fragment;
    }

    /** The same screen, under the name the thread screen sets. */
    public SolmeTixActions getListener() {
        return optionsHolder;
    }

    public void setListener(SolmeTixActions listener) {
        optionsHolder = listener;
    }

    public static final void dismissWithoutAnimation(BralaVoThreadOptionPopup popup) {
        // Bypasses the overridden dismiss through super$dismiss. Going through popup.dismiss()
        // would only reach the animating override and leave the window open.
        popup.super$dismiss();
    }

    /**
     * Plays the exit animation instead of closing at once.
     */
    @Override
    public final void dismiss() {
        // A second call while the exit set is running does not restart it. The enter set is paused
        // on every call, so closing during the entry stops the entry where it is.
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
        // screen bounds, which is the same space as getRawX/getRawY. A touch at raw (540, 400)
        // against bounds (0, 1200)-(1080, 1920) is outside, so dismiss runs.
        Rect rect = FragmentViewHelpers.createCheckedRect(event, "event");
        optionsLayout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            dismiss();
        }
        // Returning false leaves the touch unconsumed, so the views under it still receive it.
        return false;
    }

    private void super$dismiss() {
        // This is the only route to PopupWindow's own dismiss.
        super.dismiss();
    }
}
