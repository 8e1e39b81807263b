// Stand-in for io.reactivex.disposables.CompositeDisposable under its short name gs.a_2 (the real class is final): holds a CompositeDisposable and hands each call on to it.
package gs;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class a_2 implements Disposable, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    public a_2() {
    }

    /** The int only tells the kind of container in the shrunk library. */
    public a_2(int kind) {
    }

    /** The real CompositeDisposable this container hands on to (for Kotlin code that takes one). */
    public final CompositeDisposable composite() {
        return composite;
    }

    /** add(disposable). */
    public final boolean a(Disposable disposable) {
        return composite.add(disposable);
    }

    /** delete(disposable): removes it without disposing it. */
    public final boolean b(Disposable disposable) {
        return composite.delete(disposable);
    }

    /** clear(): disposes what it holds and stays usable. */
    public final void c() {
        composite.clear();
    }

    /** remove(disposable): removes and disposes it. */
    public final boolean d(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public final boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    public final boolean addAll(Disposable... disposables) {
        return composite.addAll(disposables);
    }

    @Override
    public final boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public final boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }

    public final void clear() {
        composite.clear();
    }

    public final int size() {
        return composite.size();
    }

    @Override
    public final void dispose() {
        composite.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return composite.isDisposed();
    }
}
