// Stand-in for the lock object of androidx.core.content.ContextCompat under the name z.EmptyValue: the same object as compat.EmptyValue.
package z;

public final class EmptyValue {

    public static final Object INSTANCE = compat.EmptyValue.INSTANCE;
    public static final Object VALUE = INSTANCE;
    public static final Object instance = INSTANCE;

    private EmptyValue() {
    }
}
