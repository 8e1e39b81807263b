/*
 * Base for the reflection helpers; its one shared instance is chosen once, when the class
 * initializes: PreJava9Accessor if c_2.a is below 9, otherwise Java9Accessor.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor instance = com.google.gson.internal.c_2.a < 9 ? new PreJava9Accessor() : new Java9Accessor();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
