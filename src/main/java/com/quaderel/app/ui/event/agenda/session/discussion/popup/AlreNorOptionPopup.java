/*
 * Shows a full-screen, focusable options window for one discussion post. It has cancel, profile
 * and complain buttons, plus delete only when canDelete is true, each wired to a
 * DiscussionPopupClickListener with its own action code. The window animates in as soon as it is
 * built. dismiss() only starts the exit animation; the window itself closes through
 * dismissImmediately, which completeDismiss and dismissFromLambda reach. onTouch turns a touch
 * outside the options layout into such an animated dismiss.
 */
package com.quaderel.app.ui.event.agenda.session.discussion.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.Arrays;

import alrenor.DiscussionPopupAnimationListener;
import alrenor.DiscussionPopupCallback;
import alrenor.DiscussionPopupClickListener;

import app.di.FragmentViewHelpers;

import viewutils.ViewUtils;

public final class AlreNorOptionPopup extends PopupWindow implements View.OnTouchListener {
    public static final int STABILITY;
    public final Activity activity;
    public final ct.c_2 enterAnimation;
    public final ct.c_2 exitAnimation;
    public final int position;
    public final UserDomainModel user;
    public final RelativeLayout layout;
    public DiscussionPopupCallback callback;

    static {
        STABILITY = 0;
    }

    public AlreNorOptionPopup(FragmentActivity fragmentActivity, int position, UserDomainModel userDomainModel, boolean canDelete, View view) {
        // Width and height of -1 mean MATCH_PARENT, so the window covers the screen, and true
        // makes it focusable.
        super(view, -1, -1, true);
        this.activity = fragmentActivity;
        this.position = position;
        this.user = userDomainModel;
        this.layout = (RelativeLayout) view.findViewById(R.id.session_discussion_options_layout);
        TextView textView = (TextView) view.findViewById(R.id.session_discussion_options_user_profile_button);
        TextView textView2 = (TextView) view.findViewById(R.id.session_discussion_options_delete_button);
        View findViewById = view.findViewById(R.id.session_discussion_options_delete_button_separator);
        TextView textView3 = (TextView) view.findViewById(R.id.session_discussion_options_complain_button);
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.session_discussion_options_cancel_button);
        // Both animation holders are read through getValue(), which yields the AnimatorSet each
        // listener is added to; the enter set gets listener code 0 and the exit set code 1.
        this.enterAnimation = kotlin.a_2.d(new AlreNorOptionPopupEnterAnimation(this, view));
        this.exitAnimation = kotlin.a_2.d(new AlreNorOptionPopupExitAnimation(this, view));
        ((AnimatorSet) this.enterAnimation.getValue()).addListener(new DiscussionPopupAnimationListener(this, 0));
        ((AnimatorSet) this.exitAnimation.getValue()).addListener(new DiscussionPopupAnimationListener(this, 1));
        // Action codes are 0 cancel, 1 delete, 2 user profile and 3 complain; the click listener
        // tells them apart by this number.
        final int cancelAction = 0;
        materialButton.setOnClickListener(new DiscussionPopupClickListener(this, cancelAction));
        final int deleteAction = 1;
        // Without delete rights, both the delete button and its separator are hidden and the
        // delete button gets no listener, so code 1 can only arrive when canDelete is true.
        if (canDelete) {
            qr.b_2.h(findViewById, "_deleteButtonSeparator");
            ViewUtils.show(findViewById);
            qr.b_2.h(textView2, "setupViews$lambda$2");
            ViewUtils.show(textView2);
            textView2.setOnClickListener(new DiscussionPopupClickListener(this, deleteAction));
        } else {
            qr.b_2.h(textView2, "_deleteButton");
            ViewUtils.hide(textView2);
            qr.b_2.h(findViewById, "_deleteButtonSeparator");
            ViewUtils.hide(findViewById);
        }
        final int profileAction = 2;
        textView.setOnClickListener(new DiscussionPopupClickListener(this, profileAction));
        final int complainAction = 3;
        textView3.setOnClickListener(new DiscussionPopupClickListener(this, complainAction));
        // The user's first and last name are joined with one space and passed as the resource's
        // format argument, so first name A and last name B give "A B" in the label.
        String string = getContentView().getContext().getResources().getString(R.string.bralavo_open_user_profile, userDomainModel.getFirstName() + " " + userDomainModel.getLastName());
        qr.b_2.h(string, "contentView.context.reso…Name} ${_user.lastName}\")");
        // The label is already formatted, so it is used as is; a literal percent sign in a name
        // stays plain text.
        String format = string;
        qr.b_2.h(format, "format(format, *args)");
        // The label is set before the constructor ends by starting the enter animation, after all
        // listeners are attached.
        textView.setText(format);
        ((AnimatorSet) this.enterAnimation.getValue()).start();
    }

    public static final void dismissFromLambda(AlreNorOptionPopup alreNorOptionPopup) {
        // Gives code outside the class a way to close the window without the exit animation, since
        // dismissImmediately is private.
        alreNorOptionPopup.dismissImmediately();
    }

    @Override
    public final void dismiss() {
        // A dismiss during a running exit does not restart it, so repeated outside taps give one
        // exit. The enter set is paused in every case, so an early dismiss stops the entry midway.
        if (!((AnimatorSet) this.exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) this.exitAnimation.getValue()).start();
        }
        ((AnimatorSet) this.enterAnimation.getValue()).pause();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The Rect from newRect is overwritten with the layout's visible bounds, and the raw touch
        // position is tested against them; a touch at (10, 10) above a layout starting at y 400
        // leads to dismiss.
        Rect rect = FragmentViewHelpers.newRect(motionEvent, "event");
        this.layout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            dismiss();
        }
        // Returning false leaves the touch unconsumed, so views below still receive it.
        return false;
    }

    // Closes the window right away, without the exit animation.
    private void dismissImmediately() {
        super.dismiss();
    }

    /** Closes the popup's window right away (the exit animation's end listener calls it). */
    public static void completeDismiss(AlreNorOptionPopup popup) {
        popup.dismissImmediately();
    }
}
