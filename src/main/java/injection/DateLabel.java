package injection;

import android.app.Activity;

/** The activity injection of u4.DateLabel under this name. */
public final class DateLabel {

    private DateLabel() {
    }

    public static void inject(Activity activity) {
        u4.DateLabel.inject(activity);
    }
}
