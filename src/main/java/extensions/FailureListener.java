package extensions;

import com.google.android.gms.tasks.OnFailureListener;

import ds.s_2;

/**
 * A Play services task's failure handed on to an RxJava emitter (kind 17: a topic subscription):
 * the task's exception ends the Single with that error.
 */
public final class FailureListener implements OnFailureListener {

    public final s_2 emitter;

    public final int kind;

    public FailureListener(s_2 emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        emitter.a(exception);
    }
}
