/*
 * Fetches the session from the Session controller with GET and sends only the sid string from the
 * reply as the result.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

/**
 * Получение сессии пользователя
 */
public class SessionMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.session.get.action";
    private static final String CONTROLLER_NAME = "Session";

	public SessionMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        // getString throws a JSONException when sid is absent, so sendResult is skipped for such a
        // reply.
        String response = json.getString("sid");
        sendResult(context, response);
    }
}
