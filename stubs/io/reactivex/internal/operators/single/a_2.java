// Stand-in for RxJava 2's merged Single sources under the short name a_2: kind 0 fromCallable (create for a SingleOnSubscribe), 1 just, 2 a wrapped SingleSource (as Room's createSingle is handed out).
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class a_2<T> extends io.reactivex.internal.operators.single.SingleSource<T> {
    final Object source;
    final int kind;

    public a_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        switch (kind) {
            case 1:
                new SingleJust<>((T) source).subscribe(observer);
                return;
            case 2:
                ((SingleSource<T>) source).subscribe(observer);
                return;
            default:
                if (source instanceof io.reactivex.SingleOnSubscribe) {
                    new SingleCreate<>((io.reactivex.SingleOnSubscribe<T>) source).subscribe(observer);
                    return;
                }
                if (source instanceof Callable) {
                    new SingleFromCallable<>((Callable<T>) source).subscribe(observer);
                    return;
                }
                // An Action or Runnable: runs it on subscription and emits true.
                io.reactivex.disposables.Disposable d = io.reactivex.disposables.Disposables.empty();
                observer.onSubscribe(d);
                T value;
                try {
                    // Single.fromCallable returns before calling when the observer disposed d
                    // inside onSubscribe. Here the action or Runnable still runs, and the disposal
                    // only decides whether its outcome reaches the observer.
                    if (source instanceof Action) ((Action) source).run();
                    else ((Runnable) source).run();
                    value = (T) Boolean.TRUE;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    if (!d.isDisposed()) observer.onError(e); else RxJavaPlugins.onError(e);
                    return;
                }
                if (!d.isDisposed()) observer.onSuccess(value);
        }
    }
}
