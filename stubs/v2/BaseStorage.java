// Stand-in for kotlin.jvm.internal.Lambda (the base of Kotlin's lambda classes) under the name v2.BaseStorage, for a lambda of no arguments.
package v2;

public abstract class BaseStorage extends kotlin.jvm.internal.Lambda<Object> {

    protected BaseStorage() {
        super(0);
    }
}
