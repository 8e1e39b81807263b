// Stand-in for RxJava 2's Completable.fromAction under the short name rs.g_2: runs the action on subscription and then emits true, as a Single that the merged Single operators (single.c_2) take as their source.
package rs;

import io.reactivex.SingleObserver;

public final class g_2 extends rx.SingleResult<Object> {
    final Object action;
    final int kind;

    /** The action is an io.reactivex.functions.Action or a Runnable; the kind only told the merged classes apart. */
    public g_2(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        new io.reactivex.internal.operators.single.a_2<Object>(action, 0).subscribe(observer);
    }
}
