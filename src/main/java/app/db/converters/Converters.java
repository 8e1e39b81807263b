package app.db.converters;

import java.util.List;

/** The database's type converters (converters.Converters) under the name that the check-in DAO imports. */
public class Converters extends converters.Converters {
    public static String toDatabaseValue(List<String> list) {
        return tagsToString(list);
    }
}
