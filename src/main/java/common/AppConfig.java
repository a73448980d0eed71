package common;

/** App-wide constants. The backend's address is a setting: the system property galvotix.base_url. */
public final class AppConfig {

    public static final String BASE_URL = System.getProperty("galvotix.base_url", "http://localhost:8080/api/");
    /** The same, as the slide's web countdown (app.ads.AdCountdownTimer2) reads it. */
    public static final String baseUrl = BASE_URL;

    /** The VAST tag the player's ads use in VAST mode 1, served beside the backend's API. */
    public static final String DEFAULT_VAST_URL = BASE_URL + "vast.xml";

    /** The header, user agent and referer of the server playing last, kept until another server sets its own. */
    public static String header;
    public static String userAgent;
    public static String referer;
    /** The key of the stream link playing last and where it is fetched from, kept the same way. */
    public static String streamKey;
    public static String streamKeyUrl;

    /** The link resolver service that turns embed and hosted links into qualities, beside the API. */
    public static String resolverHost = BASE_URL;

    private AppConfig() {
    }
}
