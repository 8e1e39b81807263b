package callback;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import snackbar.BaseSnackbarView;

/**
 * Put on a snackbar shown over the permanent offline snackbar. Only one snackbar shows at a time,
 * so showing the new one hides the offline one; when the new one is gone, the offline one is
 * shown again (the device is still offline until it is dismissed on purpose).
 */
public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<BaseSnackbarView> {

    private final BaseSnackbarView offlineSnackbar;
    private final BaseSnackbarView snackbar;

    public SnackbarCallback(BaseSnackbarView offlineSnackbar, BaseSnackbarView snackbar) {
        this.offlineSnackbar = offlineSnackbar;
        this.snackbar = snackbar;
    }

    @Override
    public void onDismissed(BaseSnackbarView transientBottomBar, int event) {
        snackbar.removeCallback(this);
        // Another snackbar pushing this one out (consecutive) takes over the offline one's place.
        if (event != DISMISS_EVENT_CONSECUTIVE) {
            offlineSnackbar.show();
        }
    }
}
