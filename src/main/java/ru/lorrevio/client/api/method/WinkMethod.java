/*
 * Posts a wink to the Wink controller and passes the reply's message text on as the result.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

/**
 * Послание WINK пользователю
 */
public class WinkMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.wink.post.action";
    private static final String CONTROLLER_NAME = "Wink";

	public WinkMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        // A missing message gives an empty string rather than an exception.
        String msg = json.optString("message");
        sendResult(context, msg);
    }
}
