// Stand-in for androidx.core.content.ContextCompat under the name contextsupport.ContextSupport: only its lock object, the same object as compat.EmptyValue.
package contextsupport;

public final class ContextSupport {

    public static final Object lock = compat.EmptyValue.INSTANCE;

    private ContextSupport() {
    }
}
