/*
 * Shared-element transition callback that clears window flag 1024 on the activity each time the
 * framework maps shared elements. It ignores the names and views passed to it.
 */
package app.observers;

import android.app.SharedElementCallback;
import android.view.View;
import android.view.Window;

import com.quaderel.app.ui.main.MainActivity;

import java.util.List;
import java.util.Map;

public final class MainSharedElementCallback extends SharedElementCallback {
    public final MainActivity activity;

    public MainSharedElementCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onMapSharedElements(List<String> list, Map<String, View> map) {
        Window theWindow = this.activity.getWindow();
        // Runs on every mapping pass, and clearing a flag that is already cleared has no effect.
        theWindow.clearFlags(1024);
    }
}
