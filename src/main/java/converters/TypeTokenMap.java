package converters;

import java.util.Map;

/** The Gson type of a stored JSON map of text keys to text values, e.g. a user's event-specific fields. */
public final class TypeTokenMap extends com.google.gson.reflect.TypeToken<Map<String, String>> {
}
