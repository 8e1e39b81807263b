package app.bralavo;

/**
 * The app's shared helpers for data classes and DAOs (hashCode and toString pieces, "IN (...)"
 * queries, property references) under this name: the same helpers as helpers.ViewInflater.
 */
public class HashUtils extends helpers.ViewInflater {

    /** Room's StringUtil.newStringBuilder with the query's start (the database only names the caller's). */
    public static StringBuilder newQueryBuilder(Object database, String sqlStart) {
        return new StringBuilder(sqlStart);
    }

    /** A delegated property's reference (the venue categories list's itemList). */
    public static <T> T reflectProperty(Class<?> owner, String name, String signature) {
        return createProperty(owner, name, signature);
    }

    /** Checks both constructor arguments and gives the use case's observe-on scheduler (the main thread). */
    public static io.reactivex.Scheduler checkParametersAndGetScheduler(Object first, String firstName, Object second, String secondName) {
        return checkedScheduler(first, firstName, second, secondName);
    }

    /** A branch that must not be reached (the compiled code throws right after it): reports the receiver it was reached with. */
    public static void fail(Object receiver) {
        throw new IllegalStateException("Unexpected call on " + receiver);
    }
}
