// Stand-in for the event platform's REST backend: paging (by last id or by timestamp) and text search over lists.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

final class Pages {

    private Pages() {
    }

    static JsonObject meta(int allItems, boolean isMore) {
        return Json.obj("all_items", allItems, "is_more", isMore);
    }

    /** A page of users after the one whose id is maxId (none, "", "0" or unknown: from the start). */
    static JsonObject users(List<String> ids, Integer limit, String maxId, Function<String, JsonObject> shape) {
        int start = 0;
        if (maxId != null && !maxId.isEmpty()) {
            int at = ids.indexOf(maxId);
            if (at >= 0) {
                start = at + 1;
            }
        }
        int size = limit == null || limit <= 0 ? 20 : limit;
        int end = Math.min(ids.size(), start + size);
        JsonArray page = new JsonArray();
        for (String id : ids.subList(Math.min(start, end), end)) {
            page.add(shape.apply(id));
        }
        return Json.obj("users", page, "meta", meta(ids.size(), end < ids.size()));
    }

    /** Users whose name, company or position holds every word of the phrase. */
    static List<String> search(Store store, List<String> ids, String phrase) {
        List<String> out = new ArrayList<>();
        String[] words = phrase == null ? new String[0] : phrase.toLowerCase().trim().split("\\s+");
        for (String id : ids) {
            JsonObject u = store.users.get(id);
            if (u == null) {
                continue;
            }
            String text = (Json.str(u, "first_name") + " " + Json.str(u, "last_name") + " "
                    + Json.str(u, "company") + " " + Json.str(u, "position")).toLowerCase();
            boolean all = true;
            for (String w : words) {
                if (!w.isEmpty() && !text.contains(w)) {
                    all = false;
                }
            }
            if (all) {
                out.add(id);
            }
        }
        return out;
    }

    /**
     * Rows paged by a time field: without a timestamp the newest first; with one, either those
     * older than it (next page) or, when newer is set, those changed after it.
     */
    static List<JsonObject> byTime(List<JsonObject> rows, String timeKey, Long timestamp, boolean newer, Integer limit) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> Json.millis(Json.str(o, timeKey))).reversed());
        List<JsonObject> out = new ArrayList<>();
        long edge = timestamp == null ? 0L : Json.timestampMillis(timestamp);
        for (JsonObject row : sorted) {
            long t = Json.millis(Json.str(row, timeKey));
            if (timestamp != null && (newer ? t <= edge : t >= edge)) {
                continue;
            }
            out.add(row);
        }
        int size = limit == null || limit <= 0 ? 20 : limit;
        return out.size() > size ? new ArrayList<>(out.subList(0, size)) : out;
    }

    static int countByTime(List<JsonObject> rows, String timeKey, Long timestamp, boolean newer) {
        return byTime(rows, timeKey, timestamp, newer, Integer.MAX_VALUE).size();
    }
}
