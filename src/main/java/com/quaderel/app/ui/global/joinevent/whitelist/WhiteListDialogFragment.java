/*
 * Dialog through which the user sends a whitelist request for event eventId. It reports success to
 * whiteListListener. Network states reach onNetworkStatusUpdate, which toggles the progress bar
 * and send button or opens an error dialog. onRequestSent tells the host when the request was
 * accepted and fades the dialog out. Views are found once through viewCache, and k0 empties it.
 * Outside touches and the cancel button end in the same guarded fade-out as a successful send.
 */
package com.quaderel.app.ui.global.joinevent.whitelist;

import dialog.DismissListener;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.animation.AnimationCallbackHandler;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import ct.c_2;

import app.ui.dialog.DismissableDialogFragment;

import e.l_2;

import app.di.FragmentViewHelpers;

import java.util.LinkedHashMap;

import app.base.networkobserver.ErrorMessage;
import app.base.networkobserver.LoadingHidden;
import app.base.networkobserver.LoadingShown;
import app.base.networkobserver.NetworkUIModel;
import app.base.networkobserver.NoInternet;
import app.base.networkobserver.NotAuthenticated;
import app.base.networkobserver.NotAuthorized;
import app.base.networkobserver.ServerUnavailable;

import qr.b_2;

import utils.ViewUtils;

import viewmodel.ViewModelFactory;

import lanmelin.LanmeLinClickListener;

