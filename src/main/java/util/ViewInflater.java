package util;

/** The app's shared helpers (helpers.ViewInflater) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {

    /** The use-case bases' parameter check (both must not be null), giving the scheduler to observe on. */
    public static io.reactivex.Scheduler checkParameters(Object first, String firstName, Object second, String secondName) {
        return checkedScheduler(first, firstName, second, secondName);
    }
}
