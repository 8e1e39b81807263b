// Stand-in for the lock object of androidx.core.content.ContextCompat (read by inlined getColor/getDrawable code) under the name compat.EmptyValue; each field is the same object.
package compat;

public final class EmptyValue {

    public static final Object INSTANCE = new Object();
    public static final Object VALUE = INSTANCE;
    public static final Object value = INSTANCE;
    public static final Object instance = INSTANCE;

    private EmptyValue() {
    }
}
