// Material's HideBottomViewOnScrollBehavior private currentAnimator under the short name c that the decompiled animator listener clears (read and written by reflection).
package com.google.android.material.behavior;

import java.lang.reflect.Field;

public final class BehaviorShortNames {
    private BehaviorShortNames() {
    }

    /** currentAnimator = null, once the slide animation has ended. */
    public static void clearC(HideBottomViewOnScrollBehavior<?> behavior) {
        try {
            Field field = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
            field.setAccessible(true);
            field.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
