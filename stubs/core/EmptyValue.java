// Stand-in for the Kotlin runtime's "no value yet" marker (kotlin.UNINITIALIZED_VALUE, internal to the standard library) under the name core.EmptyValue.
package core;

public final class EmptyValue {
    private EmptyValue() {
    }

    /** The marker object; it equals nothing but itself. */
    public static final Object value = new Object();
}
