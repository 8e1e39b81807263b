// Kotlin's lazy (LazyKt.lazy) under its short name kotlin.a_2: d makes a synchronized lazy value, typed as the Lazy name (ct.SearchFilterTerm) the caller keeps it under.
package kotlin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import kotlin.jvm.functions.Function0;

public final class a_2 {

    private a_2() {
    }

    /**
     * lazy(initializer): the value is made on the first getValue, once, under a lock. The Lazy names the callers keep
     * it under are found through the initializer's own class loader and named in no signature here: this class is in
     * a kotlin package, which Robolectric's sandbox leaves to the outer class loader, where they are other classes.
     */
    @SuppressWarnings("unchecked")
    public static <R> R d(Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(initializer);
        ClassLoader loader = initializer.getClass().getClassLoader();
        Class<?>[] names = new Class<?>[3];
        try {
            names[0] = Class.forName("ct.SearchFilterTerm", false, loader);
            names[1] = Class.forName("search.SearchFilterTerm", false, loader);
            names[2] = Class.forName("searchterms.SearchFilterTerm", false, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return (R) Proxy.newProxyInstance(loader, names, (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            switch (method.getName()) {
                case "getValue":
                    return lazy.getValue();
                case "isInitialized":
                    return lazy.isInitialized();
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return lazy.toString();
            }
        });
    }
}
