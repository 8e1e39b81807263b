/*
 * Wraps one callback so a single object can serve as an RxJava Function, returning the callback's
 * result from apply, and as an RxJava Consumer, calling the callback from accept and dropping what
 * it returns.
 */
package notifications;

import mt.l_2;

public final class ConsumerFunction implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    public final int kind;
    public final l_2 delegate;

    public ConsumerFunction(int kind, l_2 callback) {
        this.kind = kind;
        this.delegate = callback;
    }

    /** The same for a step written as a Kotlin function of one argument. */
    public ConsumerFunction(int kind, kotlin.jvm.functions.Function1 callback) {
        this(kind, (l_2) callback::invoke);
    }

    @Override
    public final void accept(Object obj) {
        // Each branch, the default included, makes the same delegate call, so every kind value
        // gives the same behaviour here and in apply below.
        switch (kind) {
            case 1:
                delegate.invoke(obj);
                break;

            case 3:
                delegate.invoke(obj);
                break;

            case 6:
                delegate.invoke(obj);
                break;

            default:
                delegate.invoke(obj);
                break;
        }

    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return delegate.invoke(obj);

            case 2:
                return delegate.invoke(obj);

            case 4:
                return delegate.invoke(obj);

            case 5:
                return delegate.invoke(obj);

            default:
                return delegate.invoke(obj);
        }

    }

}
