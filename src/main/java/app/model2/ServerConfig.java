/*
 * Immutable bundle of server connection settings, each assigned once by the constructor.
 */
package app.model2;

import routing.DefaultEndpoint;
import routing.Endpoint;

public final class ServerConfig {
    public final String host;
    public final String path;
    public final String token;
    public final String locale;
    /**
     * Declared as Endpoint, though the constructor accepts only a DefaultEndpoint, so callers must
     * supply that concrete type while readers see the wider one.
     */
    public final Endpoint protocol;
    public final String region;
    public final String userAgent;
    public final String apiKey;
    public final int timeoutSeconds;

    public ServerConfig(String host, String path, String token, String locale,
                        DefaultEndpoint protocol, String region, String userAgent,
                        String apiKey, int timeoutSeconds) {
        this.host = host;
        this.path = path;
        this.token = token;
        this.locale = locale;
        this.protocol = protocol;
        this.region = region;
        this.userAgent = userAgent;
        this.apiKey = apiKey;
        this.timeoutSeconds = timeoutSeconds;
    }
}
