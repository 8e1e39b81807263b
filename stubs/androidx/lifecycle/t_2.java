// Stand-in for androidx.lifecycle.LifecycleOwner under its short name t_2: K() is getLifecycle(), whose a(observer) is addObserver.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {

    /** getLifecycle(), with addObserver under its short name a. */
    default ShortLifecycle K() {
        return new ShortLifecycle(getLifecycle());
    }

    /** The owner's Lifecycle with addObserver as a(observer). */
    final class ShortLifecycle {
        public final Lifecycle lifecycle;

        public ShortLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void a(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }
    }
}
