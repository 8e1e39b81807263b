package app.bralavo;

/** The app's shared helpers (helpers.ViewInflater) under the name that the social wall use cases call. */
public class UseCaseChecks extends helpers.ViewInflater {

    /** Checks that both arguments are given and answers the I/O scheduler (helpers.ViewInflater.checkedScheduler). */
    public static io.reactivex.Scheduler checkParameters(Object first, String firstName, Object second, String secondName) {
        return checkedScheduler(first, firstName, second, secondName);
    }
}
