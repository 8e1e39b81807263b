package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters of the database: a list of strings (tags, filter tags) is kept in one text
 * column as a JSON array, as the other list columns are (answer ids, specific fields). The DAOs hold
 * an instance, but every conversion is static. Conversions of the enum-like columns (statuses,
 * types, placements) belong here too once their domain types are in the build.
 */
public class Converters {
    private static final Type STRING_LIST = new TypeToken<List<String>>() { }.getType();

    /** A list as a JSON array; a null list is kept as JSON null. */
    public static String tagsToString(List<String> list) {
        return new Gson().toJson(list, STRING_LIST);
    }

    /** A JSON array of strings back into a list; a NULL, empty or JSON-null column gives an empty list. */
    public static List<String> stringToTags(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(value, STRING_LIST);
        return list == null ? new ArrayList<String>() : list;
    }

    public static List<String> stringToFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> parseTags(String value) {
        return stringToTags(value);
    }

    public static List<String> parseFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> toTags(String value) {
        return stringToTags(value);
    }

    public static List<String> toFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> splitTags(String value) {
        return stringToTags(value);
    }

    public static List<String> splitFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> stringToList(String value) {
        return stringToTags(value);
    }

    public static List<String> toStringList(String value) {
        return stringToTags(value);
    }

    /** The interactive-map shape kind as the shapes table stores it: the backend's own text. */
    public static String shapeTypeToString(states.ShapeType type) {
        if (type instanceof app.interactivemap.model.SquareShapeState) {
            return "rectangle";
        }
        if (type instanceof app.interactivemap.model.NoneShapeState) {
            return "ellipse";
        }
        if (type instanceof app.interactivemap.model.CircleShapeState) {
            return "polygon";
        }
        throw new IllegalArgumentException("Unknown shape type: " + type);
    }

    /** The shape kind for the stored text; an unknown text throws. */
    public static states.ShapeType toShapeType(String value) {
        if ("rectangle".equals(value)) {
            return app.interactivemap.model.SquareShapeState.INSTANCE;
        }
        if ("ellipse".equals(value)) {
            return app.interactivemap.model.NoneShapeState.INSTANCE;
        }
        if ("polygon".equals(value)) {
            return app.interactivemap.model.CircleShapeState.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown shape type: " + value);
    }
}
