// Stand-in for the event platform's REST backend: the route table (method + path pattern -> handler) and the auth check.
package eventbackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    /** Anyone; a valid token is still read. */
    static final int PUBLIC = 0;
    /** Anyone, but a token that is sent must be valid (else 401, so the app refreshes it). */
    static final int OPTIONAL = 1;
    /** A signed-in user only. */
    static final int USER = 2;

    interface Handler {
        Object handle(Request r);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final int auth;
        final Handler handler;

        Route(String method, String pattern, int auth, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    void add(String method, String pattern, int auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    void get(String pattern, int auth, Handler handler) {
        add("GET", pattern, auth, handler);
    }

    void post(String pattern, int auth, Handler handler) {
        add("POST", pattern, auth, handler);
    }

    void put(String pattern, int auth, Handler handler) {
        add("PUT", pattern, auth, handler);
    }

    void patch(String pattern, int auth, Handler handler) {
        add("PATCH", pattern, auth, handler);
    }

    void delete(String pattern, int auth, Handler handler) {
        add("DELETE", pattern, auth, handler);
    }

    /** The route patterns, as "METHOD path", for the report of what is served. */
    List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) {
            out.add(r.method + " " + String.join("/", r.segments));
        }
        return out;
    }

    Object dispatch(Request r) {
        String[] path = r.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(r.method, path);
            if (params == null) {
                if (route.match(route.method, path) != null) {
                    pathKnown = true;
                }
                continue;
            }
            r.params = params;
            authenticate(r, route.auth);
            if (params.containsKey("event_id")) {
                store.checkEventAccess(r, Integer.parseInt(numeric(params.get("event_id"))), route.segments);
            }
            return route.handler.handle(r);
        }
        if (pathKnown) {
            throw new ApiException(405, "method_not_allowed", r.method + " not allowed on " + r.path);
        }
        throw new ApiException(404, "not_found", "No endpoint " + r.method + " " + r.path);
    }

    private static String numeric(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                throw ApiException.notFound("Event");
            }
        }
        return s.isEmpty() ? "0" : s;
    }

    private void authenticate(Request r, int auth) {
        String token = r.header("Token");
        if (token == null || token.isEmpty()) {
            if (auth == USER) {
                throw ApiException.unauthenticated("not_authenticated");
            }
            return;
        }
        String result = store.userForAccessToken(token);
        if (result.startsWith("!")) {
            if (auth != PUBLIC) {
                throw ApiException.unauthenticated(result.substring(1));
            }
            return;
        }
        r.userId = result;
    }
}
