// Stand-in for Kotlin's Reflection property-reference factory under the name reflection.PropertyReferences: the KProperty of a delegated property.
package reflection;

public class PropertyReferences {
    protected PropertyReferences() {
    }

    /** The reference to the mutable property name (JVM getter signature) of owner. */
    @SuppressWarnings("unchecked")
    public static <T> T mutableProperty(Class<?> owner, String name, String signature) {
        return (T) new st.PropertyReference(kotlin.jvm.internal.Reflection.mutableProperty1(
                new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, 0)));
    }

    /** The same for a read-only property. */
    public static <T> T property(Class<?> owner, String name, String signature) {
        return mutableProperty(owner, name, signature);
    }
}
