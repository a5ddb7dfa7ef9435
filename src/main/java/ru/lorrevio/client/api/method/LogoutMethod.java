/*
 * Posts to the Logout controller and, once a reply arrives, sends an empty string as the result.
 * The JSON body is never read, so the result carries no data from the server.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

/**
 * Logout method.
 */
public class LogoutMethod extends AbstractMambaAPIMethod {
    public final static String ACTION = "api.method.logout.get.action";
    private static final String CONTROLLER_NAME = "Logout";

    public LogoutMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        sendResult(context, "");
    }
}
