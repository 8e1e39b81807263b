/*
 * Makes members accessible with a plain setAccessible(true); ReflectionAccessor chooses it when
 * c_2.a is below 9.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

public final class PreJava9Accessor extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
