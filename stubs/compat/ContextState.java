// Stand-in for the lock object of androidx.core.content.ContextCompat (read by inlined getColor code) under the name compat.ContextState, the same object as compat.EmptyValue.
package compat;

public final class ContextState {

    public static final Object lock = EmptyValue.INSTANCE;

    private ContextState() {
    }
}
