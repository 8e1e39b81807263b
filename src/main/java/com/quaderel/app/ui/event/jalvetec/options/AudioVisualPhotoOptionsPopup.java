/*
 * Shows a full-screen, focusable popup for one audio-visual photo, with a download button and a
 * cancel button wired to AudioVisualOptionsClickListener. Both animations get an
 * OptionsAnimatorListener, and the enter animation starts as soon as the popup is built. dismiss()
 * only plays the exit animation and pauses the enter one. The real close goes through
 * callSuperDismiss, which the static helpers reach, so the window closes only when one of them is
 * called. A touch outside the options panel counts as a dismiss request.
 */
package com.quaderel.app.ui.event.jalvetec.options;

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
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.jalvetec.listeners.AudioVisualOptionsClickListener;
import listeners.AudioVisualsListener;
import app.jalvetec.listeners.OptionsAnimatorListener;

import searchterms.SearchFilterTerm;

import app.di.FragmentViewHelpers;

public final class AudioVisualPhotoOptionsPopup extends PopupWindow implements View.OnTouchListener {
    public static final int DEFAULT_VALUE;
    public final Activity activity;
    public final AudioVisualDomainModel audioVisual;
    public final AudioVisualsListener listener;
    public final RelativeLayout containerLayout;
    public final SearchFilterTerm enterAnimation;
    public final SearchFilterTerm exitAnimation;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The -1 sizes are MATCH_PARENT for width and height, and true makes the window focusable. The
     * fragment serves as the AudioVisualsListener.
     */
    public AudioVisualPhotoOptionsPopup(final androidx.fragment.app.FragmentActivity activity, final AudioVisualDomainModel audioVisual, final JalveTecPhotoGalleryFragment fragment, final View view) {
        super(view, -1, -1, true);
        this.activity = activity;
        this.audioVisual = audioVisual;
        this.listener = fragment;
        this.containerLayout = (RelativeLayout)view.findViewById(R.id.audio_visual_photo_options_container_relative_layout);
        final TextView textView = (TextView)view.findViewById(R.id.audio_visual_photo_options_download_button);
        final MaterialButton materialButton = (MaterialButton)view.findViewById(R.id.audio_visual_photo_options_cancel_button);
        this.enterAnimation = kotlin.a_2.d(new AudioVisualPhotoOptionsEnterAnimation(this, view));
        this.exitAnimation = kotlin.a_2.d(new AudioVisualPhotoOptionsExitAnimation(this, view));
        ((AnimatorSet)this.enterAnimation.getValue()).addListener(new OptionsAnimatorListener(this, 0));
        ((AnimatorSet)this.exitAnimation.getValue()).addListener(new OptionsAnimatorListener(this, 1));
        textView.setOnClickListener(new AudioVisualOptionsClickListener(this, 0));
        materialButton.setOnClickListener(new AudioVisualOptionsClickListener(this, 1));
        ((AnimatorSet)this.enterAnimation.getValue()).start();
    }

    /** {@link #dismissWithoutAnimation} under the name the exit animation's listener calls. */
    public static final void onDismissAnimationEnd(final AudioVisualPhotoOptionsPopup popup) {
        // Same close as dismissWithoutAnimation; it just offers the name used once the exit
        // animation ends.
        dismissWithoutAnimation(popup);
    }

    // Closes the popup right away, bypassing the exit animation
    public static final void dismissWithoutAnimation(final AudioVisualPhotoOptionsPopup popup) {
        // Goes through callSuperDismiss because dismiss() is overridden to animate instead of
        // closing.
        popup.callSuperDismiss();
    }

    @Override
    public final void dismiss() {
        // The guard keeps repeated dismiss calls from restarting an exit animation already in
        // progress. Pausing the enter animation stops it from competing with the exit one when
        // dismissal comes mid-entry.
        if (!((AnimatorSet)this.exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet)this.exitAnimation.getValue()).start();
        }
        ((AnimatorSet)this.enterAnimation.getValue()).pause();
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final Rect rect = FragmentViewHelpers.createCheckedRect(motionEvent, "event");
        // Fills the rect with the panel's visible bounds in screen coordinates, which is why it is
        // compared against the raw, screen-based touch position.
        this.containerLayout.getGlobalVisibleRect(rect);
        if (!rect.contains((int)motionEvent.getRawX(), (int)motionEvent.getRawY())) {
            this.dismiss();
            return false;
        }
        // The touch is never consumed, inside or outside the panel, so it still reaches the views
        // below.
        return false;
    }

    /** The options panel, as the enter and exit animations slide it. */
    public final RelativeLayout getPhotoOptionsContainer() {
        return this.containerLayout;
    }

    /**
     * A static helper cannot call super.dismiss() on the popup, so this private method gives it
     * access to PopupWindow's own close.
     */
    private void callSuperDismiss() {
        super.dismiss();
    }
}
