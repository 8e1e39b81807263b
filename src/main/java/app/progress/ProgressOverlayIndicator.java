/*
 * Fades a progress overlay in and out inside one of three host activities, and swaps the sliding
 * menu root's touch listener while it does. Each constructor takes the host activity's root view
 * from findRootView, looks up layout_progress_bar in it and gives it the semitransparent
 * background. It also looks up the sliding menu root in the activity. show() fades the overlay to
 * alpha 1 with a kind 1 ProgressFadeListener and installs ModeTouchListener(4); hide() fades it to
 * 0 with kind 0 and installs ModeTouchListener(3). Either view may be missing, so both methods
 * check each field before using it.
 */
package app.progress;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.kongresmeblarstwa.R;

import compat.EmptyValue;

import kotlin.jvm.internal.Intrinsics;

import slidepanel.SlidingMenuRootLayout;

import touch.ModeTouchListener;

public final class ProgressOverlayIndicator implements ProgressIndicator {
    /**
     * Null when the root view or its layout_progress_bar is missing; show and hide then skip the
     * fade.
     */
    public final FrameLayout progressOverlay;
    /**
     * Null when the activity has no sliding_menu_root_layout; the touch-listener swap is then
     * skipped.
     */
    public final SlidingMenuRootLayout slidingMenuRoot;

    public ProgressOverlayIndicator(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentActivity activity = fragment.getActivity();
        // Throws when the fragment has no activity, so build this only while the fragment is
        // attached.
        Intrinsics.checkNotNull(activity);
        // Throws IllegalArgumentException for any host other than the three activities handled
        // there.
        View rootView = findRootView(activity);
        this.progressOverlay = rootView != null ? (FrameLayout) rootView.findViewById(R.id.layout_progress_bar) : null;
        if (this.progressOverlay != null) {
            Context context = fragment.getContext();
            Intrinsics.checkNotNull(context);
            Object value = EmptyValue.VALUE;
            this.progressOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.semitransparent));
        }
        FragmentActivity hostActivity = fragment.getActivity();
        Intrinsics.checkNotNull(hostActivity);
        // The sliding menu root is looked up in the whole activity, not under the root view.
        this.slidingMenuRoot = (SlidingMenuRootLayout) hostActivity.findViewById(R.id.sliding_menu_root_layout);
    }

    /**
     * The host's overlay, shown by [indicator] while [loading] says loading (the network-state
     * observer client.ClientModule, as the quiz question screen sets it up).
     */
    public ProgressOverlayIndicator(Fragment fragment, ProgressIndicator indicator, androidx.lifecycle.LiveData<?> loading) {
        this(fragment);
        new client.ClientModule(fragment, indicator, loading);
    }

    /**
     * Picks the root view id by the activity's type. A type outside the three branches throws
     * instead of returning null. A null result is still possible when the chosen id is not in the
     * layout.
     */
    public static View findRootView(FragmentActivity activity) {
        View rootView;
        if (activity instanceof MainActivity) {
            rootView = activity.findViewById(R.id.main_root_view);
        } else if (activity instanceof AuthorizeActivity) {
            rootView = activity.findViewById(R.id.authorize_root_coordinator_layout);
        } else {
            if (!(activity instanceof QrReaderActivity)) {
                throw new IllegalArgumentException("Unknown activity: " + activity);
            }
            rootView = activity.findViewById(R.id.qr_activity_root_view);
        }
        return rootView;
    }

    @Override // app.progress.ProgressIndicator
    public final void hide() {
        if (this.progressOverlay != null) {
            // A kind 0 listener hides the overlay only after alpha reaches 0.
            this.progressOverlay.animate().alpha(0.0f).setInterpolator(new DecelerateInterpolator()).setListener(new ProgressFadeListener(this, 0));
        }
        SlidingMenuRootLayout slidingMenuRootLayout = this.slidingMenuRoot;
        if (slidingMenuRootLayout != null) {
            // Mode 3 on hide, against mode 4 on show.
            slidingMenuRootLayout.setOnTouchListener(new ModeTouchListener(3));
        }
    }

    @Override // app.progress.ProgressIndicator
    public final void show() {
        if (this.progressOverlay != null) {
            // A kind 1 listener makes the overlay visible as the fade to 1 starts.
            this.progressOverlay.animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setListener(new ProgressFadeListener(this, 1));
        }
        SlidingMenuRootLayout slidingMenuRootLayout = this.slidingMenuRoot;
        if (slidingMenuRootLayout != null) {
            slidingMenuRootLayout.setOnTouchListener(new ModeTouchListener(4));
        }
    }

    /**
     * Same setup as the fragment constructor, but the activity itself is the host and the colour
     * context.
     */
    public ProgressOverlayIndicator(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View rootView = findRootView(activity);
        this.progressOverlay = rootView != null ? (FrameLayout) rootView.findViewById(R.id.layout_progress_bar) : null;
        if (this.progressOverlay != null) {
            Object value = EmptyValue.VALUE;
            this.progressOverlay.setBackgroundColor(ContextCompat.getColor(activity, R.color.semitransparent));
        }
        this.slidingMenuRoot = (SlidingMenuRootLayout) activity.findViewById(R.id.sliding_menu_root_layout);
    }
}
