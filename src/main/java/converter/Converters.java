package converter;

import java.util.List;

/** The database's type converters (converters.Converters) under the name that some DAOs import, with their names for the list columns. */
public class Converters extends converters.Converters {
    public static String contactTagsToString(List<String> list) {
        return tagsToString(list);
    }

    public static String listToString(List<String> list) {
        return tagsToString(list);
    }

    public static List<String> parseStringList(String value) {
        return stringToTags(value);
    }
}
