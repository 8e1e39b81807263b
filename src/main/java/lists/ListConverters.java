package lists;

import java.util.List;

/** The database's list converters (converters.Converters) under the name that the queries call. */
public class ListConverters extends converters.Converters {
    public static List<String> parseList(String value) {
        return stringToTags(value);
    }

    public static List<String> parseTagList(String value) {
        return stringToTags(value);
    }
}
