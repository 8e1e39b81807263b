/*
 * Shows a full-screen, focusable popup for choosing a session reminder of five, fifteen or thirty
 * minutes, or none. It also has an accept button tinted with the event's colours. The current
 * reminderTime, in milliseconds, decides which option shows its tick, and every button reports to
 * a ReminderOptionClickListener with its own code. The enter animation starts from the
 * constructor, dismiss() starts the exit, and the window only closes through dismissImmediately.
 */
package com.quaderel.app.ui.event.agenda.session.reminder;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.widget.session.TextWithTickButton;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.reminder.ui.ReminderOptionClickListener;
import reminderpopup.ReminderOptionsListener;
import app.reminder.ui.ReminderWindowAnimatorListener;

import app.di.FragmentViewHelpers;

public final class SessionReminderOptionsPopup extends PopupWindow implements View.OnTouchListener {
    public static final int STABILITY;
    /** Read by the click dispatcher only to make sure this class is initialised. */
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;
    /**
     * Stores the SessionDescriptionFragment passed in, under its ReminderOptionsListener type.
     */
    public final ReminderOptionsListener fragment;
    public final ct.c_2 enterAnimation;
    public final ct.c_2 exitAnimation;
    public final RelativeLayout layout;

    static {
        STABILITY = 0;
    }

    public SessionReminderOptionsPopup(FragmentActivity fragmentActivity, SessionDescriptionFragment sessionDescriptionFragment, EventColorsDomainModel eventColorsDomainModel, Long reminderTime, View view) {
        // A value of -1 for both sizes is MATCH_PARENT, so the window fills the screen; true makes
        // it focusable.
        super(view, -1, -1, true);
        this.activity = fragmentActivity;
        this.fragment = sessionDescriptionFragment;
        this.layout = (RelativeLayout) view.findViewById(R.id.popup_session_reminder_layout);
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.popup_session_reminder_accept_button);
        TextWithTickButton textWithTickButton = (TextWithTickButton) view.findViewById(R.id.popup_session_reminder_5_min_button);
        TextWithTickButton textWithTickButton2 = (TextWithTickButton) view.findViewById(R.id.popup_session_reminder_15_min_button);
        TextWithTickButton textWithTickButton3 = (TextWithTickButton) view.findViewById(R.id.popup_session_reminder_30_min_button);
        TextWithTickButton textWithTickButton4 = (TextWithTickButton) view.findViewById(R.id.popup_session_reminder_none_button);
        this.enterAnimation = kotlin.a_2.d(new SessionReminderOptionsPopupEnterAnimation(this, view));
        this.exitAnimation = kotlin.a_2.d(new SessionReminderOptionsPopupExitAnimation(this, view));
        ((AnimatorSet) this.enterAnimation.getValue()).addListener(new ReminderWindowAnimatorListener(this, 0));
        ((AnimatorSet) this.exitAnimation.getValue()).addListener(new ReminderWindowAnimatorListener(this, 1));
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // an unknown string, so bad event colours fail construction here, before the buttons are
        // set up.
        int parseColor = Color.parseColor(eventColorsDomainModel.buttonColor);
        int parseColor2 = Color.parseColor(eventColorsDomainModel.buttonTextColor);
        // reminderTime is in milliseconds: 300000 / 60000 = 5 minutes, 900000 = 15 and 1800000 =
        // 30, each ticking its button, and null ticks the none button. Any other value, such as
        // 600000, leaves every button unticked.
        if (reminderTime == null) {
            textWithTickButton4.showReminderIcon();
        } else if (reminderTime.longValue() == 300000) {
            textWithTickButton.showReminderIcon();
        } else if (reminderTime.longValue() == 900000) {
            textWithTickButton2.showReminderIcon();
        } else if (reminderTime.longValue() == 1800000) {
            textWithTickButton3.showReminderIcon();
        }
        // Only the accept button takes the parsed colours directly; the option buttons get the
        // whole colour model through setEventColors.
        materialButton.setBackgroundTintList(ColorStateList.valueOf(parseColor));
        materialButton.setTextColor(parseColor2);
        // Click codes are 0 accept, 1 five minutes, 2 fifteen, 3 thirty and 4 no reminder.
        materialButton.setOnClickListener(new ReminderOptionClickListener(this, 0));
        String string = textWithTickButton.getContext().getString(R.string.session_reminder_5_min);
        qr.b_2.h(string, "context.getString(R.string.session_reminder_5_min)");
        textWithTickButton.setText(string);
        textWithTickButton.setEventColors(eventColorsDomainModel);
        textWithTickButton.setOnClickListener(new ReminderOptionClickListener(this, 1));
        String string2 = textWithTickButton2.getContext().getString(R.string.session_reminder_15_min);
        qr.b_2.h(string2, "context.getString(R.stri….session_reminder_15_min)");
        textWithTickButton2.setText(string2);
        textWithTickButton2.setEventColors(eventColorsDomainModel);
        textWithTickButton2.setOnClickListener(new ReminderOptionClickListener(this, 2));
        String string3 = textWithTickButton3.getContext().getString(R.string.session_reminder_30_min);
        qr.b_2.h(string3, "context.getString(R.stri….session_reminder_30_min)");
        textWithTickButton3.setText(string3);
        textWithTickButton3.setEventColors(eventColorsDomainModel);
        textWithTickButton3.setOnClickListener(new ReminderOptionClickListener(this, 3));
        String string4 = textWithTickButton4.getContext().getString(R.string.session_reminder_no_reminder);
        qr.b_2.h(string4, "context.getString(R.stri…ion_reminder_no_reminder)");
        textWithTickButton4.setText(string4);
        textWithTickButton4.setEventColors(eventColorsDomainModel);
        textWithTickButton4.setOnClickListener(new ReminderOptionClickListener(this, 4));
        ((AnimatorSet) this.enterAnimation.getValue()).start();
    }

    /**
     * Gives code outside the class a way to close the window without the exit animation, since
     * dismissImmediately is private.
     */
    public static final void dismissFromLambda(SessionReminderOptionsPopup sessionReminderOptionsPopup) {
        sessionReminderOptionsPopup.dismissImmediately();
    }

    @Override
    public final void dismiss() {
        // Repeated dismiss calls during the exit leave it running once, and pausing the enter set
        // stops an entry still in progress.
        if (!((AnimatorSet) this.exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) this.exitAnimation.getValue()).start();
        }
        ((AnimatorSet) this.enterAnimation.getValue()).pause();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The newRect value is replaced by the layout's visible bounds; a touch whose raw position
        // falls outside them starts the exit, and a touch inside does nothing here.
        Rect rect = FragmentViewHelpers.newRect(motionEvent, "event");
        this.layout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            dismiss();
        }
        // Returning false leaves the event unconsumed, so the option buttons still get touches
        // inside the layout.
        return false;
    }

    // Closes the window right away, without the exit animation.
    private void dismissImmediately() {
        super.dismiss();
    }
}
