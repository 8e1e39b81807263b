// Stand-in for io.reactivex.android.MainThreadDisposable under its short name es.a_2, whose onDispose the code names a: disposing runs a() on the main thread.
package es;

public abstract class a_2 extends io.reactivex.android.MainThreadDisposable {

    /** onDispose(): undoes what the subscription set up (removes the listener). */
    public abstract void a();

    @Override
    protected final void onDispose() {
        a();
    }
}
