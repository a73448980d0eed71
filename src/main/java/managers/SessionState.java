package managers;

import app.settings.AuthConfig;

import com.galvotix.data.model.auth.Login;

/** The current session: the stored login token (its access token is null when signed out). */
public class SessionState {

    private final AuthConfig authConfig;

    public SessionState(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public Login current() {
        return authConfig.getToken();
    }
}