public final class WhiteListDialogFragment extends DismissableDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public ViewModelFactory viewModelFactory;
    public final int eventId;
    /**
     * Called with no arguments once the backend accepts the request, just before the fade-out.
     */
    public final mt.a_2 whiteListListener;
    /**
     * Maps a view id to its view, filled lazily by findCachedView.
     */
    public final LinkedHashMap viewCache;
    public final c_2 whiteListViewModel;

    public WhiteListDialogFragment(int eventId, mt.a_2 whiteListListener) {
        super(null, 3);
        this.viewCache = new LinkedHashMap();
        this.eventId = eventId;
        this.whiteListListener = whiteListListener;
        // The view model is built through WhiteListViewModelInitializer, which is given this
        // fragment.
        this.whiteListViewModel = kotlin.a_2.d(new WhiteListViewModelInitializer(this));
    }

    /**
     * LoadingShown clears and disables the send button while the progress bar shows, which blocks
     * a second submission mid-request. LoadingHidden restores the label and enables it again. Each
     * error type opens one dialog. Offline and server-down states use fixed strings, the others
     * the server's message. Any other state type changes nothing.
     */
    public static final void renderState(WhiteListDialogFragment whiteListDialogFragment, NetworkUIModel networkUIModel) {
        whiteListDialogFragment.getClass();
        if (networkUIModel instanceof LoadingHidden) {
            ProgressBar progressBar = (ProgressBar) whiteListDialogFragment.findCachedView(R.id.popup_white_list_progress_bar);
            b_2.h(progressBar, "popup_white_list_progress_bar");
            ViewUtils.hide(progressBar);
            MaterialButton materialButton = (MaterialButton) whiteListDialogFragment.findCachedView(R.id.popup_white_list_send_request_button);
            materialButton.setText(whiteListDialogFragment.getString(R.string.white_list_send_request));
            materialButton.setEnabled(true);
            return;
        }
        if (networkUIModel instanceof LoadingShown) {
            ProgressBar progressBar2 = (ProgressBar) whiteListDialogFragment.findCachedView(R.id.popup_white_list_progress_bar);
            b_2.h(progressBar2, "popup_white_list_progress_bar");
            ViewUtils.show(progressBar2);
            MaterialButton materialButton2 = (MaterialButton) whiteListDialogFragment.findCachedView(R.id.popup_white_list_send_request_button);
            materialButton2.setText("");
            materialButton2.setEnabled(false);
            return;
        }
        if (networkUIModel instanceof ErrorMessage) {
            whiteListDialogFragment.showErrorDialog(((ErrorMessage) networkUIModel).message);
            return;
        }
        if (networkUIModel instanceof NoInternet) {
            String offlineMessage = whiteListDialogFragment.getString(R.string.connection_offline_text);
            b_2.h(offlineMessage, "getString(R.string.connection_offline_text)");
            whiteListDialogFragment.showErrorDialog(offlineMessage);
        } else if (networkUIModel instanceof ServerUnavailable) {
            String unavailableMessage = whiteListDialogFragment.getString(R.string.error_server_unavailable);
            b_2.h(unavailableMessage, "getString(R.string.error_server_unavailable)");
            whiteListDialogFragment.showErrorDialog(unavailableMessage);
        } else if (networkUIModel instanceof NotAuthorized) {
            whiteListDialogFragment.showErrorDialog(((NotAuthorized) networkUIModel).message);
        } else if (networkUIModel instanceof NotAuthenticated) {
            whiteListDialogFragment.showErrorDialog(((NotAuthenticated) networkUIModel).message);
        }
    }

    /** Network states of the request: the dialog shows them (renderState). */
    public final void onNetworkStatusUpdate(NetworkUIModel networkUIModel) {
        renderState(this, networkUIModel);
    }

    /**
     * The request's outcome: once the backend took it (true), the host is told and the dialog
     * closes; any other value (the live data's first value, a refusal) changes nothing.
     */
    public final void onRequestSent(Object sent) {
        if (Boolean.TRUE.equals(sent)) {
            this.whiteListListener.invoke();
            animateExitAndDismiss();
        }
    }

    @Override
    public final void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public final void animateExitAndDismiss() {
        // getAndSet lets only the first call animate. A later outside touch or a second success
        // during the fade does nothing, and nothing here resets the flag.
        if (!isDismissing.getAndSet(true)) {
            Dialog dialog = D0;
            b_2.f(dialog);
            Window window = dialog.getWindow();
            b_2.f(window);
            // Fades the whole window from opaque to transparent over 500 ms.
            // AnimationCallbackHandler case 7 receives the animation's events.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(window.getDecorView(), PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
            b_2.h(animator, "animateExitAndDismiss$lambda$9");
            animator.addListener(new AnimationCallbackHandler(this, 7));
            animator.setDuration(500L);
            animator.start();
        }
    }

    @Override
    public final ViewTag getViewTag() {
        return ViewTag.WhiteListPopupViewTag.INSTANCE;
    }

    @Override
    public final boolean handleOutsideTouch(MotionEvent event) {
        Rect createCheckedRect = FragmentViewHelpers.createCheckedRect(event, "event");
        ((ConstraintLayout) findCachedView(R.id.popup_white_list_container_constraint_layout)).getGlobalVisibleRect(createCheckedRect);
        // The container's visible bounds are tested against the touch's raw coordinates. For
        // example, with the container spanning x 100 to 500, a touch at raw x 50 is outside.
        boolean isOutside = !createCheckedRect.contains((int) event.getRawX(), (int) event.getRawY());
        if (!isOutside) {
            createCheckedRect = null;
        }
        boolean handled = true;
        // An outside touch starts the fade-out and reports the event handled (true). A touch
        // inside the container returns false and is left for normal handling.
        if (createCheckedRect != null) {
            animateExitAndDismiss();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setupListeners() {
        ((MaterialButton) findCachedView(R.id.popup_white_list_send_request_button)).setOnClickListener(new LanmeLinClickListener(this, 0));
        ((MaterialButton) findCachedView(R.id.popup_white_list_cancel_button)).setOnClickListener(new LanmeLinClickListener(this, 1));
    }

    /**
     * On a hit the cached view is returned. On a miss the view is looked up under c0_3 and cached
     * only if found. A null root or an unknown id returns null and caches nothing, so a later call
     * tries again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        View mainView = null;
        if (view == null) {
            View mainView2 = this.c0_3;
            if (mainView2 != null) {
                View findViewById = mainView2.findViewById(id);
                if (findViewById != null) {
                    Integer numValueOf = Integer.valueOf(id);
                    linkedHashMap.put(numValueOf, findViewById);
                    mainView = findViewById;
                }
            }
        } else {
            mainView = view;
        }
        return mainView;
    }

    public final void showErrorDialog(String message) {
        Context context = S();
        b_2.f(context);
        // Each call builds a new dialog with the message and an OK button wired to
        // DismissListener.
        l_2 dialogBuilder = new l_2(context);
        dialogBuilder.l(message);
        dialogBuilder.o(R.string.ok, new DismissListener(24));
        dialogBuilder.k();
        dialogBuilder.h().show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b_2.i(inflater, "inflater");
        // false keeps the inflated layout unattached, as the container's host adds it itself.
        return inflater.inflate(R.layout.popup_white_list, container, false);
    }

    @Override
    public final void k0() {
        super.k0();
        // Emptied after the superclass call, so later lookups never return views from a discarded
        // layout.
        clearFindViewByIdCache();
    }
}
