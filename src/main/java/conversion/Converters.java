package conversion;

import java.util.List;

/** The database's type converters (converters.Converters) under the name that some DAOs import. */
public class Converters extends converters.Converters {
    public static String fromTagList(List<String> list) {
        return tagsToString(list);
    }
}
