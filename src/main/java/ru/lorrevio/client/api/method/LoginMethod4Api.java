/*
 * Posts to the Login controller, parses the reply into a LoginResponse and hands it to sendResult.
 * The request uses POST rather than the POST_JSON used by the search and rating methods.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.LoginResponse;

/**
 * Логин пользователя
 */
public class LoginMethod4Api extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.login.post.action";
    private static final String CONTROLLER_NAME = "Login";

	public LoginMethod4Api() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject json) throws JSONException {
		LoginResponse result = new LoginResponse();
        result.extract(json);
		sendResult(context, result);
	}
}
