// androidx.core's ContextCompat (its resource lock) under the name contexts.ContextResources.
package contexts;

public final class ContextResources {
    /** Guards the cached typed values while a resource is read. */
    public static final Object lock = new Object();

    private ContextResources() {
    }
}
