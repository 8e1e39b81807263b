// Stand-in for androidx.lifecycle.GeneratedAdapter under its short name k_2: a(event, onAny, logger) dispatches a lifecycle event to the receiver.
package androidx.lifecycle;

public interface k_2 extends GeneratedAdapter {
    /** callMethods: onAny is true for the ON_ANY dispatch; with a logger, each call is made only once. */
    void a(Lifecycle.Event event, boolean onAny, i0_2 logger);

    /** Lifecycling loads a class's X_LifecycleAdapter by name and dispatches to it as a GeneratedAdapter. */
    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        a(event, onAny, logger == null ? null : new i0_2());
    }
}
