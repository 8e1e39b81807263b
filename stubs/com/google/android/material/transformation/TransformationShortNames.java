// Material's ExpandableTransformationBehavior private currentAnimation under the short name b that the decompiled animator listener clears (read and written by reflection).
package com.google.android.material.transformation;

import java.lang.reflect.Field;

public final class TransformationShortNames {
    private TransformationShortNames() {
    }

    /** currentAnimation = null, once the transformation has ended. */
    @SuppressWarnings("deprecation")
    public static void clearB(ExpandableTransformationBehavior behavior) {
        try {
            Field field = ExpandableTransformationBehavior.class.getDeclaredField("currentAnimation");
            field.setAccessible(true);
            field.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
