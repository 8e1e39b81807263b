package routing;

/** The one Endpoint a ServerConfig is built with (its constructor takes only this kind). */
public final class DefaultEndpoint implements Endpoint {
}
