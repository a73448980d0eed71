package common;

/** The user agents the download manager offers; the first is the fallback default. */
public final class ApiHosts {
    public static final ApiHosts[] entries = {
            new ApiHosts("Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"),
            new ApiHosts("Mozilla/5.0 (X11; Linux x86_64; rv:121.0) Gecko/20100101 Firefox/121.0")
    };

    public final String userAgent;

    private ApiHosts(String userAgent) {
        this.userAgent = userAgent;
    }
}
