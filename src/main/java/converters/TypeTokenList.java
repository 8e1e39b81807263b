package converters;

import java.util.List;

/** The Gson type of a stored JSON list of ids, e.g. a rating response's chosen answer ids. */
public final class TypeTokenList extends com.google.gson.reflect.TypeToken<List<Integer>> {
}
