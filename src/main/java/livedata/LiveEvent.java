/*
 * Each observer is wrapped in a PendingObserver kept in a copy-on-write set. setValue flags every
 * wrapper as pending before the base class dispatches. A wrapper passes a value on only while its
 * flag is set. A wrapper added after a value was set starts unflagged, so the base class's replay
 * of that value on observe is dropped.
 */
package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A live data for one-off events (a message, a navigation): each observer gets each value once,
 * and an observer that starts later does not get the values set before it.
 */
public class LiveEvent<T> extends MediatorLiveData<T> {

    private final CopyOnWriteArraySet<PendingObserver<? super T>> observers = new CopyOnWriteArraySet<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        PendingObserver<? super T> wrapper = new PendingObserver<>(observer);
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        PendingObserver<? super T> wrapper = new PendingObserver<>(observer);
        observers.add(wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Iterator<PendingObserver<? super T>> iterator = observers.iterator();
        while (iterator.hasNext()) {
            PendingObserver<? super T> wrapper = iterator.next();
            // Callers may pass either the wrapper or their own observer. Only the first match is
            // removed, and an observer not found here goes straight to the base class.
            if (wrapper == observer || wrapper.observer == observer) {
                observers.remove(wrapper);
                super.removeObserver(wrapper);
                return;
            }
        }
        super.removeObserver(observer);
    }

    @Override
    public void setValue(T value) {
        // The flags must be set before super.setValue dispatches; in the other order every wrapper
        // would still read pending as false and drop the value.
        for (PendingObserver<? super T> wrapper : observers) {
            wrapper.pending = true;
        }
        super.setValue(value);
    }

    private static final class PendingObserver<T> implements Observer<T> {
        final Observer<T> observer;
        volatile boolean pending;

        PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            // The flag is cleared before the value is forwarded, so a second dispatch of the same
            // value to this wrapper is dropped.
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        }
    }
}
