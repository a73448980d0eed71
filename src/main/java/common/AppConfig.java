package common;

/** App-wide constants. The backend's address is a setting: the system property galvotix.base_url. */
public final class AppConfig {

    public static final String BASE_URL = System.getProperty("galvotix.base_url", "http://localhost:8080/api/");

    private AppConfig() {
    }
}
