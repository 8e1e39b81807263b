package snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import functions.ClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own snackbar: a bottom bar over the screen with the app's layout (a text and an
 * optional action button). The text and button are set through the subclass's setText/setButton;
 * showMessage and showActionButton are the names the screens call.
 */
public abstract class BaseSnackbarView extends BaseTransientBottomBar<BaseSnackbarView> {

    protected BaseSnackbarView(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    public abstract void setText(String text);

    public abstract void setButton(String text, ClickCallback callback);

    public final void showMessage(String text) {
        setText(text);
    }

    public final void showActionButton(String text, final Function0<Unit> action) {
        setButton(text, new ClickCallback() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        });
    }
}
