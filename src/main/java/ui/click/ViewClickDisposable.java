/*
 * Turns clicks on a view into Notification.INSTANCE emissions to an Observer until the disposable
 * is disposed. Disposing clears the view's click listener, which stops further callbacks.
 */
package ui.click;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewClickDisposable extends MainThreadDisposable implements View.OnClickListener {

    public final View view;
    public final Observer emitter;

    public ViewClickDisposable(View view, Observer emitter) {
        this.view = view;
        this.emitter = emitter;
    }

    @Override
    public final void onDispose() {
        // Runs through MainThreadDisposable's disposal, so the listener is cleared as part of
        // dispose.
        view.setOnClickListener(null);
    }

    @Override
    public final void onClick(View view) {
        // The isDisposed check keeps a click delivered after disposal from reaching the observer.
        if (!isDisposed()) {
            emitter.onNext(Notification.INSTANCE);
        }
    }
}
