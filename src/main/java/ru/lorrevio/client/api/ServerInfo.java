/*
 * Holds the backend the client talks to: host, scheme, partner id and login/password, built into a
 * Server from the app settings. The constructor reads the partner id from resources, builds the
 * Server through configure, then records itself in a static field, so getInstance works only after
 * one ServerInfo has been constructed. The setCurrentServer methods write the choice into the
 * settings and rebuild the Server from them. Server turns host and scheme into base URLs, adding a
 * versioned path for API calls.
 */
package ru.lorrevio.client.api;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

@Singleton
public class ServerInfo {

    /**
     * The one instance (the class is a singleton), for callers outside injection.
     */
    private static ServerInfo instance;

    /**
     * The servers the debug menu offers, in the order of SERVER_API, SERVER_DEV, SERVER_CUSTOM:
     * the list position is the server constant; "custom" takes a typed address.
     */
    public static final String[] menuServers = {"api", "dev", "custom"};

    public String partnerId;
    public Server server;
    private final IAppSettingsGateway appSettingsGateway;

    @Inject
    public ServerInfo(Context context, IAppSettingsGateway appSettingsGateway) {
        // Must run before configure, which copies partnerId into the new Server.
        partnerId = context.getString(R.string.partner_id);
        this.appSettingsGateway = appSettingsGateway;
        configure(appSettingsGateway);
        // Assigned last; getInstance throws until a ServerInfo exists, and each later construction
        // replaces the stored one.
        instance = this;
    }

    public static ServerInfo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ServerInfo must be init before using.");
        }
        return instance;
    }

    public final void configure(IAppSettingsGateway appSettingsGateway) {
        Server server = new Server();
        server.partnerId = partnerId;

        // Any stored value other than SERVER_DEV or SERVER_CUSTOM falls through to the default,
        // the production host over https.
        switch (appSettingsGateway.getCurrentServer()) {
            case SERVER_DEV:
                server.host = URL.DEV_URL;
                server.https = false;
                break;
            case SERVER_CUSTOM:
                server.host = appSettingsGateway.getCustomServerUrl();
                server.https = true;
                break;
            case SERVER_API:
            default:
                server.host = URL.API_URL;
                server.https = true;
                break;
        }

        server.login = "LOGIN_PLACEHOLDER";
        server.password = "PASSWORD_PLACEHOLDER";

        // A new Server replaces the field, so code that kept the old Server object still sees the
        // old host.
        this.server = server;
    }

    /** Stores the chosen server (SERVER_API, SERVER_DEV or SERVER_CUSTOM) and switches to it. */
    public void setCurrentServer(int serverIndex) {
        appSettingsGateway.setCurrentServer(serverIndex);
        configure(appSettingsGateway);
    }

    /** Stores a typed server address and switches to it as the custom server. */
    public void setCurrentServer(String customServerUrl) {
        appSettingsGateway.setCustomServerUrl(customServerUrl);
        // The address is saved first so that configure, reached through the int overload, reads
        // the new value.
        setCurrentServer(SERVER_CUSTOM);
    }

    public Server getCurrentServer() {
        if (server == null) {
            throw new IllegalStateException("ServerInfo must be init before using.");
        }

        return server;
    }


    public static class Server {

        public String partnerId;
        public String login;
        public String password;
        public String host;
        public boolean https;

        public String getBaseUrl() {
            return (https ? "https://" : "http://") + host;
        }

        public String getBaseApiUrl() {
            // Reads the version path through the application context, so it needs no Context from
            // the caller.
            return getBaseUrl() + getVersionSuffix(MambaApplication.getContext());
        }

        public String getLogin() {
            return login;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPassword() {
            return password;
        }

        public boolean isHttps() {
            return https;
        }

        public final String getVersionSuffix(Context context) {
            // Only platform_id comes from resources; the rest is fixed, giving "/v5." +
            // platform_id + ".142.3/".
            return "/v5." + context.getString(R.string.platform_id) + ".142." + String.valueOf(3) + "/";
        }


    }


    public interface URL {

        String DEV_URL = "staging.backend.example";
        String API_URL = "prod.backend.example";
    }

    public static final int SERVER_API = 0;
    public static final int SERVER_DEV = 1;
    public static final int SERVER_CUSTOM = 2;

}
