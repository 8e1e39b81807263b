package json;

import app.interactivemap.db.InteractiveMapVector2D;

import java.util.List;

/** The Gson type of an interactive-map polygon's point list, as the shapes table stores it in JSON. */
public final class PointListTypeToken extends com.google.gson.reflect.TypeToken<List<InteractiveMapVector2D>> {
}
