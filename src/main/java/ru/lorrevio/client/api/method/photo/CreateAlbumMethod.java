/*
 * Sends a POST to the CreateAlbum controller and turns the JSON reply into a CreateAlbumResponse,
 * which it hands to sendResult along with the caller's Context.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.CreateAlbumResponse;

public class CreateAlbumMethod extends AbstractMambaAPIMethod {
	private static final String CONTROLLER_NAME = "CreateAlbum";
	public static final String ACTION = "api.method.createalbum.post.action";

	public CreateAlbumMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		// Each reply gets a fresh response object, so results from separate calls never share
		// state.
		CreateAlbumResponse result = new CreateAlbumResponse();
		result.extract(response);
		sendResult(c, result);		
	}
}
