package clicks;

import android.view.View;

import app.agenda.grid.ClickDispatcher;

/**
 * A row's click under the name the ticket list sets it by: the kind, the row's host and the row's
 * item go to the app's click dispatcher (kind 23: an event ticket row opens its reservation).
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final ClickDispatcher dispatcher;

    public CallbackClickListener(int kind, Object listener, Object item) {
        this.dispatcher = new ClickDispatcher(kind, listener, item);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
