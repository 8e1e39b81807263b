package viewutil;

import android.graphics.Typeface;
import android.widget.TextView;

/** The app's view helpers (views.ViewUtils) under this package's name, with the section-title style of the person lists. */
public class ViewUtils extends views.ViewUtils {

    /** A list's section title (the initial letter over a group of people): bold capitals. */
    public static void styleSectionTitle(TextView textView) {
        textView.setAllCaps(true);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
