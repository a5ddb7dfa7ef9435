/*
 * Queries the SetMainPhoto controller with a GET and parses the reply into a SetMainPhotoResponse
 * for sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.SetMainPhotoResponse;

public class SetMainPhotoGetMethod extends AbstractMambaAPIMethod {

	public static final String ACTION = "api.method.set.main.photo.get.action";
	private static final String CONTROLLER_NAME ="SetMainPhoto";
	
	public SetMainPhotoGetMethod() {
		// Shares the SetMainPhoto controller with the two POST variants; only the HTTP method and
		// the reply handling differ.
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		SetMainPhotoResponse result = new SetMainPhotoResponse();
		result.extract(response);
		sendResult(c, result);
	}
}
