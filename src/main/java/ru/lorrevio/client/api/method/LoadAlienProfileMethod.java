/*
 * Requests another user's profile from the Anketa controller with GET, parses the JSON reply into
 * an AlienProfileResponse and hands it to sendResult.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.AlienProfileResponse;

/**
 * Запрос анкеты пользователя
 */
public class LoadAlienProfileMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.anketa.get.action";
    private static final String CONTROLLER_NAME = "Anketa";

	public LoadAlienProfileMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        // If extract throws a JSONException, it leaves processApiResponse through its throws
        // clause and sendResult is never reached.
        AlienProfileResponse response = new AlienProfileResponse();
        response.extract(json);
        sendResult(context, response);
    }
}
