/*
 * Stateless static helpers; the class also serves as the static type of a null constructor
 * argument in the fragment injector provider.
 */
package app.di;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quaderel.app.ui.global.settings.licenses.LicenseView;
import com.quaderel.app.ui.global.settings.licenses.LicensesFragment;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.util.LinkedHashMap;

import qr.b_2;

public abstract class FragmentViewHelpers {

    /**
     * Appends the element's string form, or "null" for null, then the character, and returns the
     * whole builder; for example, a builder holding "ab" yields "ab", then the element, then ch.
     */
    public static String appendToString(StringBuilder sb2, EventColorsDomainModel element, char ch) {
        sb2.append(element);
        sb2.append(ch);
        return sb2.toString();
    }

    /**
     * Passes each argument with its name to b_2.i, then returns a new empty map that holds neither
     * argument.
     */
    public static LinkedHashMap createAttributeMap(Context context, String contextName, AttributeSet attrs, String attrsName) {
        b_2.i(context, contextName);
        b_2.i(attrs, attrsName);
        return new LinkedHashMap();
    }

    public static Rect createCheckedRect(MotionEvent event, String eventName) {
        b_2.i(event, eventName);
        return new Rect();
    }

    /**
     * Fills the license view, then looks up view i10 under the fragment's root; requireView throws
     * if the fragment has no view.
     */
    public static View bindLicenseView(LicenseView licenseView, String str, String str2, LicensesFragment licensesFragment, int i10) {
        licenseView.setTitle(str);
        licenseView.setHeader(str2);
        licenseView.setApacheLicense();
        return licensesFragment.requireView().findViewById(i10);
    }

    public static void doNothing() {
    }

    /** createCheckedRect under the name the option popups' touch handlers call. */
    public static Rect newRect(MotionEvent event, String eventName) {
        return createCheckedRect(event, eventName);
    }

    /** appendToString under the name the discussion moderation dialog's arguments call. */
    public static String appendAndClose(StringBuilder sb2, EventColorsDomainModel element, char ch) {
        return appendToString(sb2, element, ch);
    }
}
