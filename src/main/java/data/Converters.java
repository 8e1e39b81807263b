package data;

import java.util.List;

/** The database's type converters (converters.Converters) under the name that some DAOs import. */
public class Converters extends converters.Converters {
    public static List<String> toTagList(String value) {
        return stringToTags(value);
    }

    public static List<String> toFilterTagList(String value) {
        return stringToTags(value);
    }
}
