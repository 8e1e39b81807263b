// Stand-in for androidx.core.content.ContextCompat under its short name z.f_2: only its lock object a, the same object as compat.EmptyValue.
package z;

public final class f_2 {

    public static final Object a = compat.EmptyValue.INSTANCE;

    private f_2() {
    }
}
