/*
 * Posts to the RestoreProfile controller and reports an empty string as the result. The JSON reply
 * is passed in but never read, so nothing from the server reaches the caller.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

/**
 * Восстановление профиля.
 */
public class RestoreProfileMethod extends AbstractMambaAPIMethod {
    public final static String ACTION = "api.method.restoreprofile.post.action";
    private static final String CONTROLLER_NAME = "RestoreProfile";

    public RestoreProfileMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        sendResult(context, "");
    }
}
