package routing;

/** The protocol a ServerConfig talks to its host by (app.model2.ServerConfig.protocol). */
public interface Endpoint {
}
