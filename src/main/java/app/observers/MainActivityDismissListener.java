/*
 * Popup dismiss callback that nulls the activity's references to the access-code popup and its
 * view, so the activity no longer holds the dismissed window.
 */
package app.observers;

import android.widget.PopupWindow;

import com.quaderel.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityDismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;

    public MainActivityDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss() {
        MainActivity mainActivity = this.activity;
        MainActivity.Callbacks panelController = MainActivity.mainActivityCallbacks;
        // Fails fast on a null captured activity, before either field is cleared.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.accessCodePopup = null;
        mainActivity.accessCodePopupView = null;
    }
}
