package r7;

/**
 * Settings module of the REST client, handed to the AppComponent by the Application: the API base
 * URL and the JSON date pattern of the event platform. The base URL is a setting: the value given
 * to {@link #setBaseUrl(String)}, else the system property {@value #BASE_URL_PROPERTY}, else
 * {@link #DEFAULT_BASE_URL} (the event backend stand-in on this machine). The calls that the code makes to outside
 * hosts by absolute URL (Google's geocoding) go out as written unless a root is set for them
 * ({@link #setExternalHostsUrl(String)}, else the system property {@value #EXTERNAL_HOSTS_PROPERTY}).
 */
public final class ClientModule {

    /** System property that points the app at an API, e.g. http://127.0.0.1:8080/api/v1/. */
    public static final String BASE_URL_PROPERTY = "eventapp.baseUrl";

    /** The event backend stand-in's address when it runs on its usual port. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/v1/";

    /** The platform's JSON dates: 2030-06-10T07:00:00.000Z. */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /** System property that sends the calls to outside hosts to a stand-in's root, e.g. http://127.0.0.1:8080/. */
    public static final String EXTERNAL_HOSTS_PROPERTY = "eventapp.externalHostsUrl";

    private static volatile String baseUrlOverride;

    private static volatile String externalHostsOverride;

    /** Which module of the merged set this instance is; the Application makes kind 7. */
    public final int kind;

    /** The API base URL at the time the module was made (also readable as value). */
    public final String baseUrl;

    /** The same base URL, under the name the REST client binding reads. */
    public final Object value;

    /** The JSON date pattern. */
    public final String dateFormat = DATE_FORMAT;

    public ClientModule(int kind) {
        this.kind = kind;
        this.baseUrl = baseUrl();
        this.value = this.baseUrl;
    }

    /** Points every component built after this call at the given API base URL (null: back to the default). */
    public static void setBaseUrl(String baseUrl) {
        baseUrlOverride = baseUrl;
    }

    /** System property that points LinkedIn's token exchange elsewhere, e.g. https://www.linkedin.com/oauth/v2/. */
    public static final String LINKEDIN_URL_PROPERTY = "eventapp.linkedInUrl";

    /** The base URL of LinkedIn's token exchange (LinkedInAuthApi): the property, else oauth/v2/ on the API's host. */
    public static String linkedInBaseUrl() {
        String url = System.getProperty(LINKEDIN_URL_PROPERTY);
        return url != null ? url : okhttp3.HttpUrl.get(baseUrl()).resolve("/oauth/v2/").toString();
    }

    /** The API base URL, ending in "/". */
    public static String baseUrl() {
        String url = baseUrlOverride;
        if (url == null) {
            url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Sends the outside hosts' calls of every component built after this call to this root (null: they go out). */
    public static void setExternalHostsUrl(String rootUrl) {
        externalHostsOverride = rootUrl;
    }

    /** The root that the outside hosts' calls go to, or null when they go out as written. */
    public static String externalHostsUrl() {
        String url = externalHostsOverride;
        return url != null ? url : System.getProperty(EXTERNAL_HOSTS_PROPERTY);
    }
}
