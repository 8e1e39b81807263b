package imageloading;

import com.squareup.picasso.f_2;

import callbacks.ClickCallback;

/**
 * Image callback that runs an action once the picture is in place (the feed wall thread's
 * attachment, loaded again from the network after a cache miss: the action drops the loading
 * caption). A failed load leaves the screen as it is.
 */
public final class ActionCallback implements f_2 {

    public final int type;
    public final ClickCallback action;

    public ActionCallback(int type, ClickCallback action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onSuccess() {
        action.invoke();
    }

    @Override
    public final void a() {
    }
}
