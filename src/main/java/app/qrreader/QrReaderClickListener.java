/*
 * One click listener class serves the QR reader screen's buttons; the integer type chosen at
 * construction decides what a click does. Each action works through the activity passed in: it
 * finishes the screen, shows the scanner, posts a state to the view model's scanErrorFrameVisible,
 * animates the printer settings frame into place, or goes back. Posts go through
 * LiveData.postValue, so observers see them on the main thread, and a later post made before
 * delivery replaces an earlier one.
 */
package app.qrreader;

import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.kongresmeblarstwa.R;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

/*
 1 - Close
 0 - Show Scanner
 2 - Request print
 3 - Request print
 4 - Dispose scanner
 5 - Printer settings
 others - activity button handler (its back: the printer settings close, else the screen)
 */
public final class QrReaderClickListener implements View.OnClickListener {

    /**
     * Fixed per instance and read on every click. Values 0 to 5 have their own actions; any other
     * value means back navigation.
     */
    public final int type;
    /**
     * The screen whose views, view model and window insets the actions use.
     */
    public final QrReaderActivity activity;

    public QrReaderClickListener(QrReaderActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Type 2 and type 3 take different methods, but both post the same PrintRequested state.
        switch (type) {
            case 1:
                onClose();
                break;
            case 0:
                showScanner();
                break;
            case 2:
                showException();
                break;
            case 3:
                updateAgenda();
                break;
            case 4:
                onViewAccess();
                break;
            case 5:
                showSettings();
                break;
            default:
                onButtonClicked();
                break;
        }
    }

    private void onClose() {
        // Fails fast when the listener was built with a null activity, before any action runs.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        this.activity.finish();
    }

    private void showScanner() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        this.activity.showScanner();
    }

    /**
     * The print request goes to the error-frame state, so whatever observes scanErrorFrameVisible
     * decides how to react.
     */
    private void showException() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        QrReaderViewModel viewModel = this.activity.getViewModel();
        viewModel.scanErrorFrameVisible.postValue(PrintRequested.INSTANCE);
    }

    /**
     * Does the same as showException: posts PrintRequested to scanErrorFrameVisible.
     */
    private void updateAgenda() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        QrReaderViewModel viewModel = this.activity.getViewModel();
        viewModel.scanErrorFrameVisible.postValue(PrintRequested.INSTANCE);
    }

    private void onViewAccess() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        QrReaderViewModel viewModel = this.activity.getViewModel();

        // A pending subscription that hides the user frame later. It is stopped here so it cannot
        // fire after the scanner is disposed.
        ConsumerSingleObserver observer = viewModel.userFrameHideObserver;
        if (observer != null) {
            // Only a subscription that is still live is disposed; a null or already-disposed
            // observer is skipped.
            ConsumerSingleObserver consumerSingleObserver2 = !observer.isDisposed() ? observer : null;
            if (consumerSingleObserver2 != null) {
                DisposableHelper.dispose(consumerSingleObserver2);
            }
        }

        // The disposed state is posted whether or not there was a subscription to cancel.
        viewModel.scanErrorFrameVisible.postValue(ScannerDisposed.INSTANCE);
    }

    private void showSettings() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        ConstraintLayout constraintLayout;
        ConstraintSet constraintSet;
        constraintLayout = (ConstraintLayout) this.activity.findCachedViewById(R.id.qr_activity_container_constraint_layout);
        // Must run before the constraints change, so the layout animates from the old positions to
        // the new ones when applyTo runs.
        TransitionManager.beginDelayedTransition(constraintLayout, null);
        constraintSet = new ConstraintSet();
        constraintLayout = (ConstraintLayout) this.activity.findCachedViewById(R.id.qr_activity_container_constraint_layout);
        // Starts from the layout's current constraints, so only the settings frame's anchors
        // change.
        constraintSet.clone(constraintLayout);
        View settingsFrame = this.activity.findCachedViewById(R.id.qr_printer_settings_frame);
        // Side 4 is ConstraintSet.BOTTOM. Dropping the bottom anchor lets the frame rest on its
        // top constraint alone.
        constraintSet.clear(settingsFrame.getId(), 4);
        settingsFrame = this.activity.findCachedViewById(R.id.qr_printer_settings_frame);
        ConstraintLayout layout = (ConstraintLayout) this.activity.findCachedViewById(R.id.qr_activity_container_constraint_layout);
        WindowInsets windowInsets = this.activity.getWindowInsets();
        if (windowInsets != null) {
            // Side 3 is ConstraintSet.TOP. The frame is pinned below the status bar: the margin is
            // the top system inset plus 16 dp. For example, a 24 px inset and a dpToPx(16) result
            // of 32 give a 56 px margin.
            constraintSet.connect(settingsFrame.getId(), 3, layout.getId(), 3, windowInsets.getSystemWindowInsetTop() + ViewUtils.dpToPx(16));
            constraintLayout = (ConstraintLayout) this.activity.findCachedViewById(R.id.qr_activity_container_constraint_layout);
            constraintSet.applyTo(constraintLayout);
        } else {
            // Without window insets captured by the activity, this throws
            // UninitializedPropertyAccessException naming _insets, so settings can only open after
            // the insets are known.
            Intrinsics.throwUninitializedPropertyAccessException("_insets");
            throw null;
        }
    }

    private void onButtonClicked() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        // Covers every type outside 0 to 5 and hands the click to the activity's back handling.
        this.activity.onBackPressed();
    }
}
