package common;

/** The app's shared helpers (helpers.ViewInflater) under the name common.StringCommon. */
public class StringCommon extends helpers.ViewInflater {
    /** hashCode: one more string field folded into a hash, (hash + field.hashCode()) * factor. */
    public static int hashString(String field, int hash, int factor) {
        return combineHash(field, hash, factor);
    }
}
