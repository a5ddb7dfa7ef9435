/*
 * Posts to the UserCoords controller and sends the reply's message text as the result.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

/**
 * Отправляет время, когда пользователь включил/выключил локацию
 */
public class UserCoordsPostMethod extends AbstractMambaAPIMethod {
    public final static String ACTION = "api.method.usercoords.post.action";
    private static final String CONTROLLER_NAME = "UserCoords";

    public UserCoordsPostMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        // optString yields an empty string when message is missing, so a reply without it raises
        // no JSONException.
        String msg = json.optString("message");
        sendResult(context, msg);
    }
}
