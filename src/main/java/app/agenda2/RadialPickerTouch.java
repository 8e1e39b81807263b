package app.agenda2;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The time picker's delayed touch step (a move that starts after a long press selects the value under
 * the finger), which BackgroundTask's default kind holds: the served library keeps that step as a
 * private member of RadialPickerLayout, so it is run from there.
 */
final class RadialPickerTouch {
    private RadialPickerTouch() {
    }

    /** Selects the value at the pressed point; isInnerCircle[0] says whether it is on the inner hour circle. */
    static void selectPressedValue(RadialPickerLayout layout, Boolean[] isInnerCircle) {
        try {
            Method step = RadialPickerLayout.class.getDeclaredMethod("lambda$onTouch$4", Boolean[].class);
            step.setAccessible(true);
            step.invoke(layout, (Object) isInnerCircle);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The time picker has no touch step", e);
        }
    }
}
